/*
 * Loads the product description for one id, renders it through ProductDescriptionPresenter and
 * stores it in the shared SpecsProvider. The id comes from create's arguments or from
 * refreshContent. onSubscribe turns it into a BaseRequest observable and flatMaps that into the
 * service call. A click on the footer sends an analytics event and asks a ComparableActivity host
 * to switch to the technical spec tab.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.product.ProductDescriptionService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.description.SpecsProvider;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.presenter.ProductDescriptionPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The fragment displaying the content in the product description tab.
 */
public class ProductDescriptionFragment extends BaseFragment {

    /**
     * Argument key for the product id, the same string PriceGraphFragment uses.
     */
    private static final String BUNDLE_KEY = "base_request";
    /**
     * Product id, package-visible so the footer click handler and refreshContent can share it.
     */
    String id;

    @Inject
    ProductDescriptionService productDescriptionService;

    @Inject
    SpecsProvider specsProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    private ProductDescriptionPresenter productDescriptionPresenter;

    public static ProductDescriptionFragment create(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY, id);
        ProductDescriptionFragment fragment = new ProductDescriptionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Set before super.onAttach, as in the other product tabs.
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_description_desc, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productDescriptionPresenter = new ProductDescriptionPresenter(getView());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id stays null when the arguments hold no id string.
        if (getArguments().getString(BUNDLE_KEY) != null) {
            this.id = getArguments().getString(BUNDLE_KEY);
        }
    }

    @Override
    public Subscription onSubscribe() {

        // Through flatMap, the service call starts only when the just-observable emits, which
        // happens at subscription time.
        return
                createBaseRequest()
                        .flatMap(new Func1<BaseRequest, Observable<? extends ProductDescription>>() {
                            @Override
                            public Observable<? extends ProductDescription> call(BaseRequest baseRequest) {
                                return productDescription(baseRequest);
                            }
                        })
                        .subscribe(new Action1<ProductDescription>() {
                            @Override
                            public void call(ProductDescription productDescription) {
                                productDescriptionPresenter.presentContent(productDescription);
                                // The same description goes into SpecsProvider, so code that reads
                                // from it sees the most recently loaded product.
                                specsProvider.setProductDescription(productDescription);
                                showContent();
                            }
                        }, getErrorHandler());
    }

    private Observable<ProductDescription> productDescription(BaseRequest baseRequest) {
        return productDescriptionService.getProductDescription(baseRequest);
    }


    /**
     * The id is stored first, so the next onSubscribe builds its request from the new id.
     */
    public void refreshContent(String id) {
        this.id = id;
        refreshAll();
    }

    private Observable<BaseRequest> createBaseRequest() {
        // A null id yields Observable.just(null), which passes a null request to the service.
        BaseRequest baseRequest = null;
        if (id != null) {
            baseRequest = new BaseRequest(id);
        }
        return Observable.just(baseRequest);
    }

    @OnClick(R.id.fragment_product_description_desc_footer)
    void productDescriptionFooterClicked() {
        // Only a ComparableActivity host reacts; in any other host the click sends no event and
        // switches no tab.
        if (getActivity() instanceof ComparableActivity) {
            // The event carries the PDP category, the specifications action, the click label and
            // the current product id.
            analyticsProvider.sendEvent("PDP", "PDP Specifications", "Click See Full Description", id);

            ((ComparableActivity) getActivity()).switchTabs(
                    ProductDescriptionTechnicalSpecFragment.class
            );
        }
    }
}
