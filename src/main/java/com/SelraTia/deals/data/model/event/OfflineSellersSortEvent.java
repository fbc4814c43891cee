/*
 * Holds one integer id fixed at construction; what the id means is left to whoever reads it.
 */
package com.SelraTia.deals.data.model.event;

public class OfflineSellersSortEvent {

    private int id;

    public OfflineSellersSortEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
