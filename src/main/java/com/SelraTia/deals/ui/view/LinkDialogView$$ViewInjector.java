/*
 * Binds the two views of a LinkDialogView: inject finds the title and the options container by id
 * in the source and casts them into the target's fields. If an id is missing, the error names the
 * quoted field. reset clears both references.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class LinkDialogView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LinkDialogView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_dialog_title, "field 'title'");
    target.title = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.sort_dialog_sorting_options_container, "field 'container'");
    target.container = (LinearLayout) view;
  }

  public static void reset(LinkDialogView target) {
    target.title = null;
    target.container = null;
  }
}
