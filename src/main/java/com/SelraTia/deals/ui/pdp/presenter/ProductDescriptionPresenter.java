/*
 * Shows a product's key specs as a bulleted text list, or hides the description container when
 * there are none. presentContent passes the ProductDescription to the inner view presenter. Its
 * doPresent stores the response header's mspid, joins the specs into one string and puts that
 * string into the text view.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

/**
 * Presenter for product description list
 */

public class ProductDescriptionPresenter {

    private final ViewPresenter<ProductDescription> productDescriptionViewPresenter;
    private final Context context;


    class ProductDescriptionViewPresenter extends ViewPresenter<ProductDescription> {

        @InjectView(R.id.fragment_product_description_desc_description)
        TextViewRoboto productDescriptionView;
        @InjectView(R.id.fragment_product_description_desc_container)
        LinearLayout container;
        private String requestId;

        public ProductDescriptionViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(ProductDescription productDescription) {
            // Read before the specs are checked, so a missing response header throws
            // NullPointerException even when the specs are empty.
            this.requestId = productDescription.getResponseHeader().getMspid();
            String productDescriptionData = "";
            if (productDescription.getKeySpecs() != null && productDescription.getKeySpecs().size() > 0) {
                // Every spec but the last ends with a newline, so ["A", "B", "C"] becomes "• A\n•
                // B\n• C" with no trailing newline.
                if (productDescription.getKeySpecs().size() > 1) {
                    for (int ctr = 0; ctr < productDescription.getKeySpecs().size() - 1; ctr++)
                        productDescriptionData += "\u2022 " + productDescription.getKeySpecs().get(ctr) + "\n";
                }
                productDescriptionData += "\u2022 " + productDescription.getKeySpecs().get(productDescription.getKeySpecs().size() - 1);
                productDescriptionView.setText(productDescriptionData);
            }else {
                // A null or empty spec list hides the container and leaves the text view
                // unchanged.
                container.setVisibility(View.GONE);
            }
        }
    }

    public ProductDescriptionPresenter(View view) {
        this.productDescriptionViewPresenter = new ProductDescriptionViewPresenter(view);
        this.context = view.getContext();
    }

    public void presentContent(ProductDescription productDescription) {
        this.productDescriptionViewPresenter.present(productDescription);
    }

}
