/*
 * Shows one page of search results as a grid, with a header, a result count, an empty state and a
 * filter bar. The hosting activity must implement OnSearchResultsInteractionListener. It owns the
 * item stream, query, count, filters, paging and scroll position, and the fragment only renders
 * what it supplies. onViewCreated builds the grid presenter and a subscription handler and hands
 * the handler to the activity. onDestroyView unsubscribes that handler and detaches it. Each
 * emitted item list updates the header, the count text, the empty state and the widths of the
 * filter-bar controls. A separate saves stream pushes the user's saves into the presenter while a
 * presenter exists.
 */
package com.SelraTia.deals.ui.search.result.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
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
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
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

/**
 * Implements DialogResultListener so the sort dialog's result can change the sort and restart
 * paging.
 */
public class SearchGridFragment extends BaseFragment implements DialogResultListener {

    @InjectView(R.id.progress_bar_full_screen)
    RelativeLayout progressBar;

    @InjectView(R.id.search_filter_sort_bar)
    RelativeLayout filterSortBar;

    /**
     * Bound to the same id as sortBarContainer, so visibility set through either field changes the
     * same container.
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

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    Bus bus;

    @Inject
    SavesProvider savesProvider;

    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * The hosting activity, cast in onAttach; most methods use it without a null check, so they
     * assume the fragment is attached.
     */
    private OnSearchResultsInteractionListener listener;

    private SearchRecyclerViewGridPresenter recyclerViewGridPresenter;

    /**
     * Created anew for each view in onViewCreated and released in onDestroyView.
     */
    private SingleSubscriptionHandler handler;

    private SingleSubscriptionHandler singleSubscriptionHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events such as InfiniteEvent reach
        // the fragment for its whole lifetime.
        bus.register(this);

        // Labels the current interaction for the performance-monitoring agent.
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
        // Zero insets let the toolbar's custom content run edge to edge.
        toolbar.setContentInsetsAbsolute(0, 0);

        // The sort slot is reused as a refine-category control: its label is replaced and the sort
        // icon is hidden.
        sortText.setText(R.string.refine_category);
        sortIcon.setVisibility(View.GONE);
        filterSortBarDivider1.setVisibility(View.VISIBLE);
        filterSortBarDivider2.setVisibility(View.VISIBLE);
        // The toggle shows the list icon because tapping it switches from this grid to the list
        // fragment.
        toggleViewIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_view_list));
        sortBarContainer.setVisibility(View.VISIBLE);

        // The presenter starts at the position the activity remembered. Scroll callbacks write the
        // new position back, so the grid resumes where it was when its view is rebuilt.
        recyclerViewGridPresenter = new SearchRecyclerViewGridPresenter(getView(), listener.getFirstVisibleItemPosition());
        recyclerViewGridPresenter.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(int firstVisibleItemPosition) {
                listener.setFirstVisibleItemPosition(firstVisibleItemPosition);
            }
        });

        // Passing this makes the fragment's own onSubscribe the subscription the handler manages.
        handler = new SingleSubscriptionHandler(this);
        listener.attach(handler);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The query header is filled from the subcategory link before any items arrive.
        searchQuery.setText(getSubcategoryLink().getQuery());

        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {

            @Override
            public Subscription onSubscribe() {
                return savesProvider.observeSaves().subscribe(new Action1<Saves>() {
                    @Override
                    public void call(Saves saves) {
                        // Saves can arrive after onDestroyView has nulled the presenter, so they
                        // are dropped in that case.
                        if (recyclerViewGridPresenter != null) {
                            recyclerViewGridPresenter.setSaves(saves);
                        }
                    }
                }, SearchGridFragment.this.getErrorHandler());
            }

        }));

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // A host that does not implement the interface fails right away, with a message naming
            // the activity.
            listener = (OnSearchResultsInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSearchResultsInteractionListener");
        }

        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the presenter makes later saves emissions skip it.
        recyclerViewGridPresenter = null;
        // Unsubscribes before detaching, so no item emission reaches views that are being torn
        // down.
        handler.unsubscribe();
        listener.detach(handler);
    }

    @Override
    public Subscription onSubscribe() {
        // Progress is shown before subscribing; it is replaced by content only when an emission
        // has a non-null list and a non-null count.
        showProgress();
        return listener
                .getItemsStream()
                .subscribe(new Action1<ArrayList<ProductDataItem>>() {
                    @Override
                    public void call(ArrayList<ProductDataItem> productDataItems) {
                        // A null list is ignored, so the progress state stays on screen.
                        if (productDataItems != null) {
                            searchQuery.setText(listener.getQuery());
                            recyclerViewGridPresenter.presentContent(productDataItems);
                            String count = listener.getCount();
                            if (count != null) {
                                // count must parse as an integer. For example "1" gives "1 result"
                                // and "12" gives "12 results".
                                if ( Integer.valueOf(count) == 1) {
                                    searchResultsCount.setText(count + " result");
                                } else {
                                    searchResultsCount.setText(count + " results");
                                }

                                // An empty list shows the no-match view and also hides the
                                // toolbar.
                                noMatch.setVisibility(productDataItems.size() == 0 ? View.VISIBLE : View.GONE);

                                if (productDataItems.size() == 0) {
                                    toolbar.setVisibility(View.GONE);
                                } else {
                                    toolbar.setVisibility(View.VISIBLE);
                                }

                                ArrayList<SelectBoxFilter> filters = listener.getFilters();

                                // The refine-category control and its divider appear only when
                                // select-box filters exist.
                                if (filters != null && !filters.isEmpty()) {
                                    refineCategory.setVisibility(View.VISIBLE);
                                    filterSortBarDivider1.setVisibility(View.VISIBLE);
                                } else {
                                    refineCategory.setVisibility(View.GONE);
                                    filterSortBarDivider1.setVisibility(View.GONE);

                                }

                                ArrayList<Filter> insideFilters = listener.getInsideFilters();
                                if (insideFilters != null && !insideFilters.isEmpty()) {
                                    insideFilter.setVisibility(View.VISIBLE);
                                } else {
                                    insideFilter.setVisibility(View.GONE);
                                }

                                // The bar is shown if either filter set is non-empty. Its weights
                                // then depend on which controls are visible.
                                if ((filters != null && !filters.isEmpty()) || (insideFilters != null && !insideFilters.isEmpty())) {
                                    filterSortBar.setVisibility(View.VISIBLE);

                                    // Split the bar width between the visible filter controls and the view toggle
                                    if(refineCategory.getVisibility() == View.VISIBLE && insideFilter.getVisibility() == View.VISIBLE){

                                        // With both controls visible the weights are 0.325 + 0.325
                                        // + 0.35 = 1.0, so the toggle gets slightly more width
                                        // than each filter control.
                                        LinearLayout.LayoutParams insideFilterParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                0.325f);
                                        insideFilterParam.gravity = Gravity.CENTER;
                                        insideFilter.setLayoutParams(insideFilterParam);

                                        LinearLayout.LayoutParams categoryParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                0.325f);
                                        categoryParams.gravity = Gravity.CENTER;
                                        refineCategory.setLayoutParams(categoryParams);

                                        LinearLayout.LayoutParams TogglePower = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                0.35f);
                                        TogglePower.gravity = Gravity.CENTER;
                                        toggleViewContainer.setLayoutParams(TogglePower);


                                    }else if(refineCategory.getVisibility() == View.VISIBLE){

                                        // With only refine-category visible, it and the toggle
                                        // split the width 0.5 and 0.5.
                                        LinearLayout.LayoutParams categoryParams =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                0.5f);
                                        categoryParams.gravity = Gravity.CENTER;
                                        refineCategory.setLayoutParams(categoryParams);



                                        LinearLayout.LayoutParams TogglePower = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                0.5f);
                                        TogglePower.gravity = Gravity.CENTER;
                                        toggleViewContainer.setLayoutParams(TogglePower);

                                        }else {

                                            // This branch is reached only when the inside filter
                                            // alone is visible; it and the toggle split the width
                                            // evenly.
                                            LinearLayout.LayoutParams insideFilterParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                0.5f);
                                        insideFilterParam.gravity = Gravity.CENTER;
                                        insideFilter.setLayoutParams(insideFilterParam);

                                            LinearLayout.LayoutParams TogglePower = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                                                    0.5f);
                                            TogglePower.gravity = Gravity.CENTER;
                                            toggleViewContainer.setLayoutParams(TogglePower);
                                         }

                                     } else {
                                         // With no filters at all, the bar is hidden and the
                                         // existing layout weights are left unchanged.
                                         filterSortBar.setVisibility(View.GONE);
                                     }
                                    // showContent runs only inside the non-null count branch.
                                    showContent();
                                }

                            }
                        }
                }, getErrorHandler());
    }



    @Subscribe
    public void onInfiniteEvent(InfiniteEvent event) {
        // Shows the progress bar while the activity loads the next page for the infinite-scroll
        // event.
        progressBar.setVisibility(View.VISIBLE);
        listener.onInfiniteEvent(event);
    }

    /**
     * Clears the grid and shows progress before resetting the pager, so old items do not stay
     * visible while the first page reloads.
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
        // Cancelled or failed dialogs change nothing.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            // Only request code 10 is handled. Its arguments carry the chosen sort under
            // "selected", which is written into the shared subcategory link before paging restarts
            // from the start.
            case 10: {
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
        // The click is recorded in analytics before the activity swaps this grid for the list
        // fragment named by the key.
        analyticsProvider.sendEvent("Click", "Grid");
        listener.onToggleViewClick("SEARCH_LIST_FRAGMENT");
    }

    @OnClick(R.id.btn_back)
    void onBackClick() {
        // Back closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.search_result_header_text_layout)
    void onHeaderTextClick() {
        // Tapping the header opens search again, prefilled with the current query.
        SearchActivity.start(getActivity(), getSubcategoryLink().getQuery());
    }

}
