/*
 * Binds the full-screen progress view into a DealsListPageFragment after the base class's views
 * and nulls it on reset. findRequiredView fails, naming the quoted field, if that id is missing
 * from the source view.
 */
package com.SelraTia.deals.ui.deals.subcategory.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class DealsListPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DealsListPageFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(DealsListPageFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.progressBar = null;
  }
}
