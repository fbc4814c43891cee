/*
 * Binds the spec rows container and the "no specs" text view into a TechnicalSpecViewPresenter,
 * and nulls both on reset.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class TechnicalSpecPresenter$TechnicalSpecViewPresenter$$ViewInjector {
  /**
   * Both views are required, and each is cast to its field's type.
   */
  public static void inject(ButterKnife.Finder finder, TechnicalSpecPresenter.TechnicalSpecViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_tech_spec_data_container, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.no_specs, "field 'errorText'");
    target.errorText = (TextViewRoboto) view;
  }

  public static void reset(TechnicalSpecPresenter.TechnicalSpecViewPresenter target) {
    target.linearLayout = null;
    target.errorText = null;
  }
}
