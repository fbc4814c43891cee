/*
 * Shows a subcategory's product items as a list and forwards user actions to the hosting activity,
 * which must implement OnSubCategoryResultsInteractionListener. The activity supplies the item
 * stream that onSubscribe feeds into a NonSubcategoryListPresenter. It receives the fragment's
 * handler when the view is created and gets it back through detach when the view is destroyed. A
 * second subscription pushes saves from SavesProvider into the presenter. The fragment is on the
 * event bus from onCreate to onDestroy, so infinite-scroll events reach onInfiniteEvent, show the
 * progress bar and are passed to the activity.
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
import com.SelraTia.deals.ui.subcategories.non.presenter.NonSubcategoryListPresenter;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class NonSubcategoryListViewFragment extends BaseFragmentWithDialog {

    @Inject
    Bus bus;

    /**
     * Saves provider for updating items.
     */
    @Inject
    SavesProvider savesProvider;

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;

    private OnSubCategoryResultsInteractionListener listener;
    private SingleSubscriptionHandler handler;
    private NonSubcategoryListPresenter presenter;
    private MenuItem menuItem;
    private MenuItem searchMenuItem;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; while registered, @Subscribe methods such as
        // onInfiniteEvent receive posted events.
        bus.register(this);
        NewRelic.setInteractionName("NonSubListView");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subcategory_list_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is built over each created view, since onDestroyView drops the previous
        // one.
        presenter = new NonSubcategoryListPresenter(getView());
        handler = new SingleSubscriptionHandler(this);
        // The activity gets the handler wrapping this fragment, and onDestroyView hands the same
        // handler back through detach, so the two calls must stay paired.
        listener.attach(handler);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Shown before any items are loaded; the presenter hides the view with this id once a list
        // is presented.
        progressBar.setVisibility(View.VISIBLE);

        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves()
                        .subscribe(new Action1<Saves>() {
                            @Override
                            public void call(Saves saves) {
                                // presenter is null after onDestroyView, so saves that arrive then
                                // are dropped instead of dereferencing null.
                                if (presenter != null) {
                                    presenter.setSaves(saves);
                                }
                            }
                        }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            listener = (OnSubCategoryResultsInteractionListener) activity;
        } catch(ClassCastException castException) {
            // Rethrown with a message naming the activity, so a host without the listener
            // interface fails at attach time with a clear reason.
            throw new ClassCastException(activity.toString() + " must implement OnSubCategoryResultsInteractionListener");
        }

        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulling the presenter makes the saves callback skip updates that arrive after the view
        // is gone.
        presenter = null;
        handler.unsubscribe();
        listener.detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // Each emitted list goes to the presenter; a null list still reaches showContent, so the
        // content state is shown even when there is nothing new to present.
        return listener.getItemsStream()
                .subscribe(new Action1<ArrayList<ProductDataItem>>() {
                    @Override
                    public void call(ArrayList<ProductDataItem> productDataItems) {
                        if (productDataItems != null) {
                            presenter.presentContent(productDataItems);
                        }

                        showContent();
                    }
                }, getErrorHandler());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_list_page, menu);

        menuItem = menu.findItem(R.id.menu_list_page_switch);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Asks the activity to switch this screen to its grid form.
                listener.onToggleViewIconClick("SUBCATEGORY_GRID_FRAGMENT");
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

    /**
     * Infinite scroll event fired from listener.
     * @param infiniteEvent
     * {@link com.SelraTia.deals.data.model.event.InfiniteEvent}
     */
    @Subscribe
    public void onInfiniteEvent(InfiniteEvent infiniteEvent) {
        // Shown while the activity loads the next page; the presenter hides it again when the next
        // list is presented.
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
        // Both click handlers forward to the activity only when checkElapsedTime returns true.
        if(checkElapsedTime()) {
            listener.onSortIconClick();
        }
    }

    @OnClick(R.id.filter_sort_bar_filter_container)
    void onFilterClick() {
        if(checkElapsedTime()) {
            listener.onFilterIconClick();
        }
    }
}
