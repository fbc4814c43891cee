/*
 * Binds the views of the manual-brand layout to the matching fields of ManualBrandView, and clears
 * those fields again in reset. ManualBrandView's own code reads these fields, so inject must run
 * before ManualBrandView.setContent.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.ResizableImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class ManualBrandView$$ViewInjector {
  /**
   * Looks up each of the eight ids in source through finder and casts the view to the field's
   * type. findRequiredView fails when an id is absent, so a layout missing any of them stops here
   * rather than later in prepareView.
   */
  public static void inject(final ButterKnife.Finder finder, final ManualBrandView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_title, "field 'title'");
    target.title = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_image1, "field 'image1'");
    target.image1 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_image2, "field 'image2'");
    target.image2 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_image3, "field 'image3'");
    target.image3 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_image4, "field 'image4'");
    target.image4 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_image5, "field 'image5'");
    target.image5 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_image6, "field 'image6'");
    target.image6 = (ResizableImageView) view;
    view = finder.findRequiredView(source, R.id.manual_brand_view_second_row, "field 'secondRow'");
    target.secondRow = (LinearLayout) view;
  }

  /**
   * Nulls the same eight fields so the view references are dropped. Any later prepareView call
   * would then dereference null.
   */
  public static void reset(ManualBrandView target) {
    target.title = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.image6 = null;
    target.secondRow = null;
  }
}
