/*
 * Shows a single fragment listing the subcategories the caller passed in. The list comes from the
 * saved state after recreation and from the launch intent otherwise, and it is assigned before
 * super.onCreate runs. createFragment hands the field as it is to AllCategoryFragment.
 * onSaveInstanceState writes the list back under the same key so the next onCreate finds it, and
 * onStart reports the screen name to analytics.
 */
package com.SelraTia.deals.ui.allcategory;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.ui.allcategory.fragment.AllCategoryFragment;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class AllCategoryActivity extends SingleFragmentActivity {

    /**
     * One key shared by the intent extra, the saved-state bundle and the fragment arguments.
     */
    public static final String LIST = "subcategory_list";
    private ArrayList<SubcategoryWithImage> subcategoryList = new ArrayList<>();
    @Inject
    AnalyticsProvider analyticsProvider;


    public static void start(Context context, ArrayList<SubcategoryWithImage> subcategoryList) {
        Intent homeActivity = new Intent(context, AllCategoryActivity.class);
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeActivity.putExtra(LIST, subcategoryList);
        context.startActivity(homeActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            subcategoryList = savedInstanceState.getParcelableArrayList(LIST);
        } else {
            subcategoryList = getIntent().getParcelableArrayListExtra(LIST);
        }

        // finish only schedules closing; the rest of onCreate, including super.onCreate, still
        // runs with the null list.
        if (subcategoryList == null) {
            finish();
        }
        super.onCreate(savedInstanceState);


        // The handler's action bar may be null. If it is present, the icon becomes a transparent
        // drawable, the title is hidden and the up arrow is shown.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().getActionBar().setDisplayShowTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when the list is null. A later onCreate then reads null from the saved bundle,
        // because it only uses the intent when there is no saved state at all.
        if (subcategoryList != null) {
            outState.putParcelableArrayList(LIST, subcategoryList);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent on every start, so coming back to this screen from another one reports it again.
        analyticsProvider.sendScreenName("All Categories Page");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    protected Fragment createFragment() {

        // Uses the list held in the field, which onCreate assigned before calling super.onCreate.
        return AllCategoryFragment.create(subcategoryList);
    }
}
