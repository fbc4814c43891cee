/*
 * Carries a cleared flag and an integer change, both set once in the constructor and read back
 * through getters, with no setters.
 */
package com.SelraTia.deals.data.model.event;

public class CountChangedEvent {

    private boolean isCleared;
    private int change;

    public CountChangedEvent(boolean isCleared, int change) {
        this.isCleared = isCleared;
        this.change = change;
    }

    public int getChange() {
        return change;
    }

    public boolean isCleared() {
        return isCleared;
    }

}
