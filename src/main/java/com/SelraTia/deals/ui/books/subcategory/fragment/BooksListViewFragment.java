/*
 * Shows a book subcategory as a single-column list whose data comes from the hosting
 * BookSubcategoryActivity. Otto bus membership runs from onCreate to onDestroy, and
 * onInfiniteEvent shows the spinner and forwards the event to the activity. Every created view
 * builds a BooksListPresenter and a SingleSubscriptionHandler that the activity holds until
 * onDestroyView detaches it. onSubscribe reads the activity's item stream, passes non-null lists
 * to the presenter and calls showContent each time. The menu switches to the grid fragment or
 * starts search.
 */
package com.SelraTia.deals.ui.books.subcategory.fragment;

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
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.event.InfiniteEvent;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity;
import com.SelraTia.deals.ui.books.subcategory.presenter.BooksListPresenter;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class BooksListViewFragment extends BaseFragment {

    @Inject
    Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;
    /**
     * Lives between onViewCreated and onDestroyView, matching the lifetime of the view it draws
     * into.
     */
    private BooksListPresenter listViewPresenter;
    private SingleSubscriptionHandler handler;

    private MenuItem menuItem;
    private MenuItem searchMenuItem;

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered only in onDestroy, so the registration spans every view the fragment
        // creates.
        bus.register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The framework calls onCreateOptionsMenu for this fragment only once this is set.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_list_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading state is shown at once, before the first list comes from the activity's stream.
        progressBar.setVisibility(View.VISIBLE);
        // The presenter is bound to the view inflated by createView, which getView() returns at
        // this point.
        listViewPresenter = new BooksListPresenter(getView());
        handler = new SingleSubscriptionHandler(this);
        ((BookSubcategoryActivity) getActivity()).attach(handler);
    }

    @Override
    public void onAttach(Activity activity) {
        // The skip flag is in place before BaseFragment's onAttach runs.
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reverses onViewCreated: the presenter is dropped, and the handler is unsubscribed and
        // removed from the activity.
        listViewPresenter = null;
        handler.unsubscribe();
        ((BookSubcategoryActivity) getActivity()).detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // The activity owns the stream, and failures go to the handler from getErrorHandler.
        return ((BookSubcategoryActivity) getActivity()).getItemsStream()
                .subscribe(new Action1<ArrayList<Book>>() {
                               @Override
                               public void call(ArrayList<Book> data) {
                                   // A null list is not presented, yet showContent is still
                                   // called.
                                   if (data != null) {
                                       listViewPresenter.presentContent(data);
                                   }
                                   showContent();
                               }
                           },
                        getErrorHandler());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_list_page, menu);
        menuItem = menu.findItem(R.id.menu_list_page_switch);

        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Logs the switch, then has the activity show the grid fragment under the key
                // BOOK_GRID_FRAGMENT. Returning true consumes the click.
                analyticsProvider.sendEvent("Click", "Grid");
                ((BookSubcategoryActivity) getActivity()).setFragmentAction("BOOK_GRID_FRAGMENT");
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

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        // The spinner is shown again before the activity handles the event.
        progressBar.setVisibility(View.VISIBLE);
        ((BookSubcategoryActivity) getActivity()).onInfiniteEvent(infiniteEvent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
}
