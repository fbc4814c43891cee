/*
 * Builds a list of Filter objects from a JSON array by handing each element to a private Gson that
 * has FilterDeserializer registered, so every element goes through the type and title subtype
 * selection. Input that is null or not an array gives null rather than an empty list.
 */
package com.SelraTia.deals.data.model.filter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FiltersDeserializer implements JsonDeserializer<ArrayList<Filter>> {

    /**
     * Unlike the passed-in context, this instance uses FilterDeserializer and underscore naming
     * regardless of how the caller's Gson is configured.
     */
    Gson gson = new GsonBuilder().registerTypeAdapter(Filter.class,new FilterDeserializer()).setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    @Override
    public ArrayList<Filter> deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        ArrayList<Filter> filters = null;
        if (jsonElement != null && jsonElement.isJsonArray()) {
            JsonArray jArray = jsonElement.getAsJsonArray();
            int length = jArray.size();
            filters = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                // A JSON null entry ends up as a null element in the list.
                filters.add(gson.fromJson(jArray.get(i), Filter.class));
            }
        }

        return filters;
    }

}
