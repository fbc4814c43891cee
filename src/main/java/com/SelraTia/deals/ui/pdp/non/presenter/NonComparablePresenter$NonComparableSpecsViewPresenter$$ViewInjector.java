/*
 * Binds the two layouts of NonComparableSpecsViewPresenter by id from source, failing with the
 * quoted field name if either id is absent from the layout. reset clears both references, so the
 * presenter holds no views afterwards.
 */
package com.SelraTia.deals.ui.pdp.non.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class NonComparablePresenter$NonComparableSpecsViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NonComparablePresenter.NonComparableSpecsViewPresenter target, Object source) {
    View view;
    // specsDataContainer receives the spec rows, while mainContainer is the section that the
    // presenter makes visible once it has specs to show.
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_specs_data_container, "field 'specsDataContainer'");
    target.specsDataContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_specs_container, "field 'mainContainer'");
    target.mainContainer = (LinearLayout) view;
  }

  public static void reset(NonComparablePresenter.NonComparableSpecsViewPresenter target) {
    target.specsDataContainer = null;
    target.mainContainer = null;
  }
}
