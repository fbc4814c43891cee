/*
 * Routes the user either to the onboarding screen or to the system accessibility settings page,
 * and runs the overlay service while that settings page is open. The static source set by start is
 * read later in openSettingsPage, so start must run before the activity is created. Being static,
 * it is shared by every instance. When the settings page returns, onActivityResult stops the
 * overlay service and closes this activity.
 */
package com.SelraTia.deals.ui.accessibility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.SelraTia.deals.services.OverlayButtonService;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.onboarding.OnboardingActivity;

public class AccessibilitySettingActivity extends BaseActivity {

    /**
     * Kept only in this static field and never put into the launch intent or a saved bundle; it is
     * null if start was not called first.
     */
    private static String source;

    public static void start(final Context context, String source) {
        AccessibilitySettingActivity.source = source;
        final Intent homeActivity = new Intent(context, AccessibilitySettingActivity.class);
        // NEW_TASK lets a push open (a receiver context) start this, as LinkHandler's other screens.
        homeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(homeActivity);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openSettingsPage();
    }

    private void openSettingsPage() {

        // Picks one of the two flows at random, based on the current time's parity
        boolean showThirdScreen = System.currentTimeMillis() % 2 == 0;

        // The notification source always goes to onboarding, whatever the parity; any other source
        // goes there only when the millisecond count is even. A null source fails the comparison
        // and falls to the parity check.
        if (showThirdScreen || "notification".equals(source)) {
            Intent intent = new Intent(this, OnboardingActivity.class);
            intent.putExtra("source", source);
            intent.putExtra("is_from_notification_or_top_offers", true);
            startActivity(intent);
            // Closes this activity right after handing off, so it does not stay in the back stack
            // behind onboarding.
            finish();
        } else {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            final Intent serviceIntent = new Intent(this, OverlayButtonService.class);
            serviceIntent.putExtra("source", source);
            serviceIntent.putExtra("is_from_third_screen", false);
            // Started before the settings page opens and stopped again in onActivityResult.
            startService(serviceIntent);

            // Request code 0 is not checked, so any result delivered back here triggers the
            // cleanup in onActivityResult.
            startActivityForResult(intent, 0);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Intent serviceIntent = new Intent(this, OverlayButtonService.class);
        // Stops the overlay service that openSettingsPage started before opening the settings
        // page.
        stopService(serviceIntent);

        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
