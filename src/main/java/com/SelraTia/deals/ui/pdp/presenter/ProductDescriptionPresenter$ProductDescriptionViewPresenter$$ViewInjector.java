/*
 * Binds the description text view and its surrounding container from the layout into a
 * ProductDescriptionViewPresenter, and sets both fields back to null on reset.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ProductDescriptionPresenter$ProductDescriptionViewPresenter$$ViewInjector {
  /**
   * Both views are required, so a layout missing either id fails here; a view of the wrong type
   * fails on its cast.
   */
  public static void inject(ButterKnife.Finder finder, ProductDescriptionPresenter.ProductDescriptionViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_desc_description, "field 'productDescriptionView'");
    target.productDescriptionView = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_desc_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  public static void reset(ProductDescriptionPresenter.ProductDescriptionViewPresenter target) {
    target.productDescriptionView = null;
    target.container = null;
  }
}
