/*
 * Writes a list of Filter objects to a JSON array, choosing for each element the same subtype that
 * FilterDeserializer picks from its type and title. Serializing under that subtype brings the
 * subclass's own fields into the output; the passed-in context is not used.
 */
package com.SelraTia.deals.data.model.filter;

import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FiltersSerializer implements JsonSerializer<ArrayList<Filter>> {

    /**
     * Has no adapters registered, so each filter is written by reflection with field names
     * converted to lower case with underscores.
     */
    Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Override
    public JsonElement serialize(ArrayList<Filter> filters, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray jsonArray = new JsonArray();
        // A null list or null entry throws NullPointerException, since both are dereferenced
        // without checks.
        for (Filter filter : filters) {
            String type = filter.getType();
            String title = filter.getTitle();

            Type fil = null;
            // Order matters as in FilterDeserializer: slider type first, then a color title, then
            // checkbox or radio, then select.
            if ("slider".equalsIgnoreCase(type)) {
                fil = SliderFilter.class;
            } else if ("color".equalsIgnoreCase(title)) {
                fil = ColorBoxFilter.class;
            } else if ("checkbox".equalsIgnoreCase(type) || "radio".equalsIgnoreCase(type)) {
                fil = ContentBoxFilter.class;
            } else if ("select".equalsIgnoreCase(type)) {
                fil = SelectBoxFilter.class;
            }
            // Elements matching no rule are written as plain Filter, so only the base class's
            // fields are included.
            jsonArray.add(gson.toJsonTree(filter, fil != null ? fil : Filter.class));
        }
        // Passes the finished array through fromJson, which returns a JsonElement with the same
        // content.
        return gson.fromJson(jsonArray, JsonElement.class);
    }

}
