/*
 * Lets an object be scrolled by an offset or moved to a position.
 */
package com.SelraTia.deals.data.model.navigation;

public interface ScrollAware {
    void scrollBy(int dx, int dy);

    void scrollTo(int x, int y);
}
