/*
 * Opens the list of user reviews for one id. start passes the id as a string extra, and onCreate
 * restores it from saved state or from the intent. onSaveInstanceState keeps it across recreation,
 * createFragment hands it to UserReviewsListFragment, and onStart reports the screen with the id
 * to analytics.
 */
package com.SelraTia.deals.ui.review.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.price.table.PriceTableProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import javax.inject.Inject;

public class UserReviewsListActivity extends SingleFragmentActivity {
    @Inject
    PriceTableProvider priceTableProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    protected String id;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, UserReviewsListActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("user_review", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state is checked first, so a recreated activity reuses the id it saved.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("user_review");
        } else {
            id = getIntent().getStringExtra("user_review");
        }

        // The id is set before super.onCreate, so it is ready if the base class calls
        // createFragment during that call.
        if (id == null) finish();

        super.onCreate(savedInstanceState);
        // The subtitle is the price table's model when that is not null, and otherwise the
        // electronics string.
        setTitleWithSubtitle(getString(R.string.reviews), priceTableProvider.getBlockingPriceTable().getModel() != null ? priceTableProvider.getBlockingPriceTable().getModel() : getString(R.string.electronics));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (id != null) {
            outState.putString("user_review", id);
        }
    }

    @Override
    protected Fragment createFragment() {
        return UserReviewsListFragment.create(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so returning to the screen reports it again.
        analyticsProvider.sendScreenName("User Reviews Page", id);
    }
}
