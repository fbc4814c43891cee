/*
 * Binds DualImageView's two ResizableImageView children by id in inject, failing through the
 * Finder if either is missing, and sets both fields back to null in reset.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.ResizableImageView;

public class DualImageView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DualImageView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dual_image_view_1, "field 'image1'");
    target.image1 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.dual_image_view_2, "field 'image2'");
    target.image2 = (ResizableImageView) view;
  }

  public static void reset(DualImageView target) {
    target.image1 = null;
    target.image2 = null;
  }
}
