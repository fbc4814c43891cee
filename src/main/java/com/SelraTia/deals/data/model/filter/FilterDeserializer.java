/*
 * Turns a JSON element into a Filter or one of its subtypes in two passes. A private Gson first
 * parses the element as a plain Filter, only to read its type and title; that pair then selects a
 * subclass, and the element is parsed again through the caller's context as that subclass.
 * Elements matching no rule come back as the plain Filter from the first pass.
 */
package com.SelraTia.deals.data.model.filter;

import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FilterDeserializer implements JsonDeserializer<Filter> {

    /**
     * No adapter for Filter is registered here, so the first pass uses reflection and cannot
     * recurse into this deserializer; Java fields such as someField are matched to JSON keys such
     * as some_field.
     */
    Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Override
    public Filter deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // A JSON null element yields null here, so the subtype selection is skipped and null is
        // returned.
        Filter filter = gson.fromJson(jsonElement, Filter.class);
        if (filter != null && jsonElement.isJsonObject()) {
            String type = filter.getType();
            String title = filter.getTitle();

            Type fil = null;
            // Checks run in this order: a slider type wins even when the title is color, and a
            // color title wins over checkbox, radio or select; e.g. type radio with title Color
            // becomes a ColorBoxFilter.
            if ("slider".equalsIgnoreCase(type)) {
                fil = SliderFilter.class;
            } else if ("color".equalsIgnoreCase(title)) {
                fil = ColorBoxFilter.class;
            } else if ("checkbox".equalsIgnoreCase(type) || "radio".equalsIgnoreCase(type)) {
                fil = ContentBoxFilter.class;
            } else if ("select".equalsIgnoreCase(type)) {
                fil = SelectBoxFilter.class;
            }
            if (fil != null) {
                // This second pass uses the caller's context, so that Gson's naming policy and
                // adapters apply instead of this class's own Gson.
                filter = context.deserialize(jsonElement, fil);
            }
        }

        return filter;
    }

}
