/*
 * Shows one page of search results as a list, with a toolbar, a result count and a bar holding
 * filter, refine-category and grid-toggle controls. It works only inside an activity that
 * implements `OnSearchResultsInteractionListener`, which supplies the item stream, query, count,
 * filters and pager and receives every click. The lifecycle sets things up in order: `onAttach`
 * stores the listener, `onCreate` registers on the event bus, `onViewCreated` builds the list
 * presenter and a subscription handler attached to the listener, and `onActivityCreated`
 * subscribes to saves. `onSubscribe` feeds each emitted item list to the presenter and resizes the
 * bar. `onDestroyView` and `onDestroy` tear these down in reverse.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.DialogResultListener;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.search.result.presenter.OnScrollListener;
import com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewListPresenter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SearchListFragment extends BaseFragment implements DialogResultListener {
	/**
	 * Set in `onAttach` and used by nearly every method, so none of them may run before the
	 * fragment is attached.
	 */
	private OnSearchResultsInteractionListener listener;
	@Inject Bus bus;
	@Inject SavesProvider savesProvider;
	@InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
	@InjectView(R.id.search_filter_sort_bar) RelativeLayout filterSortBar;
	@InjectView(R.id.filter_sort_bar_filter_container) RelativeLayout insideFilter;
	@InjectView(R.id.filter_sort_bar_divider_1) View filterSortBarDivider1;
	@InjectView(R.id.filter_sort_bar_divider_2) View filterSortBarDivider2;
	@InjectView(R.id.filter_sort_bar_filter) TextView filterText;
	@InjectView(R.id.filter_sort_bar_sort) TextView sortText;
	@InjectView(R.id.filter_sort_bar_sort_ico) ImageView sortIcon;

	@InjectView(R.id.fragment_search_result_no_match) LinearLayout noMatch;
	@InjectView(R.id.filter_sort_bar_sort_container) RelativeLayout refineCategory;

	@InjectView(R.id.filter_sort_bar_toggle_view_container) View toggleViewContainer;
	@InjectView(R.id.filter_sort_bar_toggle_view_ico) ImageView toggleViewIcon;
	@InjectView(R.id.filter_sort_bar_sort_container) RelativeLayout sortBarContainer;
	@InjectView(R.id.search_query) TextViewRoboto searchQuery;
	@InjectView(R.id.search_results_count) TextViewRoboto searchResultsCount;
	@InjectView(R.id.toolbar) Toolbar toolbar;

	/**
	 * Created for each view in `onViewCreated`, then unsubscribed and detached from the listener
	 * in `onDestroyView`.
	 */
	private SingleSubscriptionHandler handler;
	/**
	 * Nulled in `onDestroyView`, which is why the saves callback checks it before use.
	 */
	private SearchRecyclerViewListPresenter recyclerViewListPresenter;
	@Inject AnalyticsProvider analyticsProvider;

	public SearchListFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with `unregister` in `onDestroy`, so `onInfiniteEvent` keeps receiving events
		// across view recreation.
		bus.register(this);
		NewRelic.setInteractionName("SearchList");
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_search_result_list, container, false);
	}

	@Override
	public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		toolbar.setContentInsetsAbsolute(0,0);
		sortText.setText(R.string.refine_category);
		sortIcon.setVisibility(View.GONE);
		filterSortBarDivider1.setVisibility(View.VISIBLE);
		filterSortBarDivider2.setVisibility(View.VISIBLE);
		toggleViewIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_view_grid));
		sortBarContainer.setVisibility(View.VISIBLE);
		// The presenter starts at the first visible position the listener stored, and each scroll
		// writes the new position back. The position therefore lives in the host and survives a
		// rebuild of this view.
		recyclerViewListPresenter = new SearchRecyclerViewListPresenter(getView(), listener.getFirstVisibleItemPosition());
		recyclerViewListPresenter.setOnScrollListener(new OnScrollListener() {
				@Override public void onScrolled(int firstVisibleItemPosition) {
					listener.setFirstVisibleItemPosition(firstVisibleItemPosition);
				}
			});

		// The fragment is its own subscriber here, so the handler's subscription is the one built
		// by `onSubscribe`.
		handler = new SingleSubscriptionHandler(this);
		listener.attach(handler);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// Runs before `super.onActivityCreated`, so the query text and the saves subscription are
		// in place before the base class continues.
		searchQuery.setText(getSubcategoryLink().getQuery());
		attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
				@Override public Subscription onSubscribe() {
					return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
							@Override
							public void call(Saves saves) {
								// Saves can arrive after `onDestroyView` has nulled the presenter,
								// so such updates are dropped.
								if (recyclerViewListPresenter != null) {
									recyclerViewListPresenter.setSaves(saves);
								}
							}
						}, getErrorHandler());
				}
			})
		);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		try {
			listener = (OnSearchResultsInteractionListener) activity;
		} catch (ClassCastException e) {
			// Rethrows with a message naming the required interface in place of the bare cast
			// failure.
			throw new ClassCastException(activity.toString() + " must implement OnSearchResultsInteractionListener");
		}
		setSkipRetryExecutor(true);
		super.onAttach(activity);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		recyclerViewListPresenter = null;
		// Unsubscribe before detaching so no item emission reaches the views after they are
		// released.
		handler.unsubscribe();
		listener.detach(handler);
	}

	@Override
	public Subscription onSubscribe() {
		// The progress view stays up until an emission with a non-null list and count reaches
		// `showContent`.
		showProgress();
		return listener.getItemsStream().subscribe(new Action1<ArrayList<ProductDataItem>>() {
				@Override
				public void call(ArrayList<ProductDataItem> productDataItems) {
					if (productDataItems != null) {
						searchQuery.setText(listener.getQuery());
						recyclerViewListPresenter.presentContent(productDataItems);
						String count = listener.getCount();
						if (count != null) {
							// `count` must parse as an integer. For example, "1" gives "1 result"
							// and "12" gives "12 results".
							if (Integer.valueOf(count) == 1) {
								searchResultsCount.setText(count + " result");
							} else {
								searchResultsCount.setText(count + " results");
							}

							// An empty list shows the no-match view and hides the toolbar. Any
							// other size reverses both.
							noMatch.setVisibility((productDataItems.size() == 0) ? View.VISIBLE : View.GONE);
							if (productDataItems.size() == 0) {
								toolbar.setVisibility(View.GONE);
							} else {
								toolbar.setVisibility(View.VISIBLE);

							}

							ArrayList<SelectBoxFilter> selectBoxFilters = listener.getFilters();
							// The refine-category control and its divider appear only when at
							// least one select-box filter exists.
							if ((selectBoxFilters != null) && !selectBoxFilters.isEmpty()) {
								refineCategory.setVisibility(View.VISIBLE);
								filterSortBarDivider1.setVisibility(View.VISIBLE);
							} else {
								refineCategory.setVisibility(View.GONE);
								filterSortBarDivider1.setVisibility(View.GONE);
							}
							ArrayList<Filter> insideFilters = listener.getInsideFilters();
							if ((insideFilters != null) && !insideFilters.isEmpty()) {
								insideFilter.setVisibility(View.VISIBLE);
							} else {
								insideFilter.setVisibility(View.GONE);
							}

							// The bar is shown when either filter kind is non-empty and hidden
							// when both are null or empty.
							if ((((selectBoxFilters != null) && !selectBoxFilters.isEmpty())
								 || ((insideFilters != null) && !insideFilters.isEmpty()))
							) {
								filterSortBar.setVisibility(View.VISIBLE);
								// Weights split the bar's width. With both controls shown it is
								// 0.325 + 0.325 + 0.35 = 1.0, and with one control shown each of
								// the two visible parts gets 0.5.
								if ((refineCategory.getVisibility() == View.VISIBLE) && (insideFilter.getVisibility() == View.VISIBLE)) {
									LinearLayout.LayoutParams filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.325f);
									filterParams.gravity = Gravity.CENTER;
									insideFilter.setLayoutParams(filterParams);

									filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.325f);
									filterParams.gravity = Gravity.CENTER;
									refineCategory.setLayoutParams(filterParams);


									filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.35f);
									filterParams.gravity = Gravity.CENTER;
									toggleViewContainer.setLayoutParams(filterParams);
								} else if (refineCategory.getVisibility() == View.VISIBLE) {
									LinearLayout.LayoutParams filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
									filterParams.gravity = Gravity.CENTER;
									refineCategory.setLayoutParams(filterParams);


									filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
									filterParams.gravity = Gravity.CENTER;
									toggleViewContainer.setLayoutParams(filterParams);
								} else {
									LinearLayout.LayoutParams filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
									filterParams.gravity = Gravity.CENTER;
									insideFilter.setLayoutParams(filterParams);


									filterParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
									filterParams.gravity = Gravity.CENTER;
									toggleViewContainer.setLayoutParams(filterParams);
								}

							} else {
								filterSortBar.setVisibility(View.GONE);
							}
							showContent();
						}
					}
				}
			}, getErrorHandler());
	}

	@Subscribe public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
		// Shows the progress bar while the listener loads the next page for this event.
		progressBar.setVisibility(View.VISIBLE);
		listener.onInfiniteEvent(infiniteEvent);
	}

	/**
	 * Clears the shown items and shows progress, then resets the pager before starting the next
	 * page subscription, so loading begins from the first page.
	 */
	public void resetResult() {
		recyclerViewListPresenter.reset();
		showProgress();
		listener.resetPager();
		listener.nextPagerSubscription();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bus.unregister(this);
	}

	@OnClick(R.id.filter_sort_bar_sort_container) void onFilterClick() {
		listener.onSortIconClick();
	}

	@OnClick(R.id.filter_sort_bar_filter_container) void onExtraFilterClick() {
		listener.onFilterIconClick();
	}

	@Override
	public void onDialogResult(int requestCode, int resultCode, Bundle arguments) {
		// Only an OK result with request code 10 is handled. It stores the sort from the
		// `"selected"` argument on the subcategory link, then resets and restarts the pager so
		// results reload in the new order.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case 10:
				String sort = arguments.getString("selected");
				getSubcategoryLink().setSort(sort);
				listener.resetPager();
				listener.startPager();
				break;
			}
		}
	}

	private SubcategoryLink getSubcategoryLink() {
		return listener.getSubcategoryLink();
	}

	/**
	 * Logs a `"Click"`/`"Grid"` analytics event, then asks the host to switch to the fragment
	 * named `"SEARCH_GRID_FRAGMENT"`.
	 */
	@OnClick(R.id.filter_sort_bar_toggle_view_container) void onClick() {
		analyticsProvider.sendEvent("Click", "Grid");
		listener.onToggleViewClick("SEARCH_GRID_FRAGMENT");
	}

	@OnClick(R.id.btn_back) void onBackClick() {
		// Finishes the whole host activity rather than popping this fragment.
		getActivity().finish();
	}

	@OnClick(R.id.search_result_header_text_layout) void onHeaderTextClick() {
		// Opens the search screen with the query held on the current subcategory link.
		SearchActivity.start(getActivity(), getSubcategoryLink().getQuery());
	}


}
