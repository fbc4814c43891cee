/*
 * ButterKnife binding for AllCategoryViewPresenter. inject finds the required container by id and
 * casts it to ScrollView, throwing if the view is missing, and reset clears the field again.
 */
package com.SelraTia.deals.ui.allcategory.presenter;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class AllCategoryPresenter$AllCategoryViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AllCategoryPresenter.AllCategoryViewPresenter target, Object source) {
    View view;
    // The description string is used in the error message when the view is not found.
    view = finder.findRequiredView(source, R.id.fragment_all_categories_container, "field 'container'");
    target.container = (ScrollView) view;
  }

  public static void reset(AllCategoryPresenter.AllCategoryViewPresenter target) {
    target.container = null;
  }
}
