/*
 * Shows a subcategory's products as a grid fed by the hosting activity, which must implement
 * OnSubCategoryResultsInteractionListener. onAttach captures the host and onCreate registers on
 * the event bus. onViewCreated builds the presenter and a SingleSubscriptionHandler on this
 * fragment and hands the handler to the host. onActivityCreated shows the progress bar and
 * attaches a subscription that pushes saves into the presenter. onSubscribe subscribes to the
 * host's item stream and presents each list. Teardown runs in reverse: onDestroyView clears the
 * presenter, unsubscribes and detaches the handler, and onDestroy leaves the bus. Menu items and
 * the sort and filter bars forward their actions to the host.
 */
package com.SelraTia.deals.ui.subcategories.non.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.search.result.fragment.OnSubCategoryResultsInteractionListener;
import com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryGridPresenter;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class NonSubcategoryGridViewFragment extends BaseFragmentWithDialog {
	/**
	 * The hosting activity, set in onAttach; it supplies the item stream and receives sort,
	 * filter, view-toggle and infinite-event requests.
	 */
	private OnSubCategoryResultsInteractionListener listener;
	@InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
	@Inject Bus bus;
	@Inject SavesProvider savesProvider;
	private MenuItem menuItem;
	private MenuItem searchMenuItem;
	/**
	 * Exists only between onViewCreated and onDestroyView and is null outside that span.
	 */
	private NonSubcategoryGridPresenter presenter;

	private SingleSubscriptionHandler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bus.register(this);
		NewRelic.setInteractionName("NonSubGridView");
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_grid_view, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter = new NonSubcategoryGridPresenter(getView());
		handler = new SingleSubscriptionHandler(this);
		// The handler is registered with the host here and detached in onDestroyView, so the pair
		// brackets the view's lifetime.
		listener.attach(handler);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// The progress bar is shown before any saves or items arrive.
		progressBar.setVisibility(View.VISIBLE);
		attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
			@Override
			public Subscription onSubscribe() {
				return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
					@Override
					public void call(Saves saves) {
						// Saves can still arrive after onDestroyView has nulled the presenter, and
						// they are dropped in that case.
						if (presenter != null) {
							presenter.setSaves(saves);
						}
					}
				}, getErrorHandler());
			}
		}));
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Activity activity) {
		try {
			// The host must implement the listener interface; otherwise attaching fails at once
			// with a message naming the activity.
			listener = (OnSubCategoryResultsInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnSubCategoryResultsInteractionListener");
		}
		setSkipRetryExecutor(true);
		super.onAttach(activity);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing the presenter first turns late saves callbacks into no-ops; the handler is then
		// unsubscribed and removed from the host.
		presenter = null;
		handler.unsubscribe();
		listener.detach(handler);
	}

	@Override
	public Subscription onSubscribe() {
		return listener.getItemsStream().subscribe(new Action1<ArrayList<ProductDataItem>>() {
			@Override
			 public void call(ArrayList<ProductDataItem> productDataItems) {
				// A null list skips presentation, but showContent still runs.
				if (productDataItems != null) {
					presenter.presentContent(productDataItems);
				}
				showContent();
			}
		}, getErrorHandler());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_grid_page, menu);

		menuItem = menu.findItem(R.id.menu_grid_page_switch);
		menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Asks the host to swap to the fragment named by this string key and consumes the
				// click.
				listener.onToggleViewIconClick("SUBCATEGORY_LIST_FRAGMENT");
				return true;
			}
		});

		searchMenuItem = menu.findItem(R.id.menu_grid_page_search);
		searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				SearchActivity.start(getActivity());
				return true;
			}
		});
	}

	@Subscribe
	public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
		// Bus events reach this method only between onCreate and onDestroy; the progress bar is
		// shown before the event is forwarded to the host.
		progressBar.setVisibility(View.VISIBLE);
		listener.onInfiniteEvent(infiniteEvent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bus.unregister(this);
	}

	@OnClick(R.id.filter_sort_bar_sort_container)
	void onSortClick() {
		// The click acts only when the base class's checkElapsedTime returns true; onFilterClick
		// uses the same gate.
		if (checkElapsedTime()) {
			listener.onSortIconClick();
		}
	}

	@OnClick(R.id.filter_sort_bar_filter_container)
	void onFilterClick() {
		if (checkElapsedTime()) {
			listener.onFilterIconClick();
		}
	}
}
