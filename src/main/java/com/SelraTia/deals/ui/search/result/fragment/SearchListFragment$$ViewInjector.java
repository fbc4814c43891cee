/*
 * Binds views from an inflated layout to `SearchListFragment`'s fields and wires its click
 * handlers. `inject` runs `BaseFragment`'s binding first, then looks each id up with
 * `findRequiredView`, casts the view to its field's type and, where a handler exists, sets a click
 * listener that calls the fragment method. `reset` undoes the field side by nulling every field it
 * set, again starting with the base class. `findRequiredView` fails when an id is missing from the
 * layout, and the description string names the field or method in that failure.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SearchListFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.search.result.fragment.SearchListFragment target, Object source) {
		// Base-class views are bound before this fragment's, so the superclass fields are ready
		// when subclass binding runs.
		BaseFragment$$ViewInjector.inject(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.progress_bar_full_screen, "field 'progressBar'");
		target.progressBar = (RelativeLayout)view;
		view = finder.findRequiredView(source, R.id.search_filter_sort_bar, "field 'filterSortBar'");
		target.filterSortBar = (RelativeLayout)view;
		// One view fills two fields, `refineCategory` and `sortBarContainer`, so both refer to the
		// same container and a click on it calls `onFilterClick`.
		view = finder.findRequiredView(source, R.id.filter_sort_bar_sort_container, "field 'refineCategory', field 'sortBarContainer', and method 'onFilterClick'");
		target.refineCategory = (RelativeLayout)view;
		target.sortBarContainer = (RelativeLayout)view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View p0) {
					target.onFilterClick();
				}
			});
		// The dividers are bound as plain `View`s with no cast, since the fragment only changes
		// their visibility.
		view = finder.findRequiredView(source, R.id.filter_sort_bar_divider_1, "field 'filterSortBarDivider1'");
		target.filterSortBarDivider1 = view;
		view = finder.findRequiredView(source, R.id.filter_sort_bar_filter_container, "field 'insideFilter' and method 'onExtraFilterClick'");
		target.insideFilter = (RelativeLayout)view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View p0) {
					target.onExtraFilterClick();
				}
			});
		view = finder.findRequiredView(source, R.id.filter_sort_bar_divider_2, "field 'filterSortBarDivider2'");
		target.filterSortBarDivider2 = view;
		view = finder.findRequiredView(source, R.id.filter_sort_bar_filter, "field 'filterText'");
		target.filterText = (TextView)view;
		view = finder.findRequiredView(source, R.id.filter_sort_bar_sort, "field 'sortText'");
		target.sortText = (TextView)view;
		view = finder.findRequiredView(source, R.id.filter_sort_bar_sort_ico, "field 'sortIcon'");
		target.sortIcon = (ImageView)view;
		view = finder.findRequiredView(source, R.id.fragment_search_result_no_match, "field 'noMatch'");
		target.noMatch = (LinearLayout)view;
		// This container gets both a field and a click listener that calls the fragment's
		// no-argument `onClick`, which switches to the grid view.
		view = finder.findRequiredView(source, R.id.filter_sort_bar_toggle_view_container, "field 'toggleViewContainer' and method 'onClick'");
		target.toggleViewContainer = view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View p0) {
					target.onClick();
				}
			});
		// Each cast must match the layout's actual view class, or a `ClassCastException` is raised
		// here during binding.
		view = finder.findRequiredView(source, R.id.filter_sort_bar_toggle_view_ico, "field 'toggleViewIcon'");
		target.toggleViewIcon = (ImageView)view;
		view = finder.findRequiredView(source, R.id.search_query, "field 'searchQuery'");
		target.searchQuery = (TextViewRoboto)view;
		view = finder.findRequiredView(source, R.id.search_results_count, "field 'searchResultsCount'");
		target.searchResultsCount = (TextViewRoboto)view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar)view;

		// These views are only looked up to attach click listeners, so no field keeps them and
		// `reset` does not touch them.
		view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View p0) {
					target.onBackClick();
				}
			});
		// A tap on the header text area calls `onHeaderTextClick`, which opens the search screen
		// again with the current query.
		view = finder.findRequiredView(source, R.id.search_result_header_text_layout, "method 'onHeaderTextClick'");
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View p0) {
					target.onHeaderTextClick();
				}
			});
	}

	/**
	 * Only fields are cleared, base class first; listeners set on the views stay attached to those
	 * views.
	 */
	public static void reset(SearchListFragment target) {
		BaseFragment$$ViewInjector.reset(target);

		target.progressBar = null;
		target.filterSortBar = null;
		target.refineCategory = null;
		target.sortBarContainer = null;
		target.filterSortBarDivider1 = null;
		target.insideFilter = null;
		target.filterSortBarDivider2 = null;
		target.filterText = null;
		target.sortText = null;
		target.sortIcon = null;
		target.noMatch = null;
		target.toggleViewContainer = null;
		target.toggleViewIcon = null;
		target.searchQuery = null;
		target.searchResultsCount = null;
		target.toolbar = null;
	}
}
