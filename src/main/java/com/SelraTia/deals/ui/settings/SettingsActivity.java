package com.SelraTia.deals.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

/**
 * Hosts SettingsFragment (notifications, price alert, help pages, rating the app).
 */
public class SettingsActivity extends SingleFragmentActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragment.create();
    }
}
