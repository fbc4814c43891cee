/*
 * Shows the technical specification tab of a non-comparable product page. onCreate reads the
 * product id from the fragment arguments, and onViewCreated builds a TechnicalSpecPresenter on the
 * inflated view. onSubscribe listens to the host NonComparableActivity's product description
 * subject, renders each emitted description and then reveals the content. The presenter is only
 * assigned in onViewCreated, so an emission before that point would reach a null presenter.
 */
package com.SelraTia.deals.ui.pdp.non.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.base.TabLayoutFragment;
import com.SelraTia.deals.ui.pdp.non.NonComparableActivity;
import com.SelraTia.deals.ui.pdp.presenter.TechnicalSpecPresenter;

import rx.Subscription;
import rx.functions.Action1;

public class NonComparableSpecsFragment extends TabLayoutFragment{

    private String id;
    private TechnicalSpecPresenter technicalSpecPresenter;

    /**
     * Builds the fragment through its arguments Bundle, under the same "product_id" key that
     * onCreate reads back. Android restores the arguments when the fragment is recreated.
     */
    public static NonComparableSpecsFragment create(String id) {
        Bundle args = new Bundle();
        args.putString("product_id", id);
        NonComparableSpecsFragment fragment = new NonComparableSpecsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key leaves id null. getArguments() is only non-null here because create always
        // sets a Bundle.
        if (getArguments().getString("product_id") != null)
            id = getArguments().getString("product_id");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_technical_spec, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        technicalSpecPresenter = new TechnicalSpecPresenter(getView(), getActivity());
    }

    @Override
    public Subscription onSubscribe() {

        // The cast requires the host to be a NonComparableActivity. Errors from the subject go to
        // the base class's error handler instead of the render callback.
        return ((NonComparableActivity) getActivity()).getProductDescriptionSubject().subscribe(new Action1<ProductDescription>() {
            @Override
            public void call(ProductDescription productDescription) {
                technicalSpecPresenter.presentContent(productDescription);
                showContent();
            }
        }, getErrorHandler());
    }

    @Override
    public String getTitle() {
        return "Specifications";
    }
}
