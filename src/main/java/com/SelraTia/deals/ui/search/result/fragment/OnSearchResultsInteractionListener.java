/*
 * Declares the callbacks a search-results host activity offers to its result fragments. It covers
 * filter lists, the current SubcategoryLink and query, the result count, and the shared item
 * stream. It also covers paging control, saved scroll position, and subscription handlers that
 * fragments attach and detach.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;

import java.util.ArrayList;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

public interface OnSearchResultsInteractionListener {

    ArrayList<Filter> getInsideFilters();

    ArrayList<SelectBoxFilter> getFilters();

    SubcategoryLink getSubcategoryLink();

    String getQuery();

    /**
     * Unlike OnSubCategoryResultsInteractionListener, the count here is returned as a String.
     */
    String getCount();

    /**
     * A BehaviorSubject replays its latest list to a new subscriber, so a recreated view can
     * render at once.
     */
    BehaviorSubject<ArrayList<ProductDataItem>> getItemsStream();

    void attach(SingleSubscriptionHandler handler);

    void detach(SingleSubscriptionHandler handler);

    /**
     * Receives the tag of the fragment to show when the list/grid toggle is pressed.
     */
    void onToggleViewClick(String fragmentTag);

    void onSortIconClick();

    void onFilterIconClick();

    void onInfiniteEvent(InfiniteEvent event);

    boolean isPagerInitialized();

    void setFirstVisibleItemPosition(int firstVisibleItemPosition);

    int getFirstVisibleItemPosition();

    void startPager();

    void resetPager();

    /**
     * Returns the Subscription for fetching the next page.
     */
    Subscription nextPagerSubscription();
}
