/*
 * Empty response type: it declares no fields, so Gson maps no JSON data into it.
 */
package com.SelraTia.deals.data.api.server.model.auth.google;

public class GoogleResponse { }
