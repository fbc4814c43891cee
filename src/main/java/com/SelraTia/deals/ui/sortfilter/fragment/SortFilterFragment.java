/*
 * Lets the user pick filters for a deal list and returns them to the calling activity. Filter
 * definitions come either from a list passed in the arguments or, failing that, from a one-time
 * FilterService request. Either way they are pre-checked from the Filters argument and pushed into
 * filtersContainer. onSubscribe combines the latest definitions with the show-all suggestions from
 * ShowAllProvider, applies them through VerifyChecks and hands the result to SortFilterPresenter,
 * which holds the editable state. Apply, or the clear action, reads the presenter's filters and
 * sort, validates the price range and finishes with them as the activity result; cancel finishes
 * without one.
 */
package com.SelraTia.deals.ui.sortfilter.fragment;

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
import android.widget.Toast;

import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.category.sort.SortOptionsService;
import com.SelraTia.deals.data.api.server.service.filter.FilterService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.data.model.categories.sort.SortOption;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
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
import com.SelraTia.deals.ui.sortfilter.SortFilterActivity;
import com.SelraTia.deals.ui.sortfilter.presenter.SortFilterPresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;

public class SortFilterFragment extends BaseFragment {

    @Inject
    Bus BUS;
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * category, pageName and sortDefault are null when the fragment was built through create,
     * which stores only the filter list and the caller's filters.
     */
    private String category;
    private String pageName;
    private String sortDefault;
    @Inject
    SortOptionsService sortOptionsService;
    @Inject
    FilterService filterService;
    @Inject
    ShowAllProvider showAllProvider;
    private MenuItem menuItem;
    private boolean sortOptionsInitialized = false;
    private boolean initialized = false;
    private BehaviorSubject<SortOptions> sortOptionsContainer;
    /**
     * As a BehaviorSubject it replays its latest container to a late subscriber, so definitions
     * pushed in onActivityCreated still reach onSubscribe whichever of the two runs first.
     */
    private BehaviorSubject<FiltersContainer> filtersContainer;
    /**
     * Built from this fragment's view in onViewCreated; it holds the user's selections and sort
     * that finishWithFilters reads back.
     */
    private SortFilterPresenter filterPresenter;
    /**
     * Non-null only when the fragment came from create with a list; that steers onActivityCreated
     * to skip the network request.
     */
    private ArrayList<Filter> initialFilters;
    /**
     * The caller's current selections, used only to pre-check definitions; the user's edits live
     * in the presenter.
     */
    private Filters filters;

    /**
     * Arguments reuse the activity's key names, so onCreate reads them back with the same
     * constants.
     */
    public static SortFilterFragment create(ArrayList<Filter> filters, Filters addedFilters) {
        SortFilterFragment instance = new SortFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(SortFilterActivity.FILTERS, filters);
        bundle.putParcelable(SortFilterActivity.EXTRA_FILTERS, addedFilters);
        instance.setArguments(bundle);

        return instance;
    }

    public static SortFilterFragment createWithExtra(String category, String pageName, Filters extraFilters, String sort) {
        SortFilterFragment instance = new SortFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SortFilterActivity.EXTRA_SUBCATEGORY, category);
        bundle.putString(SortFilterActivity.EXTRA_PAGENAME, pageName);
        bundle.putParcelable(SortFilterActivity.EXTRA_FILTERS, extraFilters);
        bundle.putString(SortFilterActivity.EXTRA_SORT, sort);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BUS.register(this);
        // Suggestions start as an empty list, which VerifyChecks treats as nothing to apply.
        showAllProvider.setAutoSuggest(new ArrayList<>());
        // Keys that the chosen factory did not set read back as null.
        initialFilters = getArguments().getParcelableArrayList(SortFilterActivity.FILTERS);
        category = getArguments().getString(SortFilterActivity.EXTRA_SUBCATEGORY);
        pageName = getArguments().getString(SortFilterActivity.EXTRA_PAGENAME);
        filters = getArguments().getParcelable(SortFilterActivity.EXTRA_FILTERS);
        sortDefault = getArguments().getString(SortFilterActivity.EXTRA_SORT);
        sortOptionsContainer = BehaviorSubject.create();
        filtersContainer = BehaviorSubject.create();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, and the clear action would
        // not appear.
        setHasOptionsMenu(true);
        filterPresenter = new SortFilterPresenter(getView());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A stored list is used directly, so no FilterService request is made on this path.
        if (initialFilters != null) {
            FiltersContainer container = new FiltersContainer();
            container.setFilters(initialFilters);
            preSelectFilters(container, filters);
            filtersContainer.onNext(container);
        } else
            attach(new SingleSubscriptionHandler(new SingleSubscriptionHandler.Subscriber() {
                @Override
                public Subscription onSubscribe() {
                    // The flag makes the request run once per fragment instance even if the
                    // handler subscribes again; later calls return null and start no request.
                    if (!initialized) {
                        initialized = true;
                        BaseRequest br;
                        // pageName is sent only when category is null; a known category uses the
                        // single-argument request.
                        if(category!=null)
                            br= new BaseRequest(category);
                         else
                            br= new BaseRequest(category, pageName);

                        return filterService.getFilters(br)
                                .subscribe(new Action1<FiltersContainer>() {
                                    @Override
                                    public void call(FiltersContainer container) {
                                        // Server definitions get the caller's selections checked
                                        // before they are published.
                                        preSelectFilters(container, filters);
                                        filtersContainer.onNext(container);
                                    }
                                }, getErrorHandler());


                    }
                    return null;
                }
            }));
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(getActivity().getString(R.string.filter));
    }

    private void preSelectFilters(FiltersContainer container, Filters addedFilters) {
        // Without caller properties nothing is pre-checked, so the definitions pass through
        // unchanged.
        if (addedFilters != null && addedFilters.getProperties() != null) {
            ArrayList<String> properties = addedFilters.getProperties();
            for (Filter filter : container.getFilters()) {
                // The Color title is tested before the type, so that filter is always treated as a
                // ColorBoxFilter whatever its type string says.
                if (!"Color".equalsIgnoreCase(filter.getTitle())) {
                    if ("checkbox".equalsIgnoreCase(filter.getType()) || ("radio".equalsIgnoreCase(filter.getType()))) {
                        List<Content> contents = ((ContentBoxFilter) filter).getContents();
                        for (Content content : contents)
                            for (int i = 0; i < properties.size(); i++) {
                                // Matching ignores case and only ever sets checked: with
                                // properties [red, xl], a content whose property is XL becomes
                                // checked, and nothing is unchecked.
                                if (content.getProperty().equalsIgnoreCase(properties.get(i)))
                                    content.setChecked(true);
                            }
                    } else if ("slider".equalsIgnoreCase(filter.getType())) {
                        // A slider takes the caller's whole price object, and only when one was
                        // given.
                        if (addedFilters.getPrice() != null) {
                            SliderFilter slider = (SliderFilter) filter;
                            slider.setSelectedPrice(addedFilters.getPrice());
                        }
                    }
                } else {
                    List<ColorContent> colorContents = ((ColorBoxFilter) filter).getContents();
                    for (ColorContent content : colorContents)
                        for (int i = 0; i < properties.size(); i++) {
                            if (content.getProperty().equalsIgnoreCase(properties.get(i)))
                                content.setChecked(true);
                        }
                }
            }
        }
    }

    @Override
    public Subscription onSubscribe() {
        // combineLatest emits only after both the filter definitions and the suggestions have
        // produced a value, then again whenever either changes, each time passing the pair through
        // VerifyChecks.
        Observable<SortAndFiltersContainer> combined = Observable.combineLatest(
                filtersContainer, showAllResult(), new VerifyChecks());

        return combined
                .subscribe(new Action1<SortAndFiltersContainer>() {
                    @Override
                    public void call(SortAndFiltersContainer sortAndFiltersContainer) {
                        // Each emission re-presents the whole container through the presenter
                        // before showContent runs.
                        filterPresenter.presentContent(sortAndFiltersContainer);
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
        menuItem = menu.findItem(R.id.menu_filter_clear);
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes straight to finishWithFilters, so the cleared selections are
                // returned at once rather than left for the user to edit.
                filterPresenter.clearFilters();
                finishWithFilters();
            }
        });

        menuItem.setVisible(true);
    }


    @Subscribe
    public void onCountChangedEvent(CountChangedEvent event) {
        // Count changes posted on the bus are handed to the presenter along with whether they came
        // from a clear.
        filterPresenter.setCount(event.getChange(), event.isCleared());
    }

    private void finishWithFilters() {
        Filters filters;
        // With no presenter filters an empty Filters is returned, so the result extra is never
        // null.
        if (filterPresenter.getFilters() != null)
            filters = filterPresenter.getFilters();
        else
            filters = new Filters();

        String selectedFilters = null;
        // Non-null properties are joined with |, so [shoes, null, red] gives shoes|red. The length
        // check keeps substring from running on an empty string when every entry was null. With no
        // properties, the analytics label stays null.
        if (filters.getProperties().size() > 0) {
            selectedFilters = "";
            for (String s : filters.getProperties()) {
                if (s != null)
                    selectedFilters += s + "|";
            }
            if (selectedFilters.length()>0)
            selectedFilters = selectedFilters.substring(0, selectedFilters.length() - 1);
        }

        SortOption sortOption = filterPresenter.getSortOption();
        String selectedSort = null;
        if (sortOption != null) {
            selectedSort = sortOption.getValue();
        }
        // The price range is checked only when both ends are set; min 500 with max 100, or two
        // equal ends, shows a toast and stays on the screen.
        if (filters.getPrice() != null) {
            try {
                if(filters.getPrice().getMin()!=null&& filters.getPrice().getMax()!=null) {
                    int min = Integer.valueOf(filters.getPrice().getMin());
                    int max = Integer.valueOf(filters.getPrice().getMax());

                    if (min >= max) {
                        Toast.makeText(getActivity(), "Please enter a valid price range", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric end stops the finish silently, leaving the screen open without a
                // message.
                return;
            }
        }
        // The joined property string is sent as the analytics label.
        analyticsProvider.sendEvent("Search Page", "Search", "Search Filter", selectedFilters);
        Intent intent = new Intent();
        // The calling activity reads the chosen filters under filter_data and the sort value under
        // selected, which is null when no sort option was picked.
        intent.putExtra("filter_data", filters);
        intent.putExtra("selected", selectedSort);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @OnClick(R.id.fragment_filter_apply)
    void onApplyClick() {
        finishWithFilters();
    }


    @OnClick(R.id.fragment_filter_cancel)
    void onCancelClick() {
        // Cancel finishes without setting a result, so the caller gets the default canceled result
        // and no filter data.
        getActivity().finish();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter built with this view in onViewCreated leaves the bus with it.
        BUS.unregister(filterPresenter);
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate, so bus events stop reaching this fragment once it is
        // destroyed.
        BUS.unregister(this);
        super.onDestroy();
    }


    /**
     * Datatype for combine
     */
    public static class SortAndFiltersContainer {
        private FiltersContainer filtersContainer;
        /**
         * VerifyChecks, the only place in this file that builds this container, always passes null
         * for it.
         */
        private SortOptions sortOptions;

        public SortAndFiltersContainer(FiltersContainer filtersContainer, SortOptions sortOptions) {
            this.filtersContainer = filtersContainer;
            this.sortOptions = sortOptions;
        }

        public FiltersContainer getFiltersContainer() {
            return filtersContainer;
        }

        public SortOptions getSortData() {
            return sortOptions;
        }
    }

    /**
     * Applies the values of the show-all result to the filter whose title it names
     */

    private static class VerifyChecks implements Func2<FiltersContainer, ArrayList<String>, SortAndFiltersContainer> {
        @Override
        public SortAndFiltersContainer call(FiltersContainer filtersContainer, ArrayList<String> data) {
            // Suggestions are read as a title followed by values, so a list of zero or one entries
            // changes nothing; for example, [Brand, Nike, Puma] checks Nike and Puma in the filter
            // titled brand.
            if (data.size() > 1)
                for (Filter filter : filtersContainer.getFilters()) {
                    if (filter.getTitle().equalsIgnoreCase(data.get(0))) {
                        if (!"Color".equalsIgnoreCase(filter.getTitle())) {
                            // Content filters match the values from index 1 onward, as in
                            // preSelectFilters; a slider takes index 1 as its selected minimum and
                            // index 2 as its maximum.
                            if ("checkbox".equalsIgnoreCase(filter.getType()) || ("radio".equalsIgnoreCase(filter.getType()))) {
                                List<Content> contents = ((ContentBoxFilter) filter).getContents();
                                for (Content content : contents)
                                    for (int i = 1; i < data.size(); i++) {
                                        if (content.getProperty().equalsIgnoreCase(data.get(i)))
                                            content.setChecked(true);
                                    }
                            } else if ("slider".equalsIgnoreCase(filter.getType())) {
                                ((SliderFilter) filter).setSelectedMin(data.get(1));
                                ((SliderFilter) filter).setSelectedMax(data.get(2));
                            }
                        } else {
                            List<ColorContent> colorContents = ((ColorBoxFilter) filter).getContents();
                            for (ColorContent content : colorContents)
                                for (int i = 1; i < data.size(); i++) {
                                    if (content.getProperty().equalsIgnoreCase(data.get(i)))
                                        content.setChecked(true);
                                }
                        }
                    }
                }
            // Definitions are changed in place, so the returned wrapper carries the same container
            // that the subject emitted.
            return new SortAndFiltersContainer(filtersContainer, null);
        }
    }
}
