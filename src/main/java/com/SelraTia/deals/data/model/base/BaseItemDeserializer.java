/*
 * Chooses the concrete subclass for each BaseItem in JSON. It does a first pass into a plain
 * BaseItem to read isDeals, then hands the same JSON back to the caller's context as either Deal
 * or ProductDataItem.
 */
package com.SelraTia.deals.data.model.base;

import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BaseItemDeserializer implements JsonDeserializer<BaseItem> {

    /**
     * This private Gson has no adapter registered for BaseItem, so the first pass maps fields
     * directly instead of calling back into this deserializer; keys are matched as lower-case with
     * underscores.
     */
    Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    @Override
    public BaseItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        BaseItem baseItem = gson.fromJson(json, BaseItem.class);

        // Input that is not a JSON object, or that parsed to null, returns the first-pass result
        // unchanged.
        if (null != baseItem && json.isJsonObject()) {
            Class<? extends BaseItem> classToDeserialize = isDeal(baseItem) ? Deal.class : ProductDataItem.class;
            baseItem = context.deserialize(json, classToDeserialize);
        }
        return baseItem;
    }

    private boolean isDeal(BaseItem baseItem) {
        return baseItem.isDeals();
    }
}
