/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.SelraTia.deals.data.model.non.element;

public class ListingsContainer {
}
