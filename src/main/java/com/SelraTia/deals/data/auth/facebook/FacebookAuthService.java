/*
 * Declares a single logout operation for a Facebook-backed authentication service.
 */
package com.SelraTia.deals.data.auth.facebook;

public interface FacebookAuthService
{
    void logout();
}
