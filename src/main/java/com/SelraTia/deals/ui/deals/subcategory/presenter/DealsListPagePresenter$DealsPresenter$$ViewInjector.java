/*
 * Binds the list presenter's RecyclerView and full-screen progress bar from source by id, each one
 * required and cast to its widget type. reset clears both.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class DealsListPagePresenter$DealsPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPagePresenter.DealsPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deals_list, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPagePresenter.DealsPresenter target) {
    target.recyclerView = null;
    target.progressBar = null;
  }
}
