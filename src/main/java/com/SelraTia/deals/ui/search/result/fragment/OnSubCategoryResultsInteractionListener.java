/*
 * Declares what a subcategory-results host activity must provide to
 * CategoryWiseSearchListFragment. This covers the SubcategoryLink and the shared item stream. It
 * also covers pager control, the saved scroll position, the attach and detach of subscription
 * handlers, and forwarded clicks and bus events.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;

import java.util.ArrayList;

import rx.Subscription;
import rx.subjects.BehaviorSubject;

public interface OnSubCategoryResultsInteractionListener {
    SubcategoryLink getSubcategoryLink();

    BehaviorSubject<ArrayList<ProductDataItem>> getItemsStream();

    void attach(SingleSubscriptionHandler handler);

    void detach(SingleSubscriptionHandler handler);

    void onToggleViewIconClick(String fragmentTag);

    void onSortIconClick();

    void onFilterIconClick();

    void onInfiniteEvent(InfiniteEvent event);

    boolean isPagerInitialized();

    /**
     * The host keeps the first visible position so that a recreated list can reopen at the same
     * place.
     */
    void setFirstVisibleItemPosition(int firstVisibleItemPosition);

    int getFirstVisibleItemPosition();

    void startPager();

    void resetPager();

    Subscription nextPagerSubscription();

    /**
     * The fragment builds its result label from this value, not from the item count.
     */
    int getCount();
}
