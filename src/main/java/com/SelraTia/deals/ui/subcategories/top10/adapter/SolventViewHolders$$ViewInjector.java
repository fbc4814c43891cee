/*
 * ButterKnife view binder for SolventViewHolders. inject finds each of the four grid-card views by
 * id in source and casts it into the holder field, failing with the field name from the
 * description if a view is missing. reset clears the same fields to null.
 */
package com.SelraTia.deals.ui.subcategories.top10.adapter;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CircleImageView;
import com.SelraTia.deals.ui.view.EfficientImageView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SolventViewHolders$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SolventViewHolders target, Object source) {
    View view;
    // Each cast must match the view class declared in the grid item layout, or a
    // ClassCastException follows.
    view = finder.findRequiredView(source, R.id.top_ten_grid_card, "field 'cardView'");
    target.cardView = (CardView) view;
    view = finder.findRequiredView(source, R.id.top_ten_grid_item_text, "field 'title'");
    target.title = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.top_ten_grid_item_image, "field 'banner'");
    target.banner = (EfficientImageView) view;
    view = finder.findRequiredView(source, R.id.top_ten_grid_item_user_image, "field 'userImage'");
    target.userImage = (CircleImageView) view;
  }

  public static void reset(SolventViewHolders target) {
    target.cardView = null;
    target.title = null;
    target.banner = null;
    target.userImage = null;
  }
}
