/*
 * Static lookups over a map of price lines keyed by line name, each taking the map and a listing
 * id. Every method walks each line whose listing summary reports lines available, then each
 * listing in that line, and takes the listing's line id or, when that is null, its plain id. It
 * compares that id to the requested one with equals. getListing returns the first match, getCoupon
 * gathers the matching line's coupons that carry a code, and getExtraDiscount gathers the line's
 * coupons flagged special. Nothing is shared between calls, and lines and listings are visited in
 * HashMap order, so when two listings share an id, which one wins is not fixed.
 */
package com.SelraTia.deals.data.model.price.table.utils;

import com.SelraTia.deals.data.model.price.table.element.Coupon;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.Listings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class PriceTableUtils {

    /**
     * Returns the first listing whose resolved id equals list, or null when none does, which
     * includes an empty map.
     */
    public static final Listings getListing(HashMap<String, Lines> priceLines, String list){
        Set<String> lines = priceLines.keySet();

        for (String line : lines){
            // The line keyed "tms-4hours" is searched even when its summary says lines are not
            // available.
            if (priceLines.get(line).getListingSummary().isLinesAvailable()
                    || line.equals("tms-4hours")) {
                Set<String> listings = priceLines.get(line).getListings().keySet();
                for (String key : listings) {
                    // A listing's line id takes precedence, and its own id is used only when the
                    // line id is null.
                    String idList = priceLines.get(line).getListings().get(key).getLineId();
                    if (idList == null) {
                        idList = priceLines.get(line).getListings().get(key).getId();
                    }

                    if (idList.equals(list)){
                        return priceLines.get(line).getListings().get(key);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns a new list on every call, empty when no listing matches.
     */
    public static final ArrayList<Coupon> getCoupon(HashMap<String, Lines> priceLines, String list){
        Set<String> lines = priceLines.keySet();
        ArrayList<Coupon> couponList = new ArrayList<>();

        for (String line : lines) {
            if (priceLines.get(line).getListingSummary().isLinesAvailable()) {
                Set<String> listings = priceLines.get(line).getListings().keySet();
                for (String key : listings) {
                    String idList = priceLines.get(line).getListings().get(key).getLineId();
                    if (idList == null) {
                        idList = priceLines.get(line).getListings().get(key).getId();
                    }

                    // The id must equal list exactly: id "12" does not match list "a123".
                    if (idList.equals(list)) {
                        if (priceLines.get(line).getListings().get(key).isCouponsAvailable() || idList != null) {
                            // Coupons belong to the line rather than the listing, so a match pulls
                            // in the whole line's coupon map. Two listings with the same id in one
                            // line add the same coupons twice.
                            HashMap<String, Coupon> coupons = priceLines.get(line).getCoupons();

                            if (coupons != null) for (String coupon : coupons.keySet()) {
                                // A listing with special coupons available contributes none of
                                // these ordinary coupons, and coupons whose code is null are left
                                // out.
                                if (coupons != null
                                        && (!priceLines.get(line).getListings().get(key).isSpecialCouponsAvailable())
                                        && coupons.get(coupon).getCouponCode() != null)
                                {
                                    couponList.add(coupons.get(coupon));
                                }
                            }
                        }
                    }
                }
            }
        }

        return couponList;
    }

    /**
     * Same walk as getCoupon, but it keeps only the coupons flagged special, whatever their code
     * or the listing's special-coupon flag.
     */
    public static final ArrayList<Coupon> getExtraDiscount(HashMap<String, Lines> priceLines, String list){
        Set<String> lines = priceLines.keySet();
        ArrayList<Coupon> couponList = new ArrayList<>();

        for (String line : lines){
            if (priceLines.get(line).getListingSummary().isLinesAvailable()) {
                Set<String> listings = priceLines.get(line).getListings().keySet();
                for (String key : listings) {
                    String idList = priceLines.get(line).getListings().get(key).getLineId();
                    if (idList == null) {
                        idList = priceLines.get(line).getListings().get(key).getId();
                    }

                    if (idList.equals(list)) {
                        if (priceLines.get(line).getListings().get(key).isCouponsAvailable() || idList != null) {
                            HashMap<String, Coupon> coupons = priceLines.get(line).getCoupons();

                            if (coupons != null) for (String coupon : coupons.keySet()) {
                                if (coupons != null
                                        && coupons.get(coupon).isSpecialCoupon())
                                {

                                    couponList.add(coupons.get(coupon));
                                }
                            }
                        }
                    }
                }
            }
        }

        return couponList;
    }
}
