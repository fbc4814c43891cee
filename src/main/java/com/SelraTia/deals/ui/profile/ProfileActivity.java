/*
 * Single-fragment screen for the user profile. SingleFragmentActivity's onCreate gets the fragment
 * from createFragment, and afterwards this class turns on the action bar's up arrow when an action
 * bar exists.
 */
package com.SelraTia.deals.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.profile.fragment.ProfileFragment;

/**
 * Hosts ProfileFragment: the user's header, wish list and recently viewed items.
 */
public class ProfileActivity extends SingleFragmentActivity {

    /**
     * NEW_TASK lets this start from any Context, like the other screens' start methods.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ProfileActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar can be null, as with a theme that has none, so the up arrow is set only when it
        // exists.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        ProfileFragment fragment = ProfileFragment.create();
        // The fragment adds the edit entry (menu_profile) to this screen's menu.
        fragment.setHasOptionsMenu(true);
        return fragment;
    }
}
