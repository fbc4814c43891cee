/*
 * Holds a text string fixed at construction and exposed only through a getter.
 */
package com.SelraTia.deals.data.model.event;

public class SearchBarSetTextEvent {

    private String text;

    public SearchBarSetTextEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
