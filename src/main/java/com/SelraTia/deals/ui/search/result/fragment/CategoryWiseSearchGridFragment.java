/*
 * Shows category search results as a grid and leaves paging, sorting, filtering and the data
 * stream to the host activity, which must implement OnSubCategoryResultsInteractionListener.
 * onAttach stores the activity as that listener, and onCreate registers with the Otto bus.
 * onViewCreated builds the grid presenter, seeded with the listener's saved scroll position, and
 * hands the listener a SingleSubscriptionHandler. onSubscribe then feeds each item list from the
 * listener into the grid, the count text and the empty view, while a second subscription pushes
 * saved items into the presenter. onDestroyView drops the presenter and detaches the handler, and
 * onDestroy unregisters from the bus.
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
import com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewGridPresenter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class CategoryWiseSearchGridFragment extends BaseFragment implements DialogResultListener {

    @Inject
    Bus bus;

    @Inject
    SavesProvider savesProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Set in onAttach and dereferenced without null checks everywhere, so the fragment must be
     * attached before any other callback uses it.
     */
    private OnSubCategoryResultsInteractionListener listener;

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;
    @InjectView(R.id.search_filter_sort_bar)
    RelativeLayout filterSortBar;
    /**
     * Both this field and sortBarContainer are bound to the same id and point at one view.
     */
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

    @InjectView(R.id.fragment_search_result_no_match)
    LinearLayout noMatch;

    @InjectView(R.id.filter_sort_bar_filter)
    TextView filterText;
    @InjectView(R.id.filter_sort_bar_sort)
    TextView sortText;
    @InjectView(R.id.filter_sort_bar_sort_ico)
    ImageView sortIcon;
    @InjectView(R.id.filter_sort_bar_toggle_view_container)
    View toggleViewContainer;
    @InjectView(R.id.filter_sort_bar_toggle_view_ico)
    ImageView toggleViewIcon;
    @InjectView(R.id.search_query)
    TextViewRoboto searchQuery;
    @InjectView(R.id.search_results_count)
    TextViewRoboto searchResultsCount;

    /**
     * Lives only between onViewCreated and onDestroyView; callbacks that may arrive outside that
     * window must check it for null.
     */
    private SearchRecyclerViewGridPresenter recyclerViewGridPresenter;
    /**
     * The same instance passed to listener.attach must be passed to listener.detach and
     * unsubscribed in onDestroyView.
     */
    private SingleSubscriptionHandler handler;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    public static CategoryWiseSearchGridFragment newInstance() {
        CategoryWiseSearchGridFragment fragment = new CategoryWiseSearchGridFragment();
        return fragment;
    }

    public CategoryWiseSearchGridFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onInfiniteEvent keeps receiving events
        // while the view is recreated.
        bus.register(this);
        NewRelic.setInteractionName("SearchGrid");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);

        sortText.setText(R.string.sort);
        filterSortBarDivider1.setVisibility(View.VISIBLE);
        filterSortBarDivider2.setVisibility(View.VISIBLE);

        toggleViewIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_view_list));
        sortBarContainer.setVisibility(View.VISIBLE);

        // The scroll position lives in the listener, not in the fragment; it is read back here and
        // written on every scroll, so a recreated view reopens at the same item.
        recyclerViewGridPresenter = new SearchRecyclerViewGridPresenter(getView(), listener.getFirstVisibleItemPosition());
        recyclerViewGridPresenter.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(int firstVisibleItemPosition) {
                listener.setFirstVisibleItemPosition(firstVisibleItemPosition);
            }
        });
        // Passes this fragment as the subscriber, so its onSubscribe supplies the item
        // subscription.
        handler = new SingleSubscriptionHandler(this);
        listener.attach(handler);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Needs the listener's subcategory link to be non-null by now.
        searchQuery.setText(getSubcategoryLink().getQuery());


        // A separate handler keeps the saves subscription independent of the item-stream
        // subscription.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        // Saves may be emitted after onDestroyView has nulled the presenter, so
                        // such updates are dropped.
                        if (recyclerViewGridPresenter != null) {
                            recyclerViewGridPresenter.setSaves(saves);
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
            // A host without the interface fails here right away, with a message naming the
            // interface, rather than failing later on first use.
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
        recyclerViewGridPresenter = null;
        // Unsubscribes before detaching, so the listener never keeps a live handler.
        handler.unsubscribe();
        listener.detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // Progress stays visible until a non-null list arrives; a null emission leaves it showing.
        showProgress();
        return listener.getItemsStream().subscribe(new Action1<ArrayList<ProductDataItem>>() {
            @Override
            public void call(ArrayList<ProductDataItem> productDataItems) {

                if (productDataItems != null) {

                    recyclerViewGridPresenter.presentContent(productDataItems);

                    // The label uses the listener's count, not the list size: 1 gives "1 result",
                    // 20 gives "20+ results", 0 or 7 give "0 results" or "7 results".
                    int count = listener.getCount();

                    if (count == 1) {
                        searchResultsCount.setText(count + " result");
                    } else if (count == 20) {
                        searchResultsCount.setText(count + "+ results");
                    } else {
                        searchResultsCount.setText(count + " results");
                    }
                    // An empty list shows the no-match view and hides the toolbar; a non-empty
                    // list reverses both.
                    noMatch.setVisibility(productDataItems.size() == 0 ? View.VISIBLE : View.GONE);
                    if (productDataItems.size() == 0) {
                        toolbar.setVisibility(View.GONE);

                    } else {
                        toolbar.setVisibility(View.VISIBLE);

                    }

                    showContent();
                }
            }
        }, getErrorHandler());
    }

    @Subscribe
    public void onInfiniteEvent(InfiniteEvent event) {
        // Shows the full-screen progress and passes the event unchanged to the listener.
        progressBar.setVisibility(View.VISIBLE);
        listener.onInfiniteEvent(event);
    }

    /**
     * Needs a live view, since the presenter is dereferenced; the pager is reset before the next
     * subscription starts.
     */
    public void resetResult() {
        recyclerViewGridPresenter.reset();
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

    /**
     * Despite its name, this handler calls the listener's sort action.
     */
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
        // Handles only RESULT_OK with request code 10 and ignores everything else.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10:
                    // The "selected" value is stored as the link's sort, then the pager is reset
                    // and restarted so results reload with that sort.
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
        // Logs the toggle, then asks the listener to switch to the view named by the string
        // constant.
        analyticsProvider.sendEvent("Click", "Grid");

        listener.onToggleViewIconClick("CATEGORY_WISE_SEARCH_LIST_FRAGMENT");
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.search_result_header_text_layout)
    void onHeaderTextClick() {
        // Opens SearchActivity with the current link's query.
        SearchActivity.start(getActivity(), getSubcategoryLink().getQuery());
    }
}
