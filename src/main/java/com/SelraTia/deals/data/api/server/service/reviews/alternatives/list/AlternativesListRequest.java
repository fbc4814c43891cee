/*
 * Prepares an alternatives-list request from products given as JSON strings. Each setter groups
 * the products by subcategory, keeping a count and a running integer average price for each. It
 * then writes the chosen subcategory, its comparable flag, a price band and a count into inherited
 * fields, and returns this for chaining. setSubCategoryComparables picks the most common
 * subcategory, and setSubCategoryComparablesMinority picks the second most common. The band is the
 * average price plus or minus the largest power of ten not above it, or zero for a price of zero.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives.list;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlternativesListRequest extends BaseRequest {

    /**
     * Largest and second-largest per-subcategory product counts found by the selection passes.
     */
    private int max = 0;
    private int secondMax = 0;

    /**
     * Half-width of the price band; both setters recompute it from the chosen average price.
     */
    private int tolerance = 1;

    public AlternativesListRequest(String id) {
        super(id);
    }

    public AlternativesListRequest(String id, String comparable, String subcategory) {
        super(id, comparable, subcategory);
    }

    /**
     * Each id is appended with a trailing comma after whatever id already holds, and then the
     * last comma appended is dropped. For ids [x, y] the tail becomes "x,y".
     */
    public AlternativesListRequest setIds(ArrayList<String> ids) {
        for (String idPart : ids) {
            id += idPart + ",";
        }
        if (!ids.isEmpty()) id = id.substring(0, id.length() - 1);

        return this;
    }

    /*
    * Finds max subcategory from dataproducts JSONarray and sets subcateory, avprice and comparable for param(s) [subcaterory, lowprice, highprice, comparable]
    * */
    public AlternativesListRequest setSubCategoryComparables(ArrayList<String> dataproducts) {
        // Per subcategory: [product count, running average price truncated to an integer].
        HashMap<String, List<Integer>> countquantity = new HashMap<String, List<Integer>>();
        // Per subcategory: [comparable flag, price] of the last product seen, because each put
        // replaces the earlier entry.
        HashMap<String, List<String>> initalcount = new HashMap<String, List<String>>();
        countItems = 0;
        for (String product : dataproducts) {
            try {
                JSONObject jsonObj = JSONObjectInstrumentation.init(product);
                // The inherited fields serve as scratch values, so afterwards id holds the last
                // product's id. A product missing a key is skipped after its stack trace is
                // printed, but fields read before the missing key keep their new values.
                id = jsonObj.getString("id");
                subcategory = jsonObj.getString("subcategory");
                comparable = jsonObj.getString("comparables");
                // Only the exact string "true" becomes "1"; any other value becomes "0".
                comparable = (comparable.equals("true")) ? "1" : "0";
                price = jsonObj.getString("price");

                List<String> comparablePriceList = new ArrayList<>();
                List<Integer> subcatCountPriceList = new ArrayList<>();
                comparablePriceList.add(comparable);
                comparablePriceList.add(price);
                initalcount.put(subcategory, comparablePriceList);
                // The first product of a subcategory starts its count at 1 with its own price as
                // the average. Price must parse as an integer, since a NumberFormatException is
                // not caught.
                if (countquantity.get(subcategory) == null) {
                    subcatCountPriceList.add(new Integer(1));
                    subcatCountPriceList.add(Integer.parseInt(price));
                    countquantity.put(subcategory, subcatCountPriceList);
                } else {
                    // Rebuilds the old total as (count - 1) * average, adds the new price and
                    // divides by the new count, truncating. Example: an average of 100 over one
                    // product plus a price of 201 gives (100 + 201) / 2 = 150.
                    subcatCountPriceList.add(countquantity.get(subcategory).get(0) + 1);
                    int avprice = countquantity.get(subcategory).get(1);
                    avprice = (subcatCountPriceList.get(0) - 1) * avprice + (Integer.parseInt(price));
                    subcatCountPriceList.add(new Integer(avprice) / subcatCountPriceList.get(0));
                    countquantity.put(subcategory, subcatCountPriceList);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Only a strictly larger count replaces the current pick, so on a tie the subcategory met
        // first in HashMap order wins. Its average becomes price.
        for (Map.Entry<String, List<Integer>> subcatCountPrice : countquantity.entrySet()) {
            String key = subcatCountPrice.getKey();
            List<Integer> val = subcatCountPrice.getValue();
            if (val.get(0) > max) {
                max = val.get(0);
                subcategory = key;
                price = val.get(1).toString();
            }
        }
        // Takes the comparable flag recorded for the chosen subcategory.
        for (Map.Entry<String, List<String>> valuetoset : initalcount.entrySet()) {
            if (valuetoset.getKey().equals(subcategory)) {
                comparable = valuetoset.getValue().get(0);
            }
        }


        // A null price defaults to 0, which leaves tolerance at 0 and gives a band of 0 to 0.
        if (price == null) price = "0";
        int temp = Integer.parseInt(price);
        tolerance = 1;

        // Multiplies tolerance by ten once per decimal digit of the price; the division below then
        // brings it down to the largest power of ten not above the price. Example: 4500 gives
        // 10000, then 1000, so the band is 3500 to 5500.
        while(temp != 0) {
            temp  = temp / 10;
            tolerance  = tolerance * 10;
        }

        countItems = 0;
        countNextMaxItems = 0;
        tolerance = tolerance / 10;
        int lowPriceInt = Integer.parseInt(price) - tolerance;
        if (lowPriceInt < 0) {
            lowPriceInt = 0;
        }
        lowPrice = Integer.toString(lowPriceInt);
        // countItems reports the size of the winning subcategory, while countNextMaxItems stays
        // cleared because this pass picks no runner-up.
        countItems = max;
        highPrice = Integer.toString(Integer.parseInt(price) + tolerance);
        return this;
    }

    /*
    * Finds next max subcategory from dataproducts JSONarray and sets subcateory, avprice and comparable for param(s) [subcaterory, lowprice, highprice, comparable]
    * */
    public AlternativesListRequest setSubCategoryComparablesMinority(ArrayList<String> dataproducts) {
        // Counts products and averages prices as setSubCategoryComparables does, except that the
        // comparables value is kept as read rather than turned into 1 or 0.
        HashMap<String, List<Integer>> countquantity = new HashMap<String, List<Integer>>();
        HashMap<String, List<String>> initalcount = new HashMap<String, List<String>>();
        for (String product : dataproducts) {
            try {
                JSONObject jsonObj = JSONObjectInstrumentation.init(product);
                id = jsonObj.getString("id");
                subcategory = jsonObj.getString("subcategory");
                comparable = jsonObj.getString("comparables");
                price = jsonObj.getString("price");
                List<String> valsetone = new ArrayList<>();
                List<Integer> valsettwo = new ArrayList<>();
                valsetone.add(comparable);
                valsetone.add(price);
                initalcount.put(subcategory, valsetone);
                if (countquantity.get(subcategory) == null) {
                    valsettwo.add(new Integer(1));
                    valsettwo.add(Integer.parseInt(price));
                    countquantity.put(subcategory, valsettwo);
                } else {
                    valsettwo.add(countquantity.get(subcategory).get(0) + 1);
                    int avprice = countquantity.get(subcategory).get(1);
                    avprice = (valsettwo.get(0) - 1) * avprice + (Integer.parseInt(price));
                    valsettwo.add(new Integer(avprice) / valsettwo.get(0));
                    countquantity.put(subcategory, valsettwo);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Both counts restart here, so the ranking depends only on this call's products.
        max = 0;
        secondMax = 0;
        // Tracks the top two counts, and a new maximum pushes the old one down to secondMax.
        // Example: counts 5, 3, 4 in iteration order give max 5 and secondMax 4. Two subcategories
        // sharing the top count make secondMax equal to max.
        for (Map.Entry<String, List<Integer>> valuetoset : countquantity.entrySet()) {
            String key = valuetoset.getKey();
            List<Integer> val = valuetoset.getValue();
            subcategory = key;
            price = val.get(1).toString();
            if (val.get(0) > max) {
                secondMax = max;
                max = val.get(0);
                subcategory = key;
                price = val.get(1).toString();
            } else if (val.get(0) > secondMax) {
                secondMax = val.get(0);
                subcategory = key;
                price = val.get(1).toString();
            }
        }

        // Selects a subcategory whose count equals secondMax, the last one in HashMap order,
        // overriding what the ranking loop left behind. When secondMax is 0 (a single
        // subcategory), no count matches and that subcategory stays chosen.
        for (Map.Entry<String, List<Integer>> valuetoset : countquantity.entrySet()) {
            String key = valuetoset.getKey();
            List<Integer> val = valuetoset.getValue();
            if (val.get(0) == secondMax) {
                subcategory = key;
                price = val.get(1).toString();
            }
        }

        // Copies the comparable flag stored for the finally chosen subcategory.
        for (Map.Entry<String, List<String>> valuetoset : initalcount.entrySet()) {
            if (valuetoset.getKey().equals(subcategory)) {
                comparable = valuetoset.getValue().get(0);
            }
        }


        countNextMaxItems = 0;
        int temp = Integer.parseInt(price);
        tolerance = 1;


        // This is the same digit loop as in the majority pass: tolerance ends at ten times the
        // largest power of ten not above the price, before the division.
        while(true){
            if (temp != 0) {
                temp  = temp / 10;
                tolerance  = tolerance * 10;
            }
            else {
                break;
            }
        }

        tolerance = tolerance / 10;
        int lowPriceInt = Integer.parseInt(price) - tolerance;
        // Lower bounds below 500 fall to 0. Example: price 550 gives tolerance 100 and 450, so the
        // band is 0 to 650; price 800 gives 700 to 900.
        if (lowPriceInt < 0 || lowPriceInt < 500) {
            lowPriceInt = 0;
        }
        lowPrice = Integer.toString(lowPriceInt);
        highPrice = Integer.toString(Integer.parseInt(price) + tolerance);
        // With a single subcategory there is no runner-up, so countNextMaxItems is reported as 0.
        if (countquantity.size() == 1) {
            countNextMaxItems = 0;
        } else countNextMaxItems = secondMax;

        return this;
    }

}
