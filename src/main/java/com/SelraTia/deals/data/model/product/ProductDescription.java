/*
 * Extends BaseResponse with two Gson-filled fields: a list of key spec lines and a map from
 * section name to its rows. The LinkedHashMap keeps sections in JSON order, and either field is
 * null when its key is missing.
 */
package com.SelraTia.deals.data.model.product;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.product.element.SpecItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Specifications of a product (specs.php): the key specs as lines, and the full spec table by
 * section in server order.
 */
public class ProductDescription extends BaseResponse {

    @SerializedName("key_specs")
    private ArrayList<String> keySpecs;

    @SerializedName("specs")
    private LinkedHashMap<String, ArrayList<SpecItem>> specs;

    public ArrayList<String> getKeySpecs() {
        return keySpecs;
    }

    public LinkedHashMap<String, ArrayList<SpecItem>> getSpecs() {
        return specs;
    }
}
