/*
 * Adds no state to SearchBarSetTextEvent, so only the class itself tells it apart.
 */
package com.SelraTia.deals.data.model.event;

public class FilterBarSetTextEvent extends SearchBarSetTextEvent {
    public FilterBarSetTextEvent(String text) {
        super(text);
    }
}
