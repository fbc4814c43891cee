/*
 * Shows a subcategory's products as a grid inside a pager, fed by the hosting activity through
 * OnSubCategoryResultsInteractionListener. onViewCreated hands the activity a
 * SingleSubscriptionHandler wrapping this fragment, so the activity drives onSubscribe, which
 * streams item lists into a GridViewPresenter. A second subscription pushes saves into the same
 * presenter. The presenter lives from onViewCreated to onDestroyView, and both callbacks depend on
 * that window. Bus InfiniteEvents, menu items and sort/filter taps are forwarded to the activity,
 * the pager listener or search.
 */
package com.SelraTia.deals.ui.subcategories.comparables.fragment;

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
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.search.result.fragment.OnSubCategoryResultsInteractionListener;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.comparables.adapter.SubcategoryPagerAdapter;
import com.SelraTia.deals.ui.subcategories.comparables.presenter.GridViewPresenter;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SubcategoryGridViewFragment extends BaseFragmentWithDialog {

    @Inject Bus bus;
    @Inject SavesProvider savesProvider;
    @Inject AnalyticsProvider analyticsProvider;

    /**
     * Set by the first non-null item list, so SubcategoryActivity.setContent runs once per
     * fragment instance rather than on every emission.
     */
    private boolean isCreated;

    @InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
    private GridViewPresenter gridViewPresenter;
    private SingleSubscriptionHandler handler;

    private OnSubCategoryResultsInteractionListener listener;
    private MenuItem menuItem;
    private MenuItem searchMenuItem;
    private SubcategoryPagerAdapter.FragmentPageListener pageListener;

    /**
     * pageListener receives the request from the toggle menu item to switch to the other page.
     */
    public static SubcategoryGridViewFragment newInstance(SubcategoryPagerAdapter.FragmentPageListener pageListener) {
        SubcategoryGridViewFragment fragment = new SubcategoryGridViewFragment();
        fragment.setPageListener(pageListener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with bus.unregister in onDestroy; between the two calls this fragment receives
        // InfiniteEvent posts.
        bus.register(this);
        NewRelic.setInteractionName("SubCatGridFrag");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked, and the toggle and search items
        // never appear.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_grid_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built on the inflated root and set to null in onDestroyView, which is why the saves
        // callback checks for null.
        gridViewPresenter = new GridViewPresenter(getView());

        handler = new SingleSubscriptionHandler(this);
        // The handler uses this fragment as its Subscriber. Attaching it lets the activity start
        // onSubscribe, and onDestroyView unsubscribes and detaches it.
        listener.attach(handler);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The full-screen progress bar is shown before any subscription starts, and showContent is
        // called when the items stream emits.
        progressBar.setVisibility(View.VISIBLE);
        // attach is the base-class helper. The saves subscription sends each Saves value to the
        // presenter and drops values that arrive while no view exists.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(final Saves saves) {
                        if (gridViewPresenter != null) {
                            gridViewPresenter.setSaves(saves);
                        }
                    }
                }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before onCreate, so listener is set before any other lifecycle step uses
        // it. A host that does not implement the interface fails here, with a message naming the
        // activity.
        try {
            listener = (OnSubCategoryResultsInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSubCategoryResultsInteractionListener");
        }

        // Both base-class flags are set ahead of super.onAttach.
        setSkipRetryExecutor(true);
        setSkipResubscriber(false);

        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulling the presenter makes any later saves emission hit the null check instead of a
        // presenter tied to the old view.
        gridViewPresenter = null;

        handler.unsubscribe();
        // Unsubscribe first, then detach, so the activity no longer drives a handler bound to the
        // destroyed view; the next onViewCreated attaches a fresh one.
        listener.detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        return listener.getItemsStream().subscribe(new Action1<ArrayList<ProductDataItem>>() {
            @Override
            public void call(ArrayList<ProductDataItem> dataItems) {

                if (dataItems != null) {

                    if (isCreated == false) {
                        isCreated = true;
                        ((SubcategoryActivity) getActivity()).setContent();
                    }
                    gridViewPresenter.presentContent(dataItems);
                }

                showContent();
            }
        }, getErrorHandler());
    }

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent event) {
        progressBar.setVisibility(View.VISIBLE);
        listener.onInfiniteEvent(event);
    }

    /**
     * The switch item logs the toggle and hands over to the pager listener, and the search item
     * opens SearchActivity. Returning true marks each click as consumed.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_grid_page, menu);

        menuItem = menu.findItem(R.id.menu_grid_page_switch);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                analyticsProvider.sendEvent("Subcategory List Page", "Grid & List Toggle", "Toggle", "Row");
                pageListener.onSwitchToNextFragment();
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

    public void setPageListener(SubcategoryPagerAdapter.FragmentPageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @OnClick(R.id.filter_sort_bar_sort_container)
    void onSortClick() {
        // checkElapsedTime, from the base class, gates the tap; when it returns false, neither the
        // analytics event nor the listener call happens.
        if (checkElapsedTime()) {
            analyticsProvider.sendEvent("Subcategory List Page", "LIST SORT", "Sort Click", null);
            listener.onSortIconClick();
        }
    }

    @OnClick(R.id.filter_sort_bar_filter_container)
    void onFilterClick() {
        // The same time gate as sort, logged as a filter click before the activity is told.
        if (checkElapsedTime()) {
            analyticsProvider.sendEvent("Subcategory List Page", "LIST FILTER", "Filter Click", null);
            listener.onFilterIconClick();
        }
    }
}
