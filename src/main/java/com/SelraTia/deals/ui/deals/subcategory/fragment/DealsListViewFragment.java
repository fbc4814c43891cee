/*
 * Hosts a subcategory's deals list screen: it inflates the list layout, builds a
 * DealsListPresenter over its view and hands a SingleSubscriptionHandler to the hosting activity.
 * The activity must be a DealSubcategoryActivity, since it is cast without a check. The fragment
 * listens on the bus from onCreate to onDestroy, and each InfiniteEvent shows the progress bar and
 * is forwarded to the activity. The options menu sends a grid click to analytics and opens search.
 */
package com.SelraTia.deals.ui.deals.subcategory.fragment;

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

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity;
import com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPresenter;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DealsListViewFragment extends BaseFragmentWithDialog {

    /**
     * Must be filled before onCreate, which registers this fragment on it.
     */
    @Inject
    Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;


    /**
     * Created in onViewCreated and dropped in onDestroyView, so it lives only as long as the view.
     */
    private DealsListPresenter presenter;
    /**
     * Made with each new view, then unsubscribed and detached from the activity when that view is
     * destroyed.
     */
    private SingleSubscriptionHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_list_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is visible from the moment the view exists.
        progressBar.setVisibility(View.VISIBLE);
        presenter = new DealsListPresenter(getView());
        handler = new SingleSubscriptionHandler(this);
        ((DealSubcategoryActivity) getActivity()).attach(handler);
    }


    @Override
    public void onAttach(Activity activity) {
        // The flag is set before super.onAttach, so the base class already sees it while
        // attaching.
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter = null;
        // Ends what the handler holds, then removes it from the activity it was attached to in
        // onViewCreated.
        handler.unsubscribe();
        ((DealSubcategoryActivity) getActivity()).detach(handler);
    }

    @Subscribe
    public void onInfiniteEvent(final InfiniteEvent event) {
        // Runs when a presenter posts InfiniteEvent at the end of the list; it shows progress and
        // lets the activity load the next page.
        progressBar.setVisibility(View.VISIBLE);
        ((DealSubcategoryActivity) getActivity()).onInfiniteEvent(event);
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {

        inflater.inflate(R.menu.menu_list_page, menu);
        MenuItem toggleColumns = menu.findItem(R.id.menu_list_page_switch);
        toggleColumns.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only records the click with analytics; returning true consumes it.
                analyticsProvider.sendEvent("Click", "Grid");
                return true;
            }
        });
        MenuItem search = menu.findItem(R.id.menu_list_page_search);
        search.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Opens search from the hosting activity.
                SearchActivity.start(getActivity());
                return true;
            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed fragment stops receiving
        // InfiniteEvents.
        bus.unregister(this);

    }


}
