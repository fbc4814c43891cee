/*
 * Turns one widget JSON element into a concrete Widget subclass in two passes. A private Gson
 * first reads the element as a plain Widget only to learn its widget type. The type string then
 * picks the subclass, and the surrounding Gson context deserializes the same element again as that
 * subclass. A type string with no match yields null, so that widget is dropped from the result.
 */
package com.SelraTia.deals.data.model.categories.widget;

import com.SelraTia.deals.data.model.categories.books.WidgetAutoProductBooks;
import com.SelraTia.deals.data.model.categories.brand.WidgetManualBrand;
import com.SelraTia.deals.data.model.categories.carousel.WidgetCarousel;
import com.SelraTia.deals.data.model.categories.deals.WidgetAutoProductDeals;
import com.SelraTia.deals.data.model.categories.dual.WidgetDualImage;
import com.SelraTia.deals.data.model.categories.offers.WidgetOffer;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.WidgetNavigation;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.WidgetNavigationList;
import com.SelraTia.deals.data.model.categories.widget.product.WidgetManualProduct;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;

/**
 * Deserializes a single widget json object into the concrete widget class matching its widget type.
 */
public class WidgetDeserializer implements JsonDeserializer<Widget> {
                        /**
                         * Built without this deserializer registered, so the first pass below uses
                         * plain reflective mapping and cannot call back into deserialize. It is
                         * created once per deserializer instance.
                         */
                        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    @Override
    public Widget deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // First pass: when the element is an object, only getWidgetType() of this throwaway object
        // is used.
        Widget result = GsonInstrumentation.fromJson(gson, json, Widget.class);
        if(result != null && json.isJsonObject()){
            String widgetClass = result.getWidgetType();
            Class<? extends Widget> cls = null;
            // Matching ignores case, and a null type matches nothing. For example, "Auto_Product"
            // fails every test up to the manual_product/auto_product pair and selects
            // WidgetManualProduct. Several strings map to one class.
            if ("carousel".equalsIgnoreCase(widgetClass) ) { // carousel
                cls = WidgetCarousel.class;
            } else if ("carousel_2".equalsIgnoreCase(widgetClass) ){ // carousel appended with number
                cls = WidgetCarousel.class;
            } else if ("dual_image".equalsIgnoreCase(widgetClass) ) {
                cls = WidgetDualImage.class;
            } else if ("navigation".equalsIgnoreCase(widgetClass) ) {
                cls = WidgetNavigation.class;
            } else if ("manual_product".equalsIgnoreCase(widgetClass) ||
                    "auto_product".equalsIgnoreCase(widgetClass)) {
                cls = WidgetManualProduct.class;
            } else if ("manual_brand".equalsIgnoreCase(widgetClass) ) {
                cls = WidgetManualBrand.class;
            } else if ("navigation_list".equalsIgnoreCase(widgetClass) ) {
                cls = WidgetNavigationList.class;
            }  else if ("auto_product_deals".equalsIgnoreCase(widgetClass) || "manual_list".equalsIgnoreCase(widgetClass)) {
                cls = WidgetAutoProductDeals.class;
            } else if ("auto_product_books".equalsIgnoreCase(widgetClass) ) {
                cls = WidgetAutoProductBooks.class;
            } else if ("top_offers".equalsIgnoreCase(widgetClass) ) {
                cls = WidgetOffer.class;
            }
            // The second pass goes through the caller's context, so any adapters registered there
            // apply to the chosen subclass.
            if(cls != null) {
                return context.deserialize(json, cls);
            }else{
                // An unknown or missing type gives null rather than a bare Widget.
                return null;
            }
        }else {
            // A null first-pass result or a non-object element is passed back unchanged.
            return result;
        }

    }
}
