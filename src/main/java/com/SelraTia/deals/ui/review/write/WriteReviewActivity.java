/*
 * Single-fragment screen for writing a review of one product. The product id is restored from
 * saved state or read from the launch intent before super.onCreate builds WriteReviewFragment with
 * it. onSaveInstanceState saves the id again, and onStart reports it with the screen name.
 */
package com.SelraTia.deals.ui.review.write;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import javax.inject.Inject;

/**
 * Review form for one product. The id comes from saved state first, then from the launch intent.
 */
public class WriteReviewActivity extends SingleFragmentActivity {
    /**
     * The same key serves the intent extra and the saved state.
     */
    private static final String PRODUCT_ID = "product_id";

    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Null only when neither the saved state nor the intent carried it.
     */
    protected String id;

    /**
     * The id is sent with the review as it is given (it may carry a prefix such as "e:").
     */
    public static void start(Context context, String productId) {
        Intent starter = new Intent(context, WriteReviewActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(PRODUCT_ID, productId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which creates the fragment from it.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString(PRODUCT_ID);
        } else {
            id = getIntent().getStringExtra(PRODUCT_ID);
        }

        if (id == null) finish();

        super.onCreate(savedInstanceState);
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.write_review_title));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (id != null) {
            // Skipping a null id leaves the key absent, which onCreate reads back as null.
            outState.putString(PRODUCT_ID, id);
        }
    }

    @Override
    protected Fragment createFragment() {
        // Reads id, so it depends on onCreate having set it before super.onCreate.
        return WriteReviewFragment.create(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fires on each onStart, not once per creation.
        analyticsProvider.sendScreenName("Write Review Page", id);
    }
}
