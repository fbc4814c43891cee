/*
 * Binds the comparable-product row's widgets to its holder fields and clears them again. inject
 * first hands the holder to the base ViewHolder injector so that like, image and title are filled.
 * It then looks up each extra widget by its resource id through the finder and casts it to the
 * field's type. reset mirrors that: it nulls the base fields, then the extra ones. Every lookup
 * goes through findRequiredView, so a layout without one of these ids fails during inject, with
 * the quoted field name in the message.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductListAdapter$ComparableViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductListAdapter.ComparableViewHolder target, Object source) {
    // The shared like, image and title fields are filled from the same source view before the
    // row-specific ones, so one injector serves every product holder.
    ProductListAdapter$ViewHolder$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.product_box_featured, "field 'featured'");
    target.featured = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_stars_container, "field 'rating'");
    target.rating = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.product_box_star0, "field 'star0'");
    target.star0 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star1, "field 'star1'");
    target.star1 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star2, "field 'star2'");
    target.star2 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star3, "field 'star3'");
    target.star3 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_star4, "field 'star4'");
    target.star4 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_ratings, "field 'ratings'");
    target.ratings = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_price, "field 'price'");
    target.price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_divider, "field 'divider'");
    // divider is used only as a plain View, so it is stored without a cast.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.product_box_mrp_currency, "field 'mrpCurrency'");
    target.mrpCurrency = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_mrp, "field 'mrpPrice'");
    target.mrpPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.product_box_discount, "field 'discount'");
    target.discount = (android.widget.TextView) view;
  }

  public static void reset(ProductListAdapter.ComparableViewHolder target) {
    // The shared fields are cleared too, so after reset the holder keeps no reference to any view
    // of the row.
    ProductListAdapter$ViewHolder$$ViewInjector.reset(target);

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
