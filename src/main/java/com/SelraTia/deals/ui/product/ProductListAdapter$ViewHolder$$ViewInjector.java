/*
 * Fills and clears the three fields that every product holder shares (like, image and title); the
 * comparable and non-comparable injectors call inject and reset here before handling their own
 * views.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class ProductListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductListAdapter.ViewHolder target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.product_box_like, "field 'like'");
    target.like = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_image, "field 'image'");
    // The image is cast to the app's EfficientImageView so the adapter can call its image-loading
    // methods.
    target.image = (com.SelraTia.deals.ui.view.EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_title, "field 'title'");
    target.title = (android.widget.TextView) view;
  }

  public static void reset(ProductListAdapter.ViewHolder target) {
    target.like = null;
    target.image = null;
    target.title = null;
  }
}
