/*
 * Drives the settings screen end to end under Robolectric, against the backend that AppDriver
 * starts once for the class. Each test builds a fresh main screen with mainScreen and reaches
 * settings through openSettings. After a change, settings is finished and opened again, so the
 * checkbox that is read back reflects what was stored and not the live view. The push test turns
 * notifications off and checks that a broadcast push is kept in the inbox but not shown. It then
 * turns them back on and checks the intents that the help and rate links start. The price-alert
 * test checks that the toggle is refused until the accessibility service is listed as enabled.
 */
package com.SelraTia.deals.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.logic.PushReceiverTest;
import com.SelraTia.deals.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Settings from the drawer: push notifications and price alerts on/off, and the help and store links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Runs once before any test in the class, so both tests share the same started backend.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void pushChoiceIsKeptAndLinksOpenTheirPages() {
        MainActivity main = mainScreen();
        Activity settings = openSettings(main);
        CheckBox push = (CheckBox) settings.findViewById(R.id.fragment_settings_notifications_checkbox);
        // Push notifications start ticked on a fresh install. Clicking the row, not the box, is
        // what flips the box and raises the disabled toast.
        assertTrue(push.isChecked());
        settings.findViewById(R.id.fragment_settings_notifications).performClick();
        assertFalse(push.isChecked());
        assertEquals(settings.getString(R.string.notifications_disabled), ShadowToast.getTextOfLatestToast());
        // with push off, a push goes to the inbox but shows no notification
        RuntimeEnvironment.getApplication().sendBroadcast(
                PushReceiverTest.push("{\"title\":\"Price drop\",\"alert\":\"Kindle is cheaper today\"}"));
        // The broadcast may be handled off the test thread, so the inbox is polled for up to 15000
        // ms instead of being read once.
        assertTrue("push not kept in the inbox", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PushReceiverTest.inboxEntry("Kindle is cheaper today") != null;
            }
        }, 15000));
        // This is checked only after the inbox entry exists, so an empty list means the push was
        // handled without being shown, not that it is still pending.
        assertTrue(PushReceiverTest.shown().isEmpty());

        // Settings is finished and opened again, so the unticked state read below must come from
        // storage.
        settings.finish();
        settings = openSettings(main);
        push = (CheckBox) settings.findViewById(R.id.fragment_settings_notifications_checkbox);
        assertFalse(push.isChecked());
        // Here the box itself is clicked, unlike the row above, and it must raise the enabled
        // toast as well.
        push.performClick();
        assertTrue(push.isChecked());
        assertEquals(settings.getString(R.string.notifications_enabled), ShadowToast.getTextOfLatestToast());

        // Each link click is followed by AppDriver.nextStarted with a 1000 ms bound, which yields
        // the intent that the click started.
        settings.findViewById(R.id.fragment_settings_faq).performClick();
        Intent faq = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals("http://m.deals-shop.example/faq", faq.getDataString());
        settings.findViewById(R.id.fragment_settings_rate_us).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.SelraTia.deals", AppDriver.nextStarted(1000).getDataString());
    }

    @Test
    public void priceAlertsChangeOnlyWhileTheServiceIsOn() {
        MainActivity main = mainScreen();
        Activity settings = openSettings(main);
        CheckBox alerts = (CheckBox) settings.findViewById(R.id.fragment_settings_accessibility_checkbox);
        // With the service off, tapping the row only shows the explanatory toast.
        settings.findViewById(R.id.fragment_settings_accessibility).performClick();
        assertEquals(settings.getString(R.string.accessibility_toast), ShadowToast.getTextOfLatestToast());
        // Clicking the box directly unticks the view, but the reopened screen below must still
        // show it ticked.
        alerts.performClick();
        assertFalse(alerts.isChecked());
        settings.finish();
        assertTrue("nothing may be stored while the service is off",
                ((CheckBox) openSettings(main).findViewById(R.id.fragment_settings_accessibility_checkbox)).isChecked());

        // the user turns the app's accessibility service on in the system settings
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "com.SelraTia.deals/.accessibility.SelraTiaAccessibilityService");
        // the main screen notices it when it is created again
        main = mainScreen();
        settings = openSettings(main);
        alerts = (CheckBox) settings.findViewById(R.id.fragment_settings_accessibility_checkbox);
        // With the service on, the same row click unticks the box and raises the disabled toast.
        // The reopen after finish confirms that the change was stored.
        settings.findViewById(R.id.fragment_settings_accessibility).performClick();
        assertFalse(alerts.isChecked());
        assertEquals(settings.getString(R.string.accessibility_disabled), ShadowToast.getTextOfLatestToast());
        settings.finish();
        assertFalse(((CheckBox) openSettings(main).findViewById(R.id.fragment_settings_accessibility_checkbox)).isChecked());
    }

    /**
     * Starts the main screen through its static start method and returns the activity that
     * AppDriver.follow reports, waiting up to 2000 ms.
     */
    private static MainActivity mainScreen() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        return AppDriver.follow(2000);
    }

    /**
     * Clicks the drawer's settings entry, then discards started intents until one names
     * SettingsActivity, because the main screen may start others first. Each nextStarted call
     * waits up to 2000 ms. The matching intent is launched and its activity is returned.
     */
    private static Activity openSettings(MainActivity main) {
        main.findViewById(R.id.nav_menu_settings).performClick();
        Intent intent;
        do {
            intent = AppDriver.nextStarted(2000);
        } while (!SettingsActivity.class.getName().equals(intent.getComponent().getClassName()));
        return AppDriver.launch(intent);
    }
}
