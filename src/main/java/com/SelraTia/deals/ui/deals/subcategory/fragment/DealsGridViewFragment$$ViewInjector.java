/*
 * Binds the full-screen progress view into a DealsGridViewFragment after the base class's views,
 * and clears it again on reset. findRequiredView fails, naming the quoted field, if the id is
 * missing from the source.
 */
package com.SelraTia.deals.ui.deals.subcategory.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class DealsGridViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DealsGridViewFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(DealsGridViewFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    target.progressBar = null;
  }
}
