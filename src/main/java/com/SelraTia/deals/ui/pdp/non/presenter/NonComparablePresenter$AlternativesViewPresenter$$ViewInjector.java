/*
 * Binds the suggestions container of AlternativesViewPresenter: inject looks up the required view
 * by id in source and casts it to LinearLayout, and reset drops the reference again.
 */
package com.SelraTia.deals.ui.pdp.non.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NonComparablePresenter$AlternativesViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NonComparablePresenter.AlternativesViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_alternatives, "field 'similarProducts'");
    target.similarProducts = (LinearLayout) view;
  }

  public static void reset(NonComparablePresenter.AlternativesViewPresenter target) {
    target.similarProducts = null;
  }
}
