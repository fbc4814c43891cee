/*
 * Contract for recording viewed products with their comparables, subcategory and price, and saving
 * them when asked.
 */
package com.SelraTia.deals.data.logic.profile;

import com.SelraTia.deals.data.model.profile.RecommForYouViews;

public interface RecommForYouProvider {
    void addRecommForYouViewElement( String id, String comparable,String subcategory, String price);

    RecommForYouViews getRecommViews();

    void clear();

    void store();
}
