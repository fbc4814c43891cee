/*
 * Hosts the fragment returned by EmptyFragment.create in a single-fragment activity.
 */
package com.SelraTia.deals.ui.empty;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

public class EmptyActivity extends SingleFragmentActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, EmptyActivity.class);
        // The new-task flag lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        return EmptyFragment.create();
    }
}
