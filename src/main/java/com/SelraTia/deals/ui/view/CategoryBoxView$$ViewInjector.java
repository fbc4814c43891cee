/*
 * Binds the name text view and the image view of a CategoryBoxView by id, failing through
 * findRequiredView when either is missing; reset nulls both fields again.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class CategoryBoxView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CategoryBoxView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.category_tile_name, "field 'name'");
    target.name = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.category_tile_image, "field 'image'");
    target.image = (EfficientImageView) view;
  }

  public static void reset(CategoryBoxView target) {
    target.name = null;
    target.image = null;
  }
}
