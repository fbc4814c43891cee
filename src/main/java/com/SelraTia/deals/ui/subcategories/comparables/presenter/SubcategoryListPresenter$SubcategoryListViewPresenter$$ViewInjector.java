/*
 * Binds the list view presenter's list and progress bar fields to views found by id in a source;
 * reset sets both back to null.
 */
package com.SelraTia.deals.ui.subcategories.comparables.presenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class SubcategoryListPresenter$SubcategoryListViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubcategoryListPresenter.SubcategoryListViewPresenter target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this field description; a view of another type
    // makes the cast fail.
    view = finder.findRequiredView(source, R.id.subcategory_fragment_list_view, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
    target.progressBar = (RelativeLayout) view;
  }

  public static void reset(SubcategoryListPresenter.SubcategoryListViewPresenter target) {
    target.listView = null;
    target.progressBar = null;
  }
}
