/*
 * Hosts one SortFilterFragment and picks how it is seeded. When shared preferences hold a JSON
 * filter list under FILTERS, that list is parsed with Gson and FiltersDeserializer and passed
 * along with the filters extra. Otherwise the subcategory, page name, filters and sort extras are
 * passed on, and the fragment fetches its own filter definitions. sharedPreferencesProvider must
 * be injected before createFragment runs.
 */
package com.SelraTia.deals.ui.sortfilter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.FiltersDeserializer;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.sortfilter.fragment.SortFilterFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class SortFilterActivity extends SingleFragmentActivity {
    public static final String EXTRA_FILTERS = "filters";
    public static final String EXTRA_PAGENAME = "page_name";
    public static final String EXTRA_SUBCATEGORY = "subcategory";
    public static final String FILTERS = "initial_filters";
    public static final String EXTRA_SORT = "sort";
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * No extras are set here, so on the non-stored path every extra the fragment receives is null.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SortFilterActivity.class));
    }

    @Override
    protected Fragment createFragment() {
        Fragment fragment;
        if (sharedPreferencesProvider.getSharedPreferences().contains(FILTERS)) {
            // The anonymous TypeToken subclass captures the generic ArrayList<Filter> type. The
            // adapter is registered for exactly that type, so fromJson routes the whole list
            // through FiltersDeserializer.
            Type type = new TypeToken<ArrayList<Filter>>() {
            }.getType();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(type, new FiltersDeserializer());
            Gson gson = gsonBuilder.create();
            ArrayList<Filter> filters = gson.fromJson(sharedPreferencesProvider.getSharedPreferences().getString(FILTERS, null), type);
            fragment = SortFilterFragment.create(filters, (Filters) getIntent().getParcelableExtra(EXTRA_FILTERS));
        } else {
            // Without a stored list the fragment gets no initial filters and requests them itself.
            fragment = SortFilterFragment.createWithExtra(getIntent().getStringExtra(EXTRA_SUBCATEGORY),
                    getIntent().getStringExtra(EXTRA_PAGENAME),
                    (Filters) getIntent().getParcelableExtra(EXTRA_FILTERS),
                    getIntent().getStringExtra(EXTRA_SORT)
            );
        }
        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

}
