/*
 * Holds a focus flag in a public, non-final field, read or changed without accessors.
 */
package com.SelraTia.deals.data.model.event;

public class SearchBarFocusEvent {

    public boolean isFocusOn;

    public SearchBarFocusEvent(boolean isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

}
