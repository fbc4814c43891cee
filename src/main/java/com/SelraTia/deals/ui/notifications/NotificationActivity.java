/*
 * Screen that hosts the notification list. start launches it, onCreate adjusts the action bar and
 * sets the title, and createFragment supplies the NotificationFragment that the single-fragment
 * base shows.
 */
package com.SelraTia.deals.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

public class NotificationActivity extends SingleFragmentActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar changes run only when an action bar exists; the title is set either way.
        if (actionBarHandler.get().getActionBar() != null) {
            // A transparent drawable hides the icon, while the up arrow is enabled two lines
            // below.
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getResources().getString(R.string.notifications));
    }

    @Override
    protected Fragment createFragment() {
        return NotificationFragment.create();
    }
}
