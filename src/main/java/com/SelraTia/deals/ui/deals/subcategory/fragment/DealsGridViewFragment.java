/*
 * Shows the deals grid page inside a DealSubcategoryActivity. The fragment listens on the Otto bus
 * from onCreate to onDestroy. In onViewCreated it shows the progress overlay, builds a
 * DealsGridPresenter on the root view and hands a SingleSubscriptionHandler to the host activity,
 * and onDestroyView undoes these steps. Infinite-scroll events bring the overlay back and are
 * passed on to the activity. In the menu, the search item opens SearchActivity and the switch item
 * only records an analytics event.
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
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity;
import com.SelraTia.deals.ui.deals.subcategory.presenter.DealsGridPresenter;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DealsGridViewFragment extends BaseFragment {

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;
    ////////////////////////////////////////////////////////////
    ////  Inject
    ////////////////////////////////////////////////////////////
    @Inject
    Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;
    ////////////////////////////////////////////////////////////
    ////  Presenter
    ////////////////////////////////////////////////////////////
    private DealsGridPresenter gridViewPresenter;

    private SingleSubscriptionHandler handler;

    ////////////////////////////////////////////////////////////
    ////  Lifecycle
    ////////////////////////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregister in onDestroy, so the subscription covers the
        // whole fragment lifetime, not only the time its view exists.
        bus.register(this);
        NewRelic.setInteractionName("DealGridView");

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_grid_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar.setVisibility(View.VISIBLE);
        // getView already returns the inflated root at this point, so the presenter wraps the
        // layout from createView.
        gridViewPresenter = new DealsGridPresenter(getView());
        // The handler is given to the host activity, so the cast assumes the fragment lives only
        // in a DealSubcategoryActivity; onDestroyView detaches this same instance.
        handler = new SingleSubscriptionHandler(this);
        ((DealSubcategoryActivity) getActivity()).attach(handler);
    }

    @Override
    public void onAttach(Activity activity) {
        // Set before super.onAttach so the flag is already in place while BaseFragment attaches.
        setSkipRetryExecutor(true);
        super.onAttach(activity);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        gridViewPresenter = null;
        // Ends the handler's subscription, then removes it from the activity, reversing the steps
        // in onViewCreated.
        handler.unsubscribe();
        ((DealSubcategoryActivity) getActivity()).detach(handler);
    }

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        // The overlay is shown here, but the event itself is forwarded to the activity's own
        // onInfiniteEvent instead of being handled in this class.
        progressBar.setVisibility(View.VISIBLE);
        ((DealSubcategoryActivity) getActivity()).onInfiniteEvent(infiniteEvent);
    }

    ////////////////////////////////////////////////////////////
    ////  Action Bar
    ////////////////////////////////////////////////////////////
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_grid_page, menu);

        final MenuItem menuItem = menu.findItem(R.id.menu_grid_page_switch);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the click as handled; in this fragment the switch item only
                // logs a Click/Row event and changes nothing on screen.
                analyticsProvider.sendEvent("Click","Row");
                return true;
            }
        });

        MenuItem searchMenuItem = menu.findItem(R.id.menu_grid_page_search);
        searchMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SearchActivity.start(getActivity());
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }


}
