/*
 * Binds LinkDialogColorItemView's label and color swatch fields to views found by id in the given
 * source. reset clears both fields.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class LinkDialogColorItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.LinkDialogColorItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.color_dialog_item_text, "field 'item'");
    // The label must be a CheckedTextViewRoboto, or the cast fails.
    target.item = (com.SelraTia.deals.ui.view.textview.CheckedTextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.color_dialog_color, "field 'itemColor'");
    target.itemColor = (android.widget.ImageView) view;
  }

  public static void reset(com.SelraTia.deals.ui.view.LinkDialogColorItemView target) {
    target.item = null;
    target.itemColor = null;
  }
}
