/*
 * Binds a NonComparableViewHolder's views. It first calls the base ViewHolder injector for like,
 * image and title, then finds the six non_product_box views by id; each is required and cast to
 * its field type. reset mirrors this, clearing the base fields first and then its own.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductListRecyclerAdapter$NonComparableViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.NonComparableViewHolder target, Object source) {
    ProductListRecyclerAdapter$ViewHolder$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.non_product_box_store, "field 'store'");
    target.store = (TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_mrp_currency, "field 'mrpCurrency'");
    target.mrpCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_mrp, "field 'mrpPrice'");
    target.mrpPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_discount, "field 'discount'");
    target.discount = (TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.non_product_box_divider, "field 'divider'");
    // divider stays a plain View because the adapter only toggles its visibility.
    target.divider = view;
  }

  public static void reset(com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.NonComparableViewHolder target) {
    ProductListRecyclerAdapter$ViewHolder$$ViewInjector.reset(target);

    target.store = null;
    target.mrpCurrency = null;
    target.mrpPrice = null;
    target.discount = null;
    target.price = null;
    target.divider = null;
  }
}
