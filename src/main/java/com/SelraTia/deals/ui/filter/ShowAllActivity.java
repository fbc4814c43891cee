/*
 * Hosts a ShowAllFragment. When an action bar exists, it switches the action bar from the custom
 * title to the custom display view once the activity is created.
 */
package com.SelraTia.deals.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.filter.fragment.ShowAllFragment;

public class ShowAllActivity extends SingleFragmentActivity {
    public static final String FILTER = "filter";

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShowAllActivity.class));
    }

    /**
     * Only builds the launch intent; the caller must start it itself, for example with
     * startActivityForResult.
     */
    public static Intent startActivityForResult(Context context) {
        Intent intent = new Intent(context, ShowAllActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check skips the action bar changes when the activity has no action bar.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayShowCustomEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        return new ShowAllFragment();
    }
}
