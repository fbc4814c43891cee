/*
 * Binds the views of a comparable product row to a ComparableViewHolder by finding each one by id
 * in the inflated row and casting it to the field's type. inject first runs the base ViewHolder
 * injector, so like, image and title are filled, then binds the thirteen comparable-specific
 * views. reset undoes both layers in the same order. Every lookup is required, so a layout missing
 * one of these ids fails, with the quoted field name in the message, instead of leaving a null
 * field.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductListRecyclerAdapter$ComparableViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.ComparableViewHolder target, Object source) {
    // The shared views are bound first, so a failure in like, image or title shows up before any
    // subclass lookup runs.
    ProductListRecyclerAdapter$ViewHolder$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.product_box_featured, "field 'featured'");
    target.featured = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_stars_container, "field 'rating'");
    target.rating = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_star0, "field 'star0'");
    target.star0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star1, "field 'star1'");
    target.star1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star2, "field 'star2'");
    target.star2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star3, "field 'star3'");
    target.star3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star4, "field 'star4'");
    target.star4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_ratings, "field 'ratings'");
    target.ratings = (TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_divider, "field 'divider'");
    // divider is kept as a plain View, so there is no cast and any widget type with this id is
    // accepted.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.product_box_mrp_currency, "field 'mrpCurrency'");
    target.mrpCurrency = (TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_mrp, "field 'mrpPrice'");
    target.mrpPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_discount, "field 'discount'");
    target.discount = (TextView) view;
  }

  public static void reset(com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.ComparableViewHolder target) {
    // Clears the inherited fields too, so after reset the holder holds no view from the old row.
    ProductListRecyclerAdapter$ViewHolder$$ViewInjector.reset(target);

    target.featured = null;
    target.rating = null;
    target.star0 = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.ratings = null;
    target.price = null;
    target.divider = null;
    target.mrpCurrency = null;
    target.mrpPrice = null;
    target.discount = null;
  }
}
