/*
 * Hosts an EmptyFragment as its single fragment, launched through the static start helper.
 */
package com.SelraTia.deals.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.empty.EmptyFragment;

public class ProfileEditActivity extends SingleFragmentActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, ProfileEditActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a Context that is not an Activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected Fragment createFragment() {
        return EmptyFragment.create();
    }

}
