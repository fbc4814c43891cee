/*
 * Binds the list view presenter's list view and full-screen progress bar from the given source,
 * failing if either id is missing, and clears both fields again in reset.
 */
package com.SelraTia.deals.ui.subcategories.non.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NonSubcategoryListPresenter$NonSubcategoryListViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NonSubcategoryListPresenter.NonSubcategoryListViewPresenter target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.subcategory_fragment_list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(NonSubcategoryListPresenter.NonSubcategoryListViewPresenter target) {

    // Afterward the target holds no view references until inject runs again.
    target.listView = null;
    target.progressBar = null;
  }
}
