/*
 * onSubscribe picks the first source ManualProductActivity holds, in a fixed order, and every path
 * ends in present, which builds a new ProductListAdapter seeded with the current saves and puts it
 * in the grid. For an id list the ids are split into deal and product ids, both lists are fetched,
 * and InIdsOrder merges the results back into link order. Between onResume and onPause a saves
 * subscription keeps the adapter's like state current.
 */
package com.SelraTia.deals.ui.manualproduct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.deals.list.DealsListService;
import com.SelraTia.deals.data.api.server.service.list.AutoProductDataListService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.product.ProductListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.functions.Action1;
import rx.functions.Func2;

/**
 * The "show all" screen of a collection, as a two-column grid. The host ManualProductActivity
 * holds what to show: a manual product widget, a deals widget, a list of items (recommended for
 * you, recently viewed) or, for an id list link, the ids whose items are fetched here.
 */
public class ManualProductFragment extends BaseFragment {
    @Inject
    AutoProductDataListService autoProductDataListService;
    @Inject
    DealsListService dealsListService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.fragment_manual_product_list)
    GridView gridView;

    /**
     * Replaced on every present and null until the first one.
     */
    private ProductListAdapter adapter;
    /**
     * Non-null only between onResume and onPause.
     */
    private Subscription savesSubscription;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manual_product, container, false);
    }

    @Override
    public Subscription onSubscribe() {
        // The host must be ManualProductActivity or this cast throws.
        ManualProductActivity activity = (ManualProductActivity) getActivity();

        // The first non-null source wins: with both manual data and base items set, only the
        // manual data is shown.
        if (activity.getManualProductData() != null) {
            ProductData productData = activity.getManualProductData();
            // getItems must not be null here, since the ArrayList copy constructor throws on null.
            present(productData.getTitle(), new ArrayList<BaseItem>(productData.getItems()));
            return null;
        }
        if (activity.getWidgetDealsProduct() != null) {
            AutoProductDealsData dealsData = activity.getWidgetDealsProduct();
            present(dealsData.getTitle(), new ArrayList<BaseItem>(dealsData.getDeals()));
            return null;
        }
        if (activity.getBaseItems() != null) {
            // Any type other than RECOMM_FOR_YOU, not only a recently viewed one, gets the
            // recently viewed title.
            present(getString(activity.getType() == Constants.OverFlowMenu.RECOMM_FOR_YOU
                    ? R.string.manual_product_recommended_for_you
                    : R.string.manual_product_recently_viewed), activity.getBaseItems());
            return null;
        }
        // An id-list type without ids skips this branch and falls through to the empty grid.
        if (activity.getType() == Constants.OverFlowMenu.PRODUCT_IDS_LIST && activity.getIds() != null) {
            final String title = activity.getListTitle();
            final ArrayList<String> ids = activity.getIds();
            // Deals ("d:") come from the deals list, every other id from the product list.
            ArrayList<String> productIds = new ArrayList<>();
            ArrayList<String> dealIds = new ArrayList<>();
            for (String id : ids) {
                // This is a contains test, not a prefix test: an id with d: anywhere counts as a
                // deal, so d:42 goes to dealIds and abc to productIds.
                if (id.contains("d:")) {
                    dealIds.add(id);
                } else {
                    productIds.add(id);
                }
            }
            // combineLatest emits only after both sources have emitted once, and again whenever
            // either emits later, so present can run more than once. bindFragment delivers results
            // on the main thread while the fragment is attached, and errors go to the base error
            // handler.
            return AndroidObservable
                    .bindFragment(this, Observable.combineLatest(productList(productIds), dealsList(dealIds), new InIdsOrder(ids)))
                    .subscribe(new Action1<ArrayList<BaseItem>>() {
                        @Override
                        public void call(ArrayList<BaseItem> items) {
                            present(title, items);
                        }
                    }, getErrorHandler());
        }
        // With no usable source, an empty grid is shown under the list title.
        present(activity.getListTitle(), new ArrayList<BaseItem>());
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause: the like icons follow the saves while the screen is resumed.
        savesSubscription = savesProvider.observeSaves()
                .subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        // Each saves emission updates the adapter in place; before the first
                        // present there is no adapter and the emission is dropped.
                        if (adapter != null) {
                            adapter.setSaves(saves);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (savesSubscription != null) {
            savesSubscription.unsubscribe();
            savesSubscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        analyticsProvider.sendScreenName("Show All Page");
    }

    private void present(String title, ArrayList<BaseItem> items) {
        // A null title leaves the current activity title unchanged.
        if (title != null) {
            ((BaseActivity) getActivity()).setTitleWithSubtitle(title, null);
        }
        adapter = new ProductListAdapter(getActivity(), title, items);
        adapter.setGaScreenName("Show All Page");
        adapter.setGaCategory("Manual Product");
        adapter.setGaEvent("Manual Product Click");
        // Seeded from the current saves so the icons are right before observeSaves delivers
        // anything.
        adapter.setSaves(savesProvider.getUserSaves());
        gridView.setAdapter(adapter);
        showContent();
    }

    /**
     * No request is sent for an empty id list.
     */
    private Observable<ProductData> productList(ArrayList<String> ids) {
        // An empty id list yields an empty ProductData at once, so combineLatest still gets a
        // value from this side.
        return ids.isEmpty() ? Observable.just(new ProductData())
                : autoProductDataListService.getAutoProductDataList(new AlternativesListRequest("").setIds(ids));
    }

    private Observable<AutoProductDealsData> dealsList(ArrayList<String> ids) {
        // Same for deals: an empty list emits an empty AutoProductDealsData without a request.
        return ids.isEmpty() ? Observable.just(new AutoProductDealsData())
                : dealsListService.getDealsList(new AlternativesListRequest("").setIds(ids));
    }

    /**
     * Puts the fetched items in the order of the link's ids; ids without an item are left out.
     */
    private static class InIdsOrder implements Func2<ProductData, AutoProductDealsData, ArrayList<BaseItem>> {
        /**
         * All of the link's ids, deals and products together, in link order.
         */
        private final ArrayList<String> ids;

        private InIdsOrder(ArrayList<String> ids) {
            this.ids = ids;
        }

        @Override
        public ArrayList<BaseItem> call(ProductData productData, AutoProductDealsData dealsData) {
            // Items are keyed by id and deals are put after products, so a deal sharing an id with
            // a product replaces it; null item lists count as empty.
            Map<String, BaseItem> itemMap = new HashMap<>();
            if (productData.getItems() != null) {
                for (ProductDataItem item : productData.getItems()) {
                    itemMap.put(item.getId(), item);
                }
            }
            if (dealsData.getDeals() != null) {
                for (Deal deal : dealsData.getDeals()) {
                    itemMap.put(deal.getId(), deal);
                }
            }
            ArrayList<BaseItem> items = new ArrayList<>();
            // Example: ids [d:1, abc, d:2] with product abc and deal d:1 returned gives [d:1,
            // abc]; an id listed twice appears twice.
            for (String id : ids) {
                if (itemMap.containsKey(id)) {
                    items.add(itemMap.get(id));
                }
            }
            return items;
        }
    }
}
