/*
 * Adds no state to SearchBarFocusEvent, so only the class itself tells it apart.
 */
package com.SelraTia.deals.data.model.event;

public class FilterBarFocusEvent extends SearchBarFocusEvent {
    public FilterBarFocusEvent(boolean isFocusOn) {
        super(isFocusOn);
    }
}
