/*
 * Holds a title string set at construction and read only through a getter.
 */
package com.SelraTia.deals.data.model.event;

public class WebViewDataEvent {

    private String title;

    public WebViewDataEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
