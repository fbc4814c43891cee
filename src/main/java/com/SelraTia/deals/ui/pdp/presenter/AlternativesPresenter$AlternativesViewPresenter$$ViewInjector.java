/*
 * Binds the AlternativesViewPresenter's listView to the TwoWayView with id
 * fragment_product_description_alternatives_container inside source. findRequiredView throws if
 * that view is missing, using the quoted field label in its message. reset clears the reference.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

import org.lucasr.twowayview.TwoWayView;

public class AlternativesPresenter$AlternativesViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.presenter.AlternativesPresenter.AlternativesViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_product_description_alternatives_container, "field 'listView'");
    target.listView = (TwoWayView) view;
  }

  public static void reset(com.SelraTia.deals.ui.pdp.presenter.AlternativesPresenter.AlternativesViewPresenter target) {
    target.listView = null;
  }
}
