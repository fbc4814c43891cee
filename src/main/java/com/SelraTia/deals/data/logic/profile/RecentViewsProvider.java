/*
 * Contract for keeping recently viewed ids in memory and saving them when asked.
 */
package com.SelraTia.deals.data.logic.profile;

import com.SelraTia.deals.data.model.profile.RecentViews;

public interface RecentViewsProvider {

    RecentViews getRecentViews();

    void addRecentViewElement(String id);

    void clear();

    void store();
}
