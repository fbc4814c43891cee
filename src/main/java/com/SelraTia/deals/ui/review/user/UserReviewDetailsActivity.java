/*
 * Opens a screen showing one user review. start packs the ReviewContainer into the intent, and
 * createFragment reads it back under the same "user_review" key to build the detail fragment.
 * onCreate sets the action bar title.
 */
package com.SelraTia.deals.ui.review.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

public class UserReviewDetailsActivity extends SingleFragmentActivity {
    public static void start(Context context, ReviewContainer review) {
        Intent starter = new Intent(context, UserReviewDetailsActivity.class);
        starter.putExtra("user_review", review);
        // The new-task flag lets start be called with a Context that is not an Activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set only when an action bar exists.
        if (actionBarHandler.get().getActionBar() != null)
            actionBarHandler.get().getActionBar().setTitle(getString(R.string.reviews));
    }

    @Override
    protected Fragment createFragment() {
        ReviewContainer container = getIntent().getParcelableExtra("user_review");
        return UserReviewDetailsFragment.create(container);
    }
}
