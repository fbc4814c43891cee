/*
 * Hosts a FilterFragment and passes it the subcategory and Filters read from the launching
 * intent's EXTRA_SUBCATEGORY and EXTRA_FILTERS extras.
 */
package com.SelraTia.deals.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.filter.fragment.FilterFragment;

public class FilterActivity extends SingleFragmentActivity {
    public static final String EXTRA_SUBCATEGORY = "subcategory";
    public static final String EXTRA_FILTERS = "filters";

    public static void start(Context context) {
        // No extras are added here, so a launch through start gives the fragment a null
        // subcategory and null filters.
        context.startActivity(new Intent(context, FilterActivity.class));
    }

    @Override
    protected Fragment createFragment() {
        String subcategory = getIntent().getStringExtra(EXTRA_SUBCATEGORY);
        Filters filters = getIntent().getParcelableExtra(EXTRA_FILTERS);
        return FilterFragment.create(subcategory, filters);
    }

}
