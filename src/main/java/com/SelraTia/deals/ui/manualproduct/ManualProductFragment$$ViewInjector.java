/*
 * Binds ManualProductFragment's grid after BaseFragment's views, and reset clears it after the
 * base reset.
 */
package com.SelraTia.deals.ui.manualproduct;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds ManualProductFragment's grid.
 */
public class ManualProductFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ManualProductFragment target, Object source) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // Throws when fragment_manual_product_list is missing from source; the quoted text only names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.fragment_manual_product_list, "field 'gridView'");
    target.gridView = (GridView) view;
  }

  public static void reset(ManualProductFragment target) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);

    target.gridView = null;
  }
}
