/*
 * Drives a deep link launch and a notification screen through the app against the test backend,
 * then searches the analytics records for the one naming each. The campaign record is checked for
 * its event name, installation id, the logged-in mail and an extra_info payload that is itself a
 * JSON string. The login preferences must be committed before the launch so the campaign record
 * can carry the mail. The last check depends on a submission of stored records having stamped
 * browser_history_last_epoch.
 */
package com.SelraTia.deals.data.logic.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.DeepLinkActivity;
import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.ui.notifications.NotificationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens and campaigns are recorded as app_data records, with the installation and user, in the analytics recorder's directory. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRecordsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /**
     * Scans the records in order and returns the first whose event_data equals the argument
     * exactly. Records without event_data are skipped rather than throwing, and null comes back
     * when nothing matches, so callers assert non-null before reading fields.
     */
    private static JsonObject find(String eventData) throws Exception {
        for (JsonObject r : AppDriver.analyticsRecords()) {
            if (r.has("event_data") && eventData.equals(r.get("event_data").getAsString())) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void deepLinkCampaignAndScreenViewsAreRecorded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the user id and mail are stored before the deep link
        // below is handled and recorded.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LOGGED_USER_ID", "1")
                .putString("LOGGED_USER_MAIL", "demo@example.com").commit();
        String uri = "http://m.deals-shop.example/pdp/e:1001?utm_source=newsletter&utm_campaign=diwali";
        AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, DeepLinkActivity.class));
        AppDriver.nextStarted(2000); // the product page the link names
        // Opening the notification screen and following it to its start produces the screen view
        // looked up by its name further down.
        NotificationActivity.start(app);
        AppDriver.follow(2000);

        // The campaign record is keyed by the full link, query included, so any change in how the
        // link is recorded breaks this lookup.
        JsonObject campaign = find(uri);
        assertNotNull("deep link campaign not recorded", campaign);
        assertEquals("android_analytics_click", campaign.get("event_name").getAsString());
        // The record must carry the same installation id the app reports for itself.
        assertEquals(SelraTiaApp.getInstallationId(), campaign.get("installation_id").getAsString());
        assertEquals("demo@example.com", campaign.get("email_id").getAsString());
        // extra_info is stored as a string, so it is parsed a second time to reach its fields;
        // MODEL is only checked for presence, never for a value.
        JsonObject extra = new JsonParser().parse(campaign.get("extra_info").getAsString()).getAsJsonObject();
        assertEquals("Deep Link", extra.get("screen_name").getAsString());
        assertTrue(extra.has("MODEL"));

        JsonObject screen = find("Notification Page");
        assertNotNull("screen view not recorded", screen);
        assertEquals("android_analytics_click", screen.get("event_name").getAsString());
        // the first record since the last submission submits the stored records
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("browser_history_last_epoch", 0) > 0);
    }
}
