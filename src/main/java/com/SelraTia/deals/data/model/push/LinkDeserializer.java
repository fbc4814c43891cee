/*
 * Gson deserializer that picks a concrete BaseLink subclass from the link's action. It first
 * parses the JSON as a plain BaseLink to read the action. It then parses the same JSON again
 * through the context as the chosen subclass. Input that is not a JSON object keeps the plain
 * BaseLink from the first parse.
 */
package com.SelraTia.deals.data.model.push;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LinkDeserializer implements JsonDeserializer<BaseLink> {

    Gson gson;
    public LinkDeserializer(){
        // A fresh Gson has no custom adapters, so this instance parses BaseLink reflectively
        // instead of calling back into this deserializer. Its naming policy maps a field such as
        // categoryId to the key category_id.
        gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }
    @Override
    public BaseLink deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Gson returns null for a JSON null, and that null is passed through unchanged.
        BaseLink baseLink = gson.fromJson(json,BaseLink.class);

        if(baseLink!=null) {

            if(json.isJsonObject()) {

                String type = baseLink.getAction();
                Class<? extends BaseLink> aClass;

                // Any action containing "page" becomes a CategoryLink, one containing "top10" a
                // Top10Link; every other action becomes a SubcategoryLink.
                if (type.contains("page")) {
                    aClass = CategoryLink.class;
                } else if (type.contains("top10")) {
                    aClass = Top10Link.class;
                } else {
                    aClass = SubcategoryLink.class;
                }
                // The second parse reads the full object again, so fields that exist only on the
                // subclass are filled in.
                baseLink = aClass != null ? context.deserialize(json, aClass) : null;
            }

        }
        return baseLink;
    }
}
