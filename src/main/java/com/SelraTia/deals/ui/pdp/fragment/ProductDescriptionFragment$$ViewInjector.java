/*
 * Runs the base fragment's view injection first, then wires the click on the description footer
 * view to the target's productDescriptionFooterClicked. The quoted method text is the description
 * findRequiredView uses if that view is missing. reset only delegates to the base reset.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductDescriptionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionFragment target, Object source) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_desc_footer, "method 'productDescriptionFooterClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.productDescriptionFooterClicked();
        }
      });
  }

  public static void reset(com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionFragment target) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);
  }
}
