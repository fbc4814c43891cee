/*
 * Connects a ShowAllFragment's apply and cancel views to its click handlers. inject first lets the
 * base fragment's injector bind its own views, then finds each required view and attaches a
 * listener that calls onFilterApplyClick or onCancelClick.
 */
package com.SelraTia.deals.ui.filter.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class ShowAllFragment$$ViewInjector {
		public static void inject(final ButterKnife.Finder finder, final ShowAllFragment target, Object source) {
				BaseFragment$$ViewInjector.inject(finder, target, source);

				View view;
				view = finder.findRequiredView(source, R.id.fragment_filter_apply, "method 'onFilterApplyClick'");
				view.setOnClickListener(
						new View.OnClickListener() {
								@Override public void onClick(
									android.view.View p0
								) {
										target.onFilterApplyClick();
								}
						});
				view = finder.findRequiredView(source, R.id.fragment_filter_cancel, "method 'onCancelClick'");
				view.setOnClickListener(
						new View.OnClickListener() {
								@Override public void onClick(
									android.view.View p0
								) {
										target.onCancelClick();
								}
						});
		}

		/**
		 * Only delegates to the base reset, because no view references are stored on the target
		 * here.
		 */
		public static void reset(ShowAllFragment target) {
				BaseFragment$$ViewInjector.reset(target);

		}
}
