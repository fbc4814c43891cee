/*
 * Fragment that shows a list of other sellers, fed by two price-table streams and sorted by bus
 * events. The id arrives through the fragment arguments set by create, and refreshContent can
 * replace it. Once the view exists, an OtherSellersPresenter renders the content. The online
 * PriceTable stream is subscribed through onSubscribe, and the OfflinePriceTable stream through a
 * SingleSubscriptionHandler attached in onActivityCreated; each accepted emission goes to the
 * presenter before showContent. Sort events arrive from the Bus, which is registered in onCreate
 * and unregistered in onDestroy, and are forwarded to the presenter by id.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.data.model.event.OfflineSellersSortEvent;
import com.SelraTia.deals.data.model.event.RecommendedSellersSortEvent;
import com.SelraTia.deals.data.model.event.SellersSortEvent;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.pdp.presenter.OtherSellersPresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class OtherSellersFragment extends BaseFragment {

    private final static String BUNDLE_KEY = "base_request";

    @Inject
    Bus bus;
    @Inject
    PriceTableProvider priceTableProvider;
    @Inject
    OfflinePriceTableProvider offlinePriceTableProvider;
    private OtherSellersPresenter otherSellersPresenter;
    String id;

    /**
     * Stores the id in the arguments bundle under BUNDLE_KEY rather than in a field, so the value
     * survives the framework re-creating the fragment; onCreate reads it back.
     */
    public static OtherSellersFragment create(String id) {

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, id);
        OtherSellersFragment instance = new OtherSellersFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing argument leaves id untouched, so it stays null unless refreshContent sets it.
        if (getArguments().getString(BUNDLE_KEY) != null)
            id = getArguments().getString(BUNDLE_KEY);
        // Pairs with unregister in onDestroy, so the bus stops delivering events once the fragment
        // is destroyed.
        bus.register(this);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_description_other_sellers, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built from the inflated view, so it exists only after onViewCreated;
        // all sort handlers and stream callbacks go through it.
        otherSellersPresenter = new OtherSellersPresenter(getView(), getFragmentManager(), getActivity());
    }

    /**
     * Each sort handler passes only the event's id to the matching presenter sort method.
     */
    @Subscribe
    public void onSellersSortEvent(SellersSortEvent sellersSortEvent) {
        otherSellersPresenter.sortOtherSellers(sellersSortEvent.getId());
    }
    
    @Subscribe
    public void onOfflineSellersSortEvent(OfflineSellersSortEvent sellersSortEvent) {
        otherSellersPresenter.sortOfflineSellers(sellersSortEvent.getId());
    }

    @Subscribe
    public void onRecommendedSellersSortEvent(RecommendedSellersSortEvent sellersSortEvent) {
        otherSellersPresenter.sortRecommendedSellers(sellersSortEvent.getId());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The offline feed gets its own handler, attached before super.onActivityCreated, separate
        // from the onSubscribe override below.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return offlinePriceTable()
                        .subscribe(new Action1<OfflinePriceTable>() {
                            @Override
                            public void call(OfflinePriceTable offlinePriceTable) {
                                // Presents only offline tables whose header mspid appears as a
                                // substring of id: with id "1234", an mspid of "23" is shown and
                                // one of "99" is dropped.
                                if (id.contains(offlinePriceTable.getResponseHeader().getMspid())) {
                                    otherSellersPresenter.presentContent(offlinePriceTable);
                                    showContent();
                                }
                            }
                        }, getErrorHandler());
            }
        }));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Subscription onSubscribe() {
        // Unlike the offline feed, every online price table is presented, with no id check.
        return priceTable()
                .subscribe(new Action1<PriceTable>() {
                    @Override
                    public void call(PriceTable priceTable) {
                        otherSellersPresenter.presentContent(priceTable);
                        showContent();
                    }
                }, getErrorHandler());

    }

    Observable<PriceTable> priceTable() {
        return priceTableProvider.observePriceTableWithPrevious();
    }

    Observable<OfflinePriceTable> offlinePriceTable() {
        return offlinePriceTableProvider.observeOfflinePriceTableWithPrevious();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    /**
     * Replaces the id that the offline filter compares against before refreshAll runs.
     */
    public void refreshContent(String id) {
        this.id = id;
        refreshAll();
    }

    public void resetContent() {
        // Resets the offline provider first, then has the presenter refresh its content.
        offlinePriceTableProvider.reset();
        otherSellersPresenter.refresh();
    }
}
