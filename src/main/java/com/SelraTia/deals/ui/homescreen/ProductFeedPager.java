/*
 * Pages a product feed filtered by a set of selected categories on top of ResourcePager.
 * request(page) asks the feed service for that page, keeps the categories returned with the
 * response and passes on its items. getLast() re-emits the already loaded items to the inherited
 * stream, or loads the first page through next() when nothing is loaded yet.
 */
package com.SelraTia.deals.ui.homescreen;

import com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedRequest;
import com.SelraTia.deals.data.api.server.service.productfeed.ProductFeedService;
import com.SelraTia.deals.data.logic.ResourcePager;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.search.SearchResult;

import java.util.ArrayList;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public class ProductFeedPager extends ResourcePager<BaseItem> {

    protected ProductFeedService productFeedService;
    /**
     * The set is kept by reference and sent with every page request, so changes made to it later
     * affect following pages.
     */
    protected Set<String> selectedCategories;
    /**
     * Categories from the most recent response; null until a response has arrived.
     */
    private ArrayList<String> returnedCategories;

    public ProductFeedPager(ProductFeedService productFeedService, Set<String> selectedCategories) {
        this.productFeedService = productFeedService;
        this.selectedCategories = selectedCategories;
    }

    public void getLast() {
        if (resources == null || resources.size() == 0) {
            next();
        }else{
            resourcesStream.onNext(resources);
        }
    }

    @Override
    protected Observable<ArrayList<BaseItem>> request(int page) {
        return productFeedService.getFeedItems(new ProductFeedRequest(page, selectedCategories)).map(new Func1<SearchResult, ArrayList<BaseItem>>() {
            @Override
            public ArrayList<BaseItem> call(SearchResult searchResult) {
                // Overwritten on each page, so it reflects the last response received, not a union
                // of all pages.
                returnedCategories = searchResult.getCategories();
                return searchResult.getItems();
            }
        });
    }

    public ArrayList<String> getReturnedCategories() {
        return returnedCategories;
    }
}
