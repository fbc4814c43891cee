/*
 * Holds one integer id fixed at construction; what the id means is left to whoever reads it.
 */
package com.SelraTia.deals.data.model.event;

public class RecommendedSellersSortEvent {

    private int id;

    public RecommendedSellersSortEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
