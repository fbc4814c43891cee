package com.SelraTia.deals.ui.search.filter.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SearchFilters;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.search.filter.presenter.SearchFilterPresenter;

import rx.Subscription;

/**
 * Lists the "select" filters of a search as dropdowns; picking an entry follows its link.
 */
public class SearchFilterFragment extends BaseFragment {
    private static final String SEARCH_FILTERS = "search_filters";

    private SearchFilterPresenter searchFilterPresenter;

    public static SearchFilterFragment create(SearchFilters searchFilters) {
        Bundle args = new Bundle();
        args.putParcelable(SEARCH_FILTERS, searchFilters);
        SearchFilterFragment fragment = new SearchFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchFilterPresenter = new SearchFilterPresenter(getView());
    }

    /**
     * The filters come with the arguments, so there is nothing to load. The presenter adds its
     * views only once, so presenting again on a later start adds nothing.
     */
    @Override
    public Subscription onSubscribe() {
        SearchFilters searchFilters = getArguments().getParcelable(SEARCH_FILTERS);
        searchFilterPresenter.presentContent(searchFilters);
        showContent();
        return null;
    }
}
