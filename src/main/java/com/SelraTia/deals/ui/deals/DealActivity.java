/*
 * Hosts a DealFragment for one product id, read from the saved state or else from the launching
 * intent. Ids without "d:" finish the activity at once. For a valid id it adjusts the action bar
 * and records the id in the recent-views and recommendation stores. The same id field also feeds
 * the fragment, the "PDP" screen report sent on every start, and the saved state. Destroying the
 * activity clears the blur flag.
 */
package com.SelraTia.deals.ui.deals;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.profile.RecommForYouProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import javax.inject.Inject;

public class DealActivity extends SingleFragmentActivity {

    private String id;
    private Link link;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    RecentViewsProvider recentViewsProvider;

    @Inject
    RecommForYouProvider recommForYouProvider;

    @Inject
    Blur blur;

    /**
     * Puts the id, the link source and the whole Link parcel into the intent.
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void start(Context context, Link link) {
        Intent intent = new Intent(context, DealActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("product_id", link.getId());
        intent.putExtra("link_handler_source", link.getLinkSource());
        intent.putExtra("subcategory", link);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After recreation the id comes from the bundle that onSaveInstanceState filled, not from
        // the intent.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("product_id");
            link = savedInstanceState.getParcelable("subcategory");
        } else {
            id = getIntent().getStringExtra("product_id");
            link = getIntent().getParcelableExtra("subcategory");
        }
        // Ids without "d:" close the activity. super.onCreate must still run; onCreate then returns
        // before the recording below, so a bad or null id is never stored.
        if (id == null || !id.contains("d:")) {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
        // The action bar may be missing. When it exists, a transparent icon hides the logo, the
        // custom title is turned off and the up arrow is shown.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources()
                    .getColor(android.R.color.transparent)));
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Record this deal in the recently viewed list
        recentViewsProvider.addRecentViewElement(id);
        // store() is called right after each add, so the change is persisted before the
        // recommendation entry is written.
        recentViewsProvider.store();

        // Record this deal in the recommendations list with placeholder values
        String productTitle = "0";
        String updatedTimestamp = "today";
        String recommenderId = "0";
        recommForYouProvider.addRecommForYouViewElement(id, productTitle, updatedTimestamp, recommenderId);
        recommForYouProvider.store();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null id is left out of the bundle, so a restore then reads null and finishes.
        if (id != null) {
            outState.putString("product_id", id);
        }
    }

    @Override
    protected Fragment createFragment() {
        // The fragment receives only the id; the Link read in onCreate is not passed on.
        return DealFragment.create(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        analyticsProvider.sendScreenName("PDP", id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the early finish for a bad id.
        blur.setBlur(false);
    }
}
