/*
 * Lists a product's technical specs, or shows an error text in place of the list when there are
 * none. presentContent makes that choice. Non-empty specs go through present to doPresent, which
 * shows the list, hides the error and fills linearLayout through a new TechnicalSpecListAdapter. A
 * null or empty spec list calls showError, which swaps the two views' visibility the other way.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.pdp.adapter.TechnicalSpecListAdapter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

/**
 * Presenter for pdp technical list
 */

public class TechnicalSpecPresenter {


    private final ViewPresenter<ProductDescription> technicalSpecViewPresenter;
    private final Context context;


    class TechnicalSpecViewPresenter extends ViewPresenter<ProductDescription> {

        @InjectView(R.id.fragment_tech_spec_data_container)
        LinearLayout linearLayout;
        @InjectView(R.id.no_specs)
        TextViewRoboto errorText;
        private TechnicalSpecListAdapter technicalSpecListAdapter;
        private Activity activity;

        public TechnicalSpecViewPresenter(View view, Activity activity) {
            ButterKnife.inject(this, view);
            this.activity = activity;
        }

        @Override
        protected void doPresent(ProductDescription productDescription) {
            // Both visibilities are reset here to undo an earlier showError when specs arrive on a
            // later call.
            errorText.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            // A new adapter is created on each present and given linearLayout to fill, then
            // cleared before the specs are loaded.
            technicalSpecListAdapter = new TechnicalSpecListAdapter(context, linearLayout);
            technicalSpecListAdapter.clearList();
            technicalSpecListAdapter.initHashItems(productDescription.getSpecs());
        }

        public void showError() {
            linearLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    public TechnicalSpecPresenter(View view, Activity activity) {
        this.context = view.getContext();
        this.technicalSpecViewPresenter = new TechnicalSpecViewPresenter(view, activity);
    }

    public void presentContent(ProductDescription productDescription) {
        if (productDescription.getSpecs() != null && !productDescription.getSpecs().isEmpty()) {
            // The cast in the else branch holds because the constructor always creates a
            // TechnicalSpecViewPresenter.
            this.technicalSpecViewPresenter.present(productDescription);
        }else {
            ((TechnicalSpecViewPresenter)this.technicalSpecViewPresenter).showError();
        }

    }

}
