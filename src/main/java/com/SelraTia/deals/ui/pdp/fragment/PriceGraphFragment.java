/*
 * Loads the price graph for one product id and hands it to a PriceGraphPresenter. The id comes
 * from the arguments set by create, or later from refreshContent. onSubscribe wraps the id in a
 * BaseRequest and subscribes to the injected PriceGraphService. Each emitted PriceGraph is
 * rendered through the presenter before the content is shown, and errors go to the base class
 * error handler. The presenter is built in onViewCreated, so the success callback depends on the
 * view having been created before any result arrives.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.price.graph.PriceGraphService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.price.graph.PriceGraph;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.presenter.PriceGraphPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The fragment displaying the content in the graph overview tab.
 */
public class PriceGraphFragment extends BaseFragment {

    /**
     * The key is named base_request, but it holds only the id string.
     */
    private static final String BUNDLE_KEY = "base_request";

    private String id;
    private PriceGraphPresenter priceGraphPresenter;

    @Inject
    PriceGraphService priceGraphService;
    @Inject
    AnalyticsProvider analyticsProvider;

    public static PriceGraphFragment create(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, id);

        PriceGraphFragment priceGraphFragment = new PriceGraphFragment();
        priceGraphFragment.setArguments(bundle);
        return priceGraphFragment;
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
        // The null check leaves id null when the arguments carry no id.
        if (getArguments().getString(BUNDLE_KEY) != null) {
            this.id = getArguments().getString(BUNDLE_KEY);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_description_graph, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is given the fragment's root view, the analytics provider and the fragment
        // manager.
        priceGraphPresenter = new PriceGraphPresenter(getView(), analyticsProvider, getFragmentManager());
    }

    @Override
    public Subscription onSubscribe() {
        // When id is null, the service receives a null request.
        BaseRequest baseRequest = null;
        if (id != null) {
            baseRequest = new BaseRequest(id);
        }
        return
                priceGraph(baseRequest)
                        .subscribe(new Action1<PriceGraph>() {
                            @Override
                            public void call(PriceGraph priceGraph) {
                                priceGraphPresenter.presentContent(priceGraph, id);
                                showContent();
                            }
                        }, getErrorHandler());
    }

    private Observable<PriceGraph> priceGraph(BaseRequest baseRequest) {
        return priceGraphService.getPriceGraph(baseRequest);
    }

    /**
     * The id is stored before refreshAll, so onSubscribe builds its request from the new id the
     * next time it runs.
     */
    public void refreshContent(String id) {
        this.id = id;
        refreshAll();
    }

}
