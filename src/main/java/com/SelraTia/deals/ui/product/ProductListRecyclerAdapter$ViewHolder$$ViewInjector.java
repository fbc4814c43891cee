/*
 * Binds the three views shared by comparable and non-comparable rows (like, image, title) and
 * clears them again. The subclass injectors call these two methods first, so every layout they
 * handle must contain all three ids.
 */
package com.SelraTia.deals.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.EfficientImageView;

public class ProductListRecyclerAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_box_like, "field 'like'");
    target.like = (ImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_image, "field 'image'");
    target.image = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.product_box_title, "field 'title'");
    target.title = (TextView) view;
  }

  public static void reset(com.SelraTia.deals.ui.product.ProductListRecyclerAdapter.ViewHolder target) {
    target.like = null;
    target.image = null;
    target.title = null;
  }
}
