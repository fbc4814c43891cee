/*
 * Binds the views of a DealsGridViewPresenter from a layout root. inject looks up the list view,
 * the footer and the full-screen progress bar by id and stores them in the target's fields, and
 * reset sets those fields back to null.
 */
package com.SelraTia.deals.ui.deals.subcategory.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class DealsListPresenter$DealsGridViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DealsListPresenter.DealsGridViewPresenter target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, so the layout
    // must contain all three views.
    view = finder.findRequiredView(source, R.id.fragment_list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.list_view_footer, "field 'floatingFilter'");
    target.floatingFilter = view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(DealsListPresenter.DealsGridViewPresenter target) {
    target.listView = null;
    target.floatingFilter = null;
    target.progressBar = null;
  }
}
