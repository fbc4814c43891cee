/*
 * Lets the user pick filters for a deals subcategory and returns the choice to the calling
 * activity. create stores the subcategory and any current Filters as arguments, and onCreate reads
 * them and registers with the bus. When the activity is created, filters are fetched once from
 * FilterService, values from the passed Filters are pre-checked, and the container is pushed into
 * a BehaviorSubject. onSubscribe combines that container with the latest show-all selection
 * through VerifyChecks and presents the result. Apply and the clear action return the presenter's
 * filters with RESULT_OK, cancel returns no result, and bus count events update the presenter.
 */
package com.SelraTia.deals.ui.filter.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.filter.FilterService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.event.CountChangedEvent;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.FiltersContainer;
import com.SelraTia.deals.data.model.filter.content.ColorContent;
import com.SelraTia.deals.data.model.filter.content.Content;
import com.SelraTia.deals.data.model.filter.type.ColorBoxFilter;
import com.SelraTia.deals.data.model.filter.type.ContentBoxFilter;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;
import com.SelraTia.deals.ui.filter.FilterActivity;
import com.SelraTia.deals.ui.filter.presenter.FilterPresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

/**
 * This is the Filter Fragment. we use filters for a deals search.
 */
public class FilterFragment extends BaseFragment {
    @Inject
    ShowAllProvider showAllProvider;

    @Inject
    FilterService filterService;

    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Registered in onCreate and unregistered in onDestroy, so onCountChangedEvent is delivered
     * only between the two.
     */
    @Inject
    Bus BUS;
    private FilterPresenter filterPresenter;
    /**
     * A BehaviorSubject keeps the last fetched container, so onSubscribe's combineLatest still
     * receives it when it subscribes after the fetch has finished.
     */
    private BehaviorSubject<FiltersContainer> filtersContainer;
    private MenuItem menuItem;
    private String category;
    /**
     * Set when the filter request is first made, so later subscriber runs do not fetch again.
     */
    private boolean initialized = false;
    /**
     * Filters passed in by the caller. It may be null, in which case nothing is pre-checked.
     */
    private Filters filters;

    public static FilterFragment create(String subCategory, Filters filters) {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        args.putString(FilterActivity.EXTRA_SUBCATEGORY, subCategory);
        args.putParcelable(FilterActivity.EXTRA_FILTERS, filters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BUS.register(this);
        showAllProvider.setAutoSuggest(new ArrayList<String>());
        category = getArguments().getString(FilterActivity.EXTRA_SUBCATEGORY);
        filters = getArguments().getParcelable(FilterActivity.EXTRA_FILTERS);
        // Created before the view exists, so the fetch callback and onSubscribe share one subject.
        filtersContainer = BehaviorSubject.create();

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Built from the inflated view; the menu action, the buttons and onCountChangedEvent all
        // work through this presenter.
        filterPresenter = new FilterPresenter(getView());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The handler's subscriber makes the filter request. The initialized flag makes any run
        // after the first return no subscription.
        attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
            @Override
            public Subscription onSubscribe() {
                if (initialized) {
                    return null;
                }
                initialized = true;
                return filterService.getFilters(new BaseRequest(category)).subscribe(new Action1<FiltersContainer>() {
                    @Override
                    public void call(FiltersContainer container) {
                        // Pre-select the filter values passed in from the caller
                        if (filters != null && filters.getProperties() != null) {
                            ArrayList<String> properties = filters.getProperties();

                            // Example: passed properties [red, XL] check a Color entry with
                            // property Red and a checkbox or radio entry with property xl, since
                            // the comparisons ignore case.
                            for (Filter filter : container.getFilters()) {
                                // The title is tested before the type, so a filter titled Color is
                                // treated as a colour box whatever its type.
                                if ("Color".equalsIgnoreCase(filter.getTitle())) {
                                    for (ColorContent content : ((ColorBoxFilter) filter).getContents()) {
                                        for (int j = 0; j < properties.size(); j++) {
                                            if (content.getProperty().equalsIgnoreCase(properties.get(j))) {
                                                content.setChecked(true);
                                            }
                                        }
                                    }
                                } else if ("checkbox".equalsIgnoreCase(filter.getType()) || "radio".equalsIgnoreCase(filter.getType())) {
                                    for (Content content : ((ContentBoxFilter) filter).getContents()) {
                                        for (int j = 0; j < properties.size(); j++) {
                                            if (content.getProperty().equalsIgnoreCase(properties.get(j))) {
                                                content.setChecked(true);
                                            }
                                        }
                                    }
                                } else if ("slider".equalsIgnoreCase(filter.getType())) {
                                    // The slider takes a price only when the caller supplied one.
                                    if (filters.getPrice() != null) {
                                        ((SliderFilter) filter).setSelectedPrice(filters.getPrice());
                                    }
                                }
                            }
                        }
                        // Emitting into the subject feeds onSubscribe's combineLatest.
                        filtersContainer.onNext(container);
                    }
                }, getErrorHandler());
            }
        }));

        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getActivity().getString(R.string.filter));

    }

    @Override
    public Subscription onSubscribe() {
        // combineLatest emits only after both the filters and the show-all selection have produced
        // a value, and again whenever either changes. Each result is presented and the content
        // view is shown.
        return Observable.combineLatest(filtersContainer, showAllResult(), new VerifyChecks())
                .subscribe(new Action1<FiltersContainer>() {
                    @Override
                    public void call(FiltersContainer filtersContainer) {
                        filterPresenter.presentContent(filtersContainer);
                        showContent();
                    }
                }, getErrorHandler());
    }



    private Observable<ArrayList<String>> showAllResult() {
        return showAllProvider.observeFilterSuggest();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        // Clearing empties the presenter's filters and returns them at once as a RESULT_OK result,
        // like apply.
        menuItem = menu.findItem(R.id.menu_filter_clear);
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPresenter.clearFilters();
                finishWithFilters();
            }
        });
        menuItem.setVisible(true);
    }



    @Subscribe
    public void onCountChangedEvent(CountChangedEvent event) {
        filterPresenter.setCount(event.getChange(), event.isCleared());
    }


    /**
     * Builds the result from the presenter's filters, or from an empty Filters when it has none,
     * logs the selection to analytics and finishes with RESULT_OK.
     */
    private void finishWithFilters() {
        Filters filter = null;
        if (filterPresenter.getFilters() != null) {
            filter = filterPresenter.getFilters();
        } else {
            filter = new Filters();
        }
        // Selected properties joined with '|' for analytics
        String filterData = null;
        // Example: properties [red, null, XL] give filterData "red|XL", because null entries are
        // skipped and the trailing separator is removed. An empty list leaves filterData null, and
        // a list of only nulls leaves it empty.
        if (filter.getProperties().size() > 0) {
            filterData = "";
            for (String tmp : filter.getProperties()) {
                if (tmp != null) {
                    filterData += tmp + "|";
                }
            }
            if (filterData.length() > 0) {
                filterData = filterData.substring(0, filterData.length() - 1);
            }
        }
        analyticsProvider.sendEvent("Subcategory List Page", "Filter",
                category, filterData);
        Intent intent = new Intent();
        // The calling activity reads the chosen filters from the filter_data extra.
        intent.putExtra("filter_data", filter);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @OnClick(R.id.fragment_filter_apply)
    void onApplyClick() {
        finishWithFilters();
    }

    @OnClick(R.id.fragment_filter_cancel)
    void onCancelClick() {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        BUS.unregister(this);
        super.onDestroy();
    }

    /**
     * Marks the values chosen on the "show all" screen; the first list entry is the filter title.
     */
    private static class VerifyChecks implements Func2<FiltersContainer, ArrayList<String>, FiltersContainer> {

        @Override
        public FiltersContainer call(FiltersContainer filtersContainer, ArrayList<String> list) {
            // Entry 0 names the filter and entries from 1 on are its chosen values, so a list with
            // only a title changes nothing. Example: [Size, M, L] checks the M and L entries of a
            // checkbox or radio filter titled Size. For a slider, entry 1 becomes the selected
            // minimum and entry 2 the maximum.
            if (list.size() > 1) {
                for (Filter filter : filtersContainer.getFilters()) {
                    if (filter.getTitle().equalsIgnoreCase(list.get(0))) {
                        if ("Color".equalsIgnoreCase(filter.getTitle())) {
                            for (ColorContent content : ((ColorBoxFilter) filter).getContents()) {
                                for (int j = 1; j < list.size(); j++) {
                                    if (content.getProperty().equalsIgnoreCase(list.get(j))) {
                                        content.setChecked(true);
                                    }
                                }
                            }
                        } else if ("checkbox".equalsIgnoreCase(filter.getType()) || "radio".equalsIgnoreCase(filter.getType())) {
                            for (Content content : ((ContentBoxFilter) filter).getContents()) {
                                for (int j = 1; j < list.size(); j++) {
                                    if (content.getProperty().equalsIgnoreCase(list.get(j))) {
                                        content.setChecked(true);
                                    }
                                }
                            }
                        } else if ("slider".equalsIgnoreCase(filter.getType())) {
                            ((SliderFilter) filter).setSelectedMin(list.get(1));
                            ((SliderFilter) filter).setSelectedMax(list.get(2));
                        }
                    }
                }
            }

            // The same container is changed in place and returned, so checks set here stay on the
            // object the subject holds and carry into later emissions.
            return filtersContainer;
        }
    }
}
