/*
 * Immutable holder of one message string; a null message is stored as given, with no check.
 */
package com.SelraTia.deals.data.model.event;

public class LoginErrorEvent {

    private final String message;

    public LoginErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
