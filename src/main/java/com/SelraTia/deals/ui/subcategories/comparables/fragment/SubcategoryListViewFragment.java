/*
 * Shows a subcategory's products as a list inside a pager, fed by the hosting activity through
 * OnSubCategoryResultsInteractionListener. onViewCreated hands the activity a
 * SingleSubscriptionHandler wrapping this fragment, so the activity drives onSubscribe, which
 * streams item lists into a SubcategoryListPresenter. A second subscription pushes saves into the
 * same presenter. The presenter exists only between onViewCreated and onDestroyView. Bus
 * InfiniteEvents, menu items and sort/filter taps are forwarded to the activity, the pager
 * listener or search.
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
import com.SelraTia.deals.ui.subcategories.comparables.adapter.SubcategoryPagerAdapter;
import com.SelraTia.deals.ui.subcategories.comparables.presenter.SubcategoryListPresenter;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class SubcategoryListViewFragment extends BaseFragmentWithDialog {

    @Inject Bus bus;
    @Inject SavesProvider savesProvider;
    @Inject AnalyticsProvider analyticsProvider;

    @InjectView(R.id.progress_bar_full_screen) RelativeLayout progressBar;
    private SubcategoryListPresenter presenter;
    private SingleSubscriptionHandler handler;

    private OnSubCategoryResultsInteractionListener listener;
    private MenuItem menuItem;
    private MenuItem searchMenuItem;
    /**
     * Receives the request from the toggle menu item to switch to the other page.
     */
    private SubcategoryPagerAdapter.FragmentPageListener pageListener;

    public static SubcategoryListViewFragment newInstance(SubcategoryPagerAdapter.FragmentPageListener pageListener) {
        SubcategoryListViewFragment fragment = new SubcategoryListViewFragment();
        fragment.setPageListener(pageListener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with bus.unregister in onDestroy; between the two calls this fragment receives
        // InfiniteEvent posts.
        bus.register(this);
        NewRelic.setInteractionName("SubCatListViewFrag");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call onCreateOptionsMenu is not invoked, and the toggle and search items
        // never appear.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_subcategory_list_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built on the inflated root and set to null in onDestroyView, which is why the saves
        // callback checks for null.
        presenter = new SubcategoryListPresenter(getView());

        handler = new SingleSubscriptionHandler(this);
        // The handler uses this fragment as its Subscriber, so the activity can start onSubscribe;
        // onDestroyView unsubscribes and detaches it.
        listener.attach(handler);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The progress bar is shown before the subscriptions start, and showContent is called when
        // the items stream emits.
        progressBar.setVisibility(View.VISIBLE);
        // The saves subscription sends each Saves value to the presenter and drops values that
        // arrive while no view exists.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(final Saves saves) {
                        if (presenter != null) {
                            presenter.setSaves(saves);
                        }
                    }
                }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before onCreate, so listener is set before other lifecycle steps use it. A
        // host without the interface fails here, with a message naming the activity.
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
        presenter = null;

        handler.unsubscribe();
        // Unsubscribe first, then detach, so the activity stops driving this handler; the next
        // onViewCreated attaches a new one.
        listener.detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // Each non-null list is presented in full. A null list skips presenting but still reaches
        // showContent, so an empty emission still calls showContent. Unlike the grid page, this
        // page never calls the activity's setContent.
        return listener.getItemsStream().subscribe(new Action1<ArrayList<ProductDataItem>>() {
            @Override
            public void call(ArrayList<ProductDataItem> dataItems) {

                if (dataItems != null) {
                    presenter.presentContent(dataItems);
                }

                showContent();
            }
        }, getErrorHandler());
    }

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent event) {
        // The progress bar is shown while the activity handles the event.
        progressBar.setVisibility(View.VISIBLE);
        listener.onInfiniteEvent(event);
    }

    /**
     * The switch item logs the toggle toward Grid and hands over to the pager listener, and the
     * search item opens SearchActivity. Both return true to consume the click.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_list_page, menu);

        menuItem = menu.findItem(R.id.menu_list_page_switch);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                analyticsProvider.sendEvent("Subcategory List Page", "Grid & List Toggle", "Toggle", "Grid");
                pageListener.onSwitchToNextFragment();
                return true;
            }
        });

        searchMenuItem = menu.findItem(R.id.menu_list_page_search);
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
        // The base-class time check gates the tap; unlike the grid page, no analytics event is
        // sent.
        if (checkElapsedTime()) {
            listener.onSortIconClick();
        }
    }

    @OnClick(R.id.filter_sort_bar_filter_container)
    void onFilterClick() {
        // Same time gate as sort, then the activity is told about the filter tap.
        if (checkElapsedTime()) {
            listener.onFilterIconClick();
        }
    }
}
