/*
 * Binds LinkDialogItemView's single label field to the sort_dialog_item view found in source. The
 * lookup fails if that id is missing, and reset clears the field.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class LinkDialogItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.view.LinkDialogItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_dialog_item, "field 'item'");
    target.item = (com.SelraTia.deals.ui.view.textview.CheckedTextViewRoboto) view;
  }

  public static void reset(com.SelraTia.deals.ui.view.LinkDialogItemView target) {
    target.item = null;
  }
}
