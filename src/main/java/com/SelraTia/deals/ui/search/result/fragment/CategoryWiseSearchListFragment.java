/*
 * Shows a list of search results for one subcategory, with a sort/filter bar, a result count and
 * an empty-state view. The hosting activity must implement
 * OnSubCategoryResultsInteractionListener. It owns the item stream, the pager, the scroll position
 * and the SubcategoryLink, and this fragment only renders and forwards user actions to it. The
 * order of lifecycle calls matters. onAttach stores the listener. onViewCreated builds the list
 * presenter from the listener's saved scroll position and hands a subscription handler to the
 * activity. onSubscribe then renders each item list the stream emits. onDestroyView drops the
 * presenter and handler again. A saves subscription and bus events update the list between these
 * steps.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

/**
 * As a DialogResultListener, it receives results from the sort dialog through onDialogResult.
 */
public class CategoryWiseSearchListFragment extends BaseFragment implements DialogResultListener {
    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;
    @InjectView(R.id.search_filter_sort_bar)
    RelativeLayout filterSortBar;
    @InjectView(R.id.filter_sort_bar_sort_container)
    RelativeLayout refineCategory;
    @InjectView(R.id.filter_sort_bar_sort_container)
    RelativeLayout sortBarContainer;
    @InjectView(R.id.filter_sort_bar_divider_1)
    View filterSortBarDivider1;
    @InjectView(R.id.filter_sort_bar_filter_container)
    RelativeLayout insideFilter;
    @InjectView(R.id.filter_sort_bar_divider_2)
    View filterSortBarDivider2;
    @InjectView(R.id.filter_sort_bar_filter)
    TextView filterText;
    @InjectView(R.id.filter_sort_bar_sort)
    TextView sortText;
    @InjectView(R.id.filter_sort_bar_sort_ico)
    ImageView sortIcon;
    @InjectView(R.id.fragment_search_result_no_match)
    LinearLayout noMatch;
    @InjectView(R.id.filter_sort_bar_toggle_view_container)
    View toggleViewContainer;
    @InjectView(R.id.filter_sort_bar_toggle_view_ico)
    ImageView toggleViewIcon;
    @InjectView(R.id.search_query)
    TextViewRoboto searchQuery;
    @InjectView(R.id.search_results_count)
    TextViewRoboto searchResultsCount;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Inject Bus bus;
    @Inject SavesProvider savesProvider;
    @Inject AnalyticsProvider analyticsProvider;

    /**
     * Set in onViewCreated and nulled in onDestroyView, so code reached between those points may
     * find it null.
     */
    private SearchRecyclerViewListPresenter recyclerViewListPresenter;
    private SingleSubscriptionHandler handler;
    /**
     * Set in onAttach; every other method depends on it being non-null.
     */
    private OnSubCategoryResultsInteractionListener listener;

    public static CategoryWiseSearchListFragment newInstance() {
        return new CategoryWiseSearchListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so onInfiniteEvent can arrive while no
        // view exists.
        bus.register(this);
        NewRelic.setInteractionName("SearchList");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        sortText.setText(R.string.sort);

        filterSortBarDivider1.setVisibility(View.VISIBLE);
        filterSortBarDivider2.setVisibility(View.VISIBLE);
        toggleViewIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_view_grid));

        sortBarContainer.setVisibility(View.VISIBLE);

        // The presenter starts at the scroll position the activity kept, and each scroll writes
        // the new position back. The list can then reopen at the same place after the view is
        // recreated.
        recyclerViewListPresenter = new SearchRecyclerViewListPresenter(getView(), listener.getFirstVisibleItemPosition());
        recyclerViewListPresenter.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(int firstVisibleItemPosition) {
                listener.setFirstVisibleItemPosition(firstVisibleItemPosition);
            }
        });
        // The handler is handed to the activity through attach, and onDestroyView later
        // unsubscribes and detaches this same instance.
        handler = new SingleSubscriptionHandler(this);
        listener.attach(handler);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The query comes from the activity's SubcategoryLink, so the listener must already be
        // attached.
        searchQuery.setText(getSubcategoryLink().getQuery());
        // The saves subscription is attached before super.onActivityCreated runs.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves()
                    .subscribe(new Action1<Saves>() {
                        @Override
                        public void call(Saves saves) {
                            // Saves can arrive after onDestroyView has cleared the presenter, so
                            // those emissions are dropped.
                            if (recyclerViewListPresenter != null) {
                                recyclerViewListPresenter.setSaves(saves);
                            }
                        }
                    }, getErrorHandler());
            }
        }));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // A host that does not implement the listener fails at attach time with a clear
            // message, not later with a NullPointerException.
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
        // Unsubscribing before detach stops emissions that would reach the cleared presenter and
        // views.
        recyclerViewListPresenter = null;
        handler.unsubscribe();
        listener.detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // The progress view stays up until a non-null list arrives; a null emission leaves the
        // screen in progress.
        showProgress();
        return listener.getItemsStream()
                .subscribe(new Action1<ArrayList<ProductDataItem>>() {
                    @Override
                    public void call(ArrayList<ProductDataItem> productDataItems) {
                        if (productDataItems != null) {
                            recyclerViewListPresenter.presentContent(productDataItems);

                            // The label comes from listener.getCount(), not from the list size.
                            // For example, 1 gives "1 result", 20 gives "20+ results", and 0 or 35
                            // give "0 results" or "35 results".
                            int count = listener.getCount();
                            if (count == 1)
                                searchResultsCount.setText(count + " result");
                            else if (count == 20)
                                searchResultsCount.setText(count + "+ results");
                            else
                                searchResultsCount.setText(count + " results");

                            // An empty list shows the no-match view and hides the toolbar; any
                            // non-empty list reverses both.
                            noMatch.setVisibility(productDataItems.size() == 0 ? View.VISIBLE : View.GONE);
                            if (productDataItems.size() == 0)
                                toolbar.setVisibility(View.GONE);
                            else
                                toolbar.setVisibility(View.VISIBLE);
                            showContent();
                        }
                    }
                }, getErrorHandler());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onInfiniteEvent(InfiniteEvent event) {
        // The bottom progress bar is shown before loading the next page is left to the activity.
        progressBar.setVisibility(View.VISIBLE);
        listener.onInfiniteEvent(event);
    }

    /**
     * Clears the shown list and shows progress before resetting the pager and asking for the next
     * page, so old items never mix with the new first page.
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

    @OnClick(R.id.filter_sort_bar_sort_container)
    void onFilterClick() {
        listener.onSortIconClick();
    }

    @OnClick(R.id.filter_sort_bar_filter_container)
    void onExtraFilterClick() {
        listener.onFilterIconClick();
    }

    @Override
    public void onDialogResult(int requestCode, int resultCode, Bundle arguments) {
        // Only an OK result with request code 10 is handled; it stores the chosen sort and
        // restarts paging from the beginning.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // sort dialog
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

    @OnClick(R.id.filter_sort_bar_toggle_view_container)
    void onClick() {
        // Records the grid toggle, then asks the activity to switch to the fragment with the given
        // tag.
        analyticsProvider.sendEvent("Click", "Grid");
        listener.onToggleViewIconClick("CATEGORY_WISE_SEARCH_GRID_FRAGMENT");
    }

    @OnClick(R.id.btn_back) void onBackClick() {
        // Finishing the activity closes this screen together with its host.
        getActivity().finish();
    }

    @OnClick(R.id.search_result_header_text_layout) void onHeaderTextClick() {
        // Opens a new search pre-filled with the current query.
        SearchActivity.start(getActivity(), getSubcategoryLink().getQuery());
    }
}
