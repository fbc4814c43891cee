/*
 * Holds the set passed to the constructor and returns that same reference from the getter, so a
 * change made through either side is seen by the other.
 */
package com.SelraTia.deals.data.model.event;

import java.util.Set;

/**
 * Posted when the user picks new trending feed categories; holds the picked category ids.
 */
public class TrendingCategoryChangeEvent {

    private Set<String> selectedCategories;

    public TrendingCategoryChangeEvent(Set<String> selectedCategories) {
        this.selectedCategories = selectedCategories;
    }

    public Set<String> getSelectedCategories() {
        return selectedCategories;
    }
}
