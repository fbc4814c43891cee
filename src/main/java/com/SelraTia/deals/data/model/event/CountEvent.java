/*
 * Immutable holder of one integer count, set once in the constructor.
 */
package com.SelraTia.deals.data.model.event;

public class CountEvent {

    private final int count;

    public CountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
