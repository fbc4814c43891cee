/*
 * Shows one tab of subcategory deals as a paged list. newInstance stores the service and tab.
 * onAttach builds a SubcategoryDealPager once, on the tag if set or else the tab, and requests its
 * first page. onSubscribe feeds each list from the pager's stream into a DealsListPagePresenter
 * and hides the progress overlay. Bus InfiniteEvents request the next page, and resetListPager
 * points the pager at a new link and starts over. The pager is kept across detach and reattach,
 * while the presenter and handler are created again in each onViewCreated.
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
import com.SelraTia.deals.data.api.server.service.deals.listpage.DealsService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.deals.SubcategoryDealPager;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity;
import com.SelraTia.deals.ui.deals.subcategory.presenter.DealsListPagePresenter;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class DealsListPageFragment extends BaseFragment {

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
    private DealsListPagePresenter gridViewPresenter;
    /**
     * Set only by newInstance; used as the pager link when no tag has been set.
     */
    private String tab;
    /**
     * When not null at first attach, it takes precedence over tab as the pager link;
     * resetListPager overwrites it with the new link.
     */
    private String tag;
    /**
     * Built at most once per fragment instance, so a reattach keeps the pages already loaded
     * instead of fetching the first page again.
     */
    private SubcategoryDealPager pager;
    /**
     * Set only by newInstance and kept in memory, not in the arguments bundle.
     */
    DealsService service;


    private SingleSubscriptionHandler handler;


    ////////////////////////////////////////////////////////////
    ////  Lifecycle
    ////////////////////////////////////////////////////////////
    public static DealsListPageFragment newInstance(DealsService service, String tab) {

        // Fields are assigned directly instead of through setArguments, so tab and service exist
        // only on this instance.
        DealsListPageFragment dealsFragment = new DealsListPageFragment();
        dealsFragment.tab = tab;
        dealsFragment.service = service;
        return dealsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);
        NewRelic.setInteractionName("DealGridView");

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_deals_list_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The presenter and handler must exist before the handler is attached to the activity,
        // since results from onSubscribe go to the presenter.
        gridViewPresenter = new DealsListPagePresenter(getView());
        handler = new SingleSubscriptionHandler(this);
        showProgress();
        ((DealSubcategoryActivity) getActivity()).attach(handler);

    }

    @Override
    public void onAttach(Activity activity) {
        setSkipRetryExecutor(true);
        super.onAttach(activity);
        // Example: newInstance(service, "a") with no setTag gives a pager on "a"; calling
        // setTag("b") before the first attach gives a pager on "b" instead.
        if (pager == null) {
            pager = new SubcategoryDealPager(service, tag == null ? tab : tag) {
                @Override
                protected void processData(AutoProductDealsData data) {

                    if (data.getSubcategoryLink() != null) {}
                }
            };
            // The stream is reset and the first page is requested while attaching, before any view
            // or presenter exists.
            pager.resetStream();
            pager.next();
        }

    }

    public String getTab() {
        return tab;
    }

    /**
     * Only stores the value; unlike resetListPager, it does not reload the pager or change the
     * title.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSelectedTag() {
        return tag;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared in onDetach, not onDestroyView, so the presenter stays referenced until the
        // fragment leaves the activity.
        gridViewPresenter = null;
        handler.unsubscribe();
        ((DealSubcategoryActivity) getActivity()).detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // Each emitted list goes to the presenter, a non-null list hides the overlay, and
        // showContent runs for every emission; errors go to the base class's error handler.
        Observable<ArrayList<Deal>> observable = pager
                .getResourceStream();

        return observable.subscribe(new Action1<ArrayList<Deal>>() {

                                        @Override
                                        public void call(ArrayList<Deal> data) {
                                            // A null list skips the presenter and leaves the
                                            // overlay as it is, but showContent below still runs.
                                            if (data != null) {
                                                gridViewPresenter.presentContent(data);
                                                if (!data.isEmpty()) {}
                                                // INVISIBLE hides the overlay while keeping its
                                                // space in the layout.
                                                progressBar.setVisibility(View.INVISIBLE);


                                            }
                                            showContent();
                                        }
                                    }

                , new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        getErrorHandler().call(throwable);
                    }
                });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && tag != null) {
        }
    }

    /**
     * Does nothing until onAttach has built the pager; otherwise it shows progress, points the
     * pager at link, resets it, requests the first page, stores link as the tag and sets the title
     * to the activity's display name for it.
     */
    public void resetListPager(String link) {
        if (this.pager != null) {
            showProgress();
            this.pager.setLink(link);
            this.pager.reset();
            this.pager.next();
            setTag(link);
            getActivity().setTitle(((DealSubcategoryActivity) getActivity()).getDisplayName(link));
        }
    }


    @Subscribe
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {

        // The next page arrives through the stream subscribed in onSubscribe, which hides the
        // overlay again.
        progressBar.setVisibility(View.VISIBLE);
        this.pager.next();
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
                analyticsProvider.sendEvent("Click","Row");
                // After the toggle, the icon follows the new column count: 2 columns shows the
                // list-view icon, and any other count shows the grid-view icon.
                gridViewPresenter.toggleColumns();
                menuItem.setIcon(gridViewPresenter.getColumns() == 2 ?
                        R.drawable.navbar_list_view : R.drawable.navbar_grid_view);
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
        // Pairs with register in onCreate, so InfiniteEvents reach the fragment for its whole
        // lifetime.
        bus.unregister(this);
    }


}
