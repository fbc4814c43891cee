/*
 * Holds one integer id fixed at construction and exposed through a getter.
 */
package com.SelraTia.deals.data.model.event;

public class SellersSortEvent {

    private int id;

    public SellersSortEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
