/*
 * Binds BaseFragment.viewAnimator from the view passed as source and fails if that view has no
 * view with the animator's id; reset nulls the field again so the destroyed view isn't kept.
 */
package com.SelraTia.deals.ui.base;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class BaseFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_fragment_view_animator, "field 'viewAnimator'");
    target.viewAnimator = (ViewAnimator) view;
  }

  public static void reset(BaseFragment target) {
    target.viewAnimator = null;
  }
}
