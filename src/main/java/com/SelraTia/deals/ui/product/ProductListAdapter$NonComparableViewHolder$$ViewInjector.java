/*
 * Binds the non-comparable product row. inject fills the shared like, image and title fields
 * through the base ViewHolder injector, then looks up the store, price, MRP, discount and divider
 * views by their non_product_box ids. reset clears the shared fields and then these six.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductListAdapter$NonComparableViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductListAdapter.NonComparableViewHolder target, Object source) {
    ProductListAdapter$ViewHolder$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.non_product_box_store, "field 'store'");
    target.store = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_mrp_currency, "field 'mrpCurrency'");
    target.mrpCurrency = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_mrp, "field 'mrpPrice'");
    target.mrpPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_discount, "field 'discount'");
    target.discount = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_price, "field 'price'");
    target.price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_divider, "field 'divider'");
    // divider stays a plain View; the adapter only toggles its visibility.
    target.divider = view;
  }

  public static void reset(ProductListAdapter.NonComparableViewHolder target) {
    // The base reset runs first, so both the shared and the row-specific fields are null
    // afterwards.
    ProductListAdapter$ViewHolder$$ViewInjector.reset(target);

    target.store = null;
    target.mrpCurrency = null;
    target.mrpPrice = null;
    target.discount = null;
    target.price = null;
    target.divider = null;
  }
}
