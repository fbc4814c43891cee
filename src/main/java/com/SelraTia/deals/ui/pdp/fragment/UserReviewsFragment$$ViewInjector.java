/*
 * Binds UserReviewsFragment's views with Butter Knife. The BaseFragment binder runs first, then
 * the show-all view is found and its clicks are forwarded to onShowAllClick. reset only hands off
 * to the base reset.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

/**
 * A view injector for com.SelraTia.deals.ui.pdp.fragment.UserReviewsFragment
 * and its subclasses.
 */
public class UserReviewsFragment$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, final UserReviewsFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // The view is required. If the layout lacks this id, Butter Knife fails, and the quoted text
    // names the method in that failure message.
    view = finder.findRequiredView(source, R.id.fragment_product_description_user_reviews_show_all, "method 'onShowAllClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onShowAllClick();
        }
      });
  }

  /**
   * This class keeps no view fields of its own, so clearing is left to the base binder.
   */
  public static void reset(UserReviewsFragment target) {
    BaseFragment$$ViewInjector.reset(target);
  }

}
