/*
 * Binds the fragment's views after the base fragment's own views are bound: the save icon is
 * stored in saveButton and wired to saveButtonClicked, and the specs footer is wired to
 * footerClick. reset drops the stored view reference.
 */
package com.SelraTia.deals.ui.pdp.non.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class NonComparableFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no view with this id; the message text names the
    // field and method that need it.
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_save_icon, "field 'saveButton' and method 'saveButtonClicked'");
    target.saveButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.saveButtonClicked();
        }
      });
    // The footer view is not stored in a field, so only its click listener keeps a reference to
    // it.
    view = finder.findRequiredView(source, R.id.fragment_non_comparable_specs_footer, "method 'footerClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.footerClick();
        }
      });
  }

  public static void reset(com.SelraTia.deals.ui.pdp.non.fragment.NonComparableFragment target) {
    BaseFragment$$ViewInjector.reset(target);

    // Only saveButton is cleared, because it is the only view kept in a field; the footer listener
    // is not removed.
    target.saveButton = null;
  }
}
