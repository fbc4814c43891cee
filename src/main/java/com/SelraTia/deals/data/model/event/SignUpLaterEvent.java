/*
 * Holds one integer code fixed at construction and exposed through a getter.
 */
package com.SelraTia.deals.data.model.event;

public class SignUpLaterEvent {

    private int code;

    public SignUpLaterEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
