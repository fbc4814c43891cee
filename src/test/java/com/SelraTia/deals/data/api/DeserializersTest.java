/*
 * Parses hand-written JSON with the app's own Gson from ApiModule and checks that the registered
 * deserializers choose the right subtype for widgets, filters, items and links. The filter tests
 * also round-trip a parsed filter list through FiltersSerializer and FiltersDeserializer, as the
 * search and filter screens hand filters to each other. Each test checks the concrete class first
 * and then a field of the subtype, so a fallback to the base type would be caught.
 */
package com.SelraTia.deals.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.data.model.categories.books.WidgetAutoProductBooks;
import com.SelraTia.deals.data.model.categories.brand.WidgetManualBrand;
import com.SelraTia.deals.data.model.categories.carousel.WidgetCarousel;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.deals.WidgetAutoProductDeals;
import com.SelraTia.deals.data.model.categories.dual.WidgetDualImage;
import com.SelraTia.deals.data.model.categories.offers.WidgetOffer;
import com.SelraTia.deals.data.model.categories.widget.Widget;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.WidgetNavigation;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation_list.WidgetNavigationList;
import com.SelraTia.deals.data.model.categories.widget.product.WidgetManualProduct;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.FiltersContainer;
import com.SelraTia.deals.data.model.filter.FiltersDeserializer;
import com.SelraTia.deals.data.model.filter.FiltersSerializer;
import com.SelraTia.deals.data.model.filter.content.ColorContent;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.SelraTia.deals.data.model.search.SearchResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The JSON deserializers registered in ApiModule's Gson (and the filter list pair of the
 * filter screens) pick the subtype each widget, filter, item and link names.
 */
public class DeserializersTest {

    /**
     * The Gson is built by ApiModule itself, so the adapters under test are exactly the ones
     * registered there.
     */
    private final Gson gson = new ApiModule().provideGson();

    private static String json(String singleQuoted) {
        // Every apostrophe becomes a double quote, so the JSON can be written in Java strings
        // without escaping; as a result no value here may contain an apostrophe.
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void widgetTypePicksWidgetClass() {
        // Every known widget_type appears once, with carousel_2 and an upper-case TOP_OFFERS as
        // variants, and an unknown poll entry comes last.
        CategoryStructureResponse response = gson.fromJson(json("{'category':'index','widgets':["
                + "{'widget_type':'carousel','data':[{'image':'a.png','link':{'action':'page','category':'mobiles'}}]},"
                + "{'widget_type':'carousel_2','data':[]},"
                + "{'widget_type':'dual_image','data':[]},"
                + "{'widget_type':'navigation','data':{'title':'Shop'}},"
                + "{'widget_type':'manual_product','data':{'title':'Trending','items':[{'id':'e:1','title':'Phone'}]}},"
                + "{'widget_type':'auto_product','data':{'title':'Top'}},"
                + "{'widget_type':'manual_brand','data':{'title':'Brands'}},"
                + "{'widget_type':'navigation_list','data':{}},"
                + "{'widget_type':'auto_product_deals','data':{'title':'Hot'}},"
                + "{'widget_type':'manual_list','data':{'title':'Picked'}},"
                + "{'widget_type':'auto_product_books','data':{'title':'Books'}},"
                + "{'widget_type':'top_offers','data':{'title':'Offers'}},"
                + "{'widget_type':'TOP_OFFERS','data':{'title':'Upper'}},"
                + "{'widget_type':'poll','data':{}}]}"), CategoryStructureResponse.class);

        // Several types share a class: carousel and carousel_2 give WidgetCarousel, manual_product
        // and auto_product give WidgetManualProduct, and auto_product_deals and manual_list give
        // WidgetAutoProductDeals. top_offers matches in either case.
        List<Class<?>> expected = Arrays.<Class<?>>asList(WidgetCarousel.class, WidgetCarousel.class,
                WidgetDualImage.class, WidgetNavigation.class, WidgetManualProduct.class, WidgetManualProduct.class,
                WidgetManualBrand.class, WidgetNavigationList.class, WidgetAutoProductDeals.class,
                WidgetAutoProductDeals.class, WidgetAutoProductBooks.class, WidgetOffer.class, WidgetOffer.class);
        ArrayList<Widget> widgets = response.getWidgets();
        // The +1 is the poll entry, which keeps its place in the list instead of being dropped.
        assertEquals(expected.size() + 1, widgets.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals("widget " + i, expected.get(i), widgets.get(i).getClass());
        }
        // a type the app does not know becomes a null entry
        assertNull(widgets.get(expected.size()));

        // the subtype's own fields are filled, nested links included
        WidgetManualProduct product = (WidgetManualProduct) widgets.get(4);
        // Index 4 is the manual_product entry, whose title and items come from its own data
        // object.
        assertEquals("Trending", product.getProductData().getTitle());
        assertEquals("Phone", product.getProductData().getItems().get(0).getTitle());
        BaseLink slideLink = ((WidgetCarousel) widgets.get(0)).getCarouselData().get(0).getLink();
        // The carousel slide's nested link with action page comes back as a CategoryLink, so the
        // link deserializer also applies inside widget data.
        assertEquals("mobiles", ((CategoryLink) slideLink).getCategory());
    }

    @Test
    public void filterTypeAndTitlePickFilterClass() {
        // A checkbox titled Color becomes ColorBoxFilter; a checkbox with another title and a
        // radio become ContentBoxFilter. A select becomes SelectBoxFilter, and a slider becomes
        // SliderFilter even when titled color.
        FiltersContainer container = gson.fromJson(json("{'filters':["
                + "{'type':'slider','title':'Price','min':100,'max':900},"
                + "{'type':'checkbox','title':'Color','contents':[{'name':'Black','property':'color:black','hex':'#000'}]},"
                + "{'type':'checkbox','title':'Brand','contents':[{'name':'Sony','property':'brand:sony'}]},"
                + "{'type':'radio','title':'RAM','contents':[]},"
                + "{'type':'select','title':'Category','contents':[{'name':'Mobiles','property':'mobile','products':'6'}]},"
                + "{'type':'slider','title':'color'}]}"), FiltersContainer.class);
        List<Class<?>> expected = Arrays.<Class<?>>asList(SliderFilter.class, ColorBoxFilter.class,
                ContentBoxFilter.class, ContentBoxFilter.class, SelectBoxFilter.class, SliderFilter.class);
        ArrayList<Filter> filters = container.getFilters();
        assertEquals(expected.size(), filters.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals("filter " + i, expected.get(i), filters.get(i).getClass());
        }
        // The numeric max is read as an Integer, 900 here.
        assertEquals(Integer.valueOf(900), ((SliderFilter) filters.get(0)).getMax());
        assertEquals("#000", ((ColorBoxFilter) filters.get(1)).getContents().get(0).getHex());

        // the search screen stores its filters with FiltersSerializer; the filter screen reads them
        // back with FiltersDeserializer, keeping each subtype
        Type listType = new TypeToken<ArrayList<Filter>>() {
        }.getType();
        // The serializer is registered for the list type, so the whole list is written through it;
        // the resulting string is what the filter screen reads back.
        String stored = new GsonBuilder().registerTypeAdapter(listType, new FiltersSerializer()).create()
                .toJson(filters, listType);
        Gson reader = new GsonBuilder().registerTypeAdapter(listType, new FiltersDeserializer()).create();
        ArrayList<Filter> restored = reader.fromJson(stored, listType);
        for (int i = 0; i < expected.size(); i++) {
            assertEquals("restored filter " + i, expected.get(i), restored.get(i).getClass());
        }
        ColorContent black = ((ColorBoxFilter) restored.get(1)).getContents().get(0);
        assertEquals("color:black", black.getProperty());
        assertEquals("#000", black.getHex());
        // An empty object where a list is expected reads back as null, not as an empty list.
        assertNull(reader.fromJson("{}", listType));
    }

    @Test
    public void filterOfUnknownTypeKeepsTheOthers() {
        // a filter type the app has no screen for is kept as a plain Filter, the rest still parse
        FiltersContainer container = gson.fromJson(json("{'filters':["
                + "{'type':'range','title':'Rating'},"
                + "{'type':'slider','title':'Price','min':100,'max':900}]}"), FiltersContainer.class);
        ArrayList<Filter> filters = container.getFilters();
        // An unknown filter type becomes a plain Filter, whereas an unknown widget type becomes
        // null.
        assertEquals(Filter.class, filters.get(0).getClass());
        assertEquals(SliderFilter.class, filters.get(1).getClass());

        // and the search screen can still store them for the filter screen
        Type listType = new TypeToken<ArrayList<Filter>>() {
        }.getType();
        String stored = new GsonBuilder().registerTypeAdapter(listType, new FiltersSerializer()).create()
                .toJson(filters, listType);
        ArrayList<Filter> restored = new GsonBuilder().registerTypeAdapter(listType, new FiltersDeserializer())
                .create().fromJson(stored, listType);
        // The plain Filter keeps its type string through the round trip.
        assertEquals("range", restored.get(0).getType());
        assertEquals(SliderFilter.class, restored.get(1).getClass());
    }

    @Test
    public void dealFlagPicksItemClass() {
        // Only deals true gives a Deal; the comparables entry and the books entry both come back
        // as ProductDataItem.
        SearchResult result = gson.fromJson(json("{'items':["
                + "{'id':'d:5001','deals':true,'title':'Speaker at 40% off','store':'amazon'},"
                + "{'id':'e:1001','title':'Samsung Galaxy S7','comparables':true},"
                + "{'id':'b:3001','books':true,'title':'A Novel'}],'categories':['mobile']}"), SearchResult.class);
        ArrayList<BaseItem> items = result.getItems();
        assertEquals(Deal.class, items.get(0).getClass());
        assertEquals("Speaker at 40% off", ((Deal) items.get(0)).getTitle());
        assertEquals(ProductDataItem.class, items.get(1).getClass());
        assertEquals("Samsung Galaxy S7", ((ProductDataItem) items.get(1)).getTitle());
        // anything that is not a deal is read as a product item
        assertEquals(ProductDataItem.class, items.get(2).getClass());
    }

    @Test
    public void pageActionPicksCategoryLinkAndOthersSubcategoryLink() {
        // Both page and l1_page actions give a CategoryLink carrying the category fields.
        BaseLink page = gson.fromJson(json("{'action':'page','category':'mobiles','category_name':'Mobiles'}"), BaseLink.class);
        assertEquals(CategoryLink.class, page.getClass());
        assertEquals("Mobiles", ((CategoryLink) page).getCategoryName());
        assertEquals(CategoryLink.class, gson.fromJson(json("{'action':'l1_page','category':'deals'}"), BaseLink.class).getClass());

        // A list action gives a SubcategoryLink with its subcategory, sort and comparables flag
        // filled.
        BaseLink list = gson.fromJson(json("{'action':'list','subcategory':'mobile','comparables':true,'sort':'pricelth'}"), BaseLink.class);
        assertEquals(SubcategoryLink.class, list.getClass());
        assertEquals("mobile", ((SubcategoryLink) list).getSubcategory());
        assertEquals("pricelth", ((SubcategoryLink) list).getSort());
        assertTrue(((SubcategoryLink) list).getComparables());

        // A pdp action also gives a SubcategoryLink, which carries the product id.
        BaseLink pdp = gson.fromJson(json("{'action':'pdp','id':'e:1001','comparables':true}"), BaseLink.class);
        assertEquals(SubcategoryLink.class, pdp.getClass());
        assertEquals("e:1001", ((SubcategoryLink) pdp).getId());
    }
}
