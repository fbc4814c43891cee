/*
 * Builds the filter panel. The outer class keeps the view's Context and a
 * SearchFilterViewPresenter bound to the same view, and presentContent forwards SearchFilters to
 * that presenter. doPresent inflates one FilterSelectContainerView for each "select" filter into
 * the container, passing along the search query.
 */
package com.SelraTia.deals.ui.search.filter.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SearchFilters;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.type.SelectBoxFilter;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.filter.select.FilterSelectContainerView;

public class SearchFilterPresenter {
    private final SearchFilterViewPresenter filterPresenter;
    private final Context context;

    public SearchFilterPresenter(View view) {
        this.filterPresenter = new SearchFilterViewPresenter(view);
        this.context = view.getContext();
    }

    public void presentContent(SearchFilters searchFilters) {
        filterPresenter.present(searchFilters);
    }

    /**
     * Declared as an inner, non-static class so that doPresent can use the outer class's context
     * for inflation.
     */
    class SearchFilterViewPresenter extends ViewPresenter<SearchFilters> {

        @InjectView(R.id.fragment_filter_container)
        LinearLayout container;

        public SearchFilterViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(SearchFilters searchFilters) {
            // Content is built only once: a later call finds the container filled and leaves the
            // existing views unchanged, even if the filters differ.
            if(container.getChildCount() > 0) return;
            int i = 0;
            for(Filter filter : searchFilters.getFilters()) {
                // The type match ignores case; filters of any other type add no view and do not
                // advance i.
                if("select".equalsIgnoreCase(filter.getType())){
                    FilterSelectContainerView containerView = (FilterSelectContainerView) LayoutInflater.from(context).inflate(R.layout.filter_select_container, container, false);
                    containerView.setContent((SelectBoxFilter)filter, searchFilters.getQuery());
                    container.addView(containerView);
                    // i counts only select filters, so the first three (i = 0, 1, 2) get showLess
                    // and the fourth and later ones get toggleDrop.
                    if(i >= 3) containerView.toggleDrop();
                    else containerView.showLess();
                    i++;
                }
            }
        }
    }
}
