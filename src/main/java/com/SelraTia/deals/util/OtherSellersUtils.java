/*
 * Flattens a price table into one list of seller rows. Each available store line adds one row per
 * listing, pairing the store's label, image and rating with that listing's price and shipping
 * cost. Rows follow the maps' key iteration order unless sorting is requested, which orders them
 * by ascending whole-number price.
 */
package com.SelraTia.deals.util;

import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.Listings;
import com.SelraTia.deals.ui.pdp.adapter.OtherSellersItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

public class OtherSellersUtils {
    public static ArrayList<OtherSellersItem> createOtherSellersListItems(PriceTable priceTable){
        // Leaves rows in map iteration order.
        return createOtherSellersListItems(priceTable, false);
    }

    public static ArrayList<OtherSellersItem> createOtherSellersListItems(PriceTable priceTable, boolean sort){
        ArrayList<OtherSellersItem> otherSellersItems=new ArrayList<>();
        Set<String> linesKey=priceTable.getLines().keySet();
        for(String key:linesKey){
            // A key mapped to a null value would throw at getListingSummary.
            Lines lines=priceTable.getLines().get(key);
            String soldBy=lines.getListingSummary().getStoreLabel();
            String storeImageUrl=lines.getListingSummary().getStoreImageUrl();
            String storeRating=lines.getListingSummary().getStoreRating();
            // When the summary reports the line unavailable, the whole store adds no rows.
            if(lines.getListingSummary().isLinesAvailable()){
                Set<String> listingsKeys=lines.getListings().keySet();
                for(String listingsKey:listingsKeys){
                    Listings listings=lines.getListings().get(listingsKey);
                    String  price=listings.getPrice();
                    String  shippingCost=listings.getShippingCost();
                    // The store fields read above repeat on each row built from the same line.
                    otherSellersItems.add(new OtherSellersItem(soldBy, storeImageUrl, storeRating, price, shippingCost));
                }
            }
        }
        if(sort) {
            sort(otherSellersItems);
        }
        return otherSellersItems;
    }

    /**
     * Sorts the given list in place. Integer.valueOf parses each price string, so text such as
     * "12.50" or "1,200" throws NumberFormatException. Collections.sort is stable, so equal prices
     * keep their build order.
     */
    public static void sort(ArrayList<OtherSellersItem> otherSellersItems){
        Collections.sort(otherSellersItems, new Comparator<OtherSellersItem>() {
            @Override
            public int compare(OtherSellersItem lhs, OtherSellersItem rhs) {
                // Prices are whole rupees, compared by value. A null price throws.
                return Integer.valueOf(lhs.getPrice()).compareTo(Integer.valueOf(rhs.getPrice()));
            }
        });
    }
}
