/*
 * Opens a single-fragment screen for the given SearchFilters. start stores the filters in the
 * intent as a parcelable under FILTERS, and createFragment reads them back and passes them to
 * SearchFilterFragment.create.
 */
package com.SelraTia.deals.ui.search.filter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.data.model.categories.widget.data.SearchFilters;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.search.filter.fragment.SearchFilterFragment;

public class SearchFilterActivity extends SingleFragmentActivity{

    public static final String FILTERS = "filters";

    public static void start(Context context, SearchFilters searchFilters) {
        Intent starter = new Intent(context, SearchFilterActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(FILTERS, searchFilters);
        context.startActivity(starter);
    }

    @Override
    protected Fragment createFragment() {
        return SearchFilterFragment.create((SearchFilters) getIntent().getParcelableExtra(FILTERS));
    }

}
