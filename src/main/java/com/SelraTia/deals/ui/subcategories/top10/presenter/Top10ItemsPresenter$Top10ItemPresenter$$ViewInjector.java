/*
 * Binds the item presenter's listLayout field to the RecyclerView with id top_ten_items_list_view
 * found in the given source. reset sets that field back to null so the presenter stops holding the
 * view.
 */
package com.SelraTia.deals.ui.subcategories.top10.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class Top10ItemsPresenter$Top10ItemPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Top10ItemsPresenter.Top10ItemPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_ten_items_list_view, "field 'listLayout'");
    target.listLayout = (RecyclerView) view;
  }

  public static void reset(Top10ItemsPresenter.Top10ItemPresenter target) {
    target.listLayout = null;
  }
}
