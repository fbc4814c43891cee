/*
 * Binds ProductFeedGridFragment's views after BaseFragment's views are bound. inject finds the
 * full-screen progress bar and the category selector in the given source, and routes the
 * selector's clicks to onCategorySelectionChangeClicked; reset clears the progress bar reference
 * after the base reset.
 */
package com.SelraTia.deals.ui.homescreen.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class ProductFeedGridFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView throws when the layout lacks this id, and the quoted text names the target
    // member in that error message.
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.category_select, "method 'onCategorySelectionChangeClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onCategorySelectionChangeClicked();
        }
      });
  }

  public static void reset(com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.progressBar = null;
  }
}
