/*
 * Checks push registration against the backend's record of the requests it received, which
 * recorded fetches and filters. The first test stores a logged-in user in the default shared
 * preferences, launches the splash and waits for the registration id to be stored. It then matches
 * the registration, the user persistence, the installed-apps post and the keep-alive ping, by that
 * id or by the user's email. The second test broadcasts a registration directly with no user
 * stored. It checks that the request carries no email and no extras, and that the id is still
 * stored.
 */
package com.SelraTia.deals.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.logic.MSPPushReceiver;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.Callable;

/** GCM registration reaches the receiver, is stored and reported; the splash reports the device and user. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The first request the backend recorded on this path whose parameter has this value, or null. */
    private static JsonObject recorded(String path, String param, String value) throws Exception {
        // The whole record is downloaded again on every call, so polling through waitRecorded sees
        // requests that arrive later.
        JsonArray all = new JsonParser().parse(new InputStreamReader(
                new URL("http://127.0.0.1:8490/recorded/pings.json").openStream(), "UTF-8")).getAsJsonArray();
        for (JsonElement e : all) {
            JsonObject ping = e.getAsJsonObject();
            // has(param) is checked first, so a record that lacks the parameter is skipped instead
            // of failing on get.
            if (path.equals(ping.get("path").getAsString()) && ping.has(param)
                    && value.equals(ping.get(param).getAsString())) {
                return ping;
            }
        }
        return null;
    }

    /**
     * Polls recorded for up to 15000 ms and returns whether a matching request appeared in time.
     */
    private static boolean waitRecorded(final String path, final String param, final String value) {
        return AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return recorded(path, param, value) != null;
            }
        }, 15000);
    }

    @Test
    public void splashRegistersForPushAndReportsDeviceAndUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a user who logged in on an earlier run (AuthDataStore's keys)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LOGGED_USER_ID", "1")
                .putString("LOGGED_USER_MAIL", "demo@example.com").commit();

        // Launching the splash starts registration. The id is stored asynchronously, so it is
        // polled for.
        AppDriver.launch(AppDriver.launcherIntent());
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue("registration id not stored", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs.getString("gcm_reg_id", null) != null;
            }
        }, 15000));
        String regId = prefs.getString("gcm_reg_id", null);

        assertTrue("registration not sent", waitRecorded("/push/new/gcmapi.php", "installation_id", regId));
        // The stored id is the key. The registration request must carry it as installation_id,
        // along with the email, the package name and an extras string that includes MODEL.
        JsonObject registration = recorded("/push/new/gcmapi.php", "installation_id", regId);
        assertEquals("demo@example.com", registration.get("email_id").getAsString());
        assertEquals(app.getPackageName(), registration.get("app_package").getAsString());
        assertTrue(registration.get("extras").getAsString().contains("MODEL"));
        // Both flags must be set, so the wait covers both the registration confirmation and the
        // user cookie.
        assertTrue("server confirmation not kept", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs.getBoolean("parse_registered", false) && prefs.getBoolean("user_persistent_cookie", false);
            }
        }, 15000));
        // Checked once, after the flags above are set, rather than polled.
        assertNotNull("user not persisted", recorded("/persist_user.php", "email", "demo@example.com"));
        assertTrue("installed apps not posted", waitRecorded("/track_apps.php", "email", "demo@example.com"));
        assertTrue(recorded("/track_apps.php", "email", "demo@example.com").get("packages").getAsString()
                .contains(app.getPackageName()));
        assertTrue("keep-alive not pinged", waitRecorded("/msp-app/track_pixel.png", "email", "demo@example.com"));
    }

    @Test
    public void registrationWithoutUserSendsNoEmailAndNoExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent registration = new Intent(MSPPushReceiver.ACTION_PUSH_REGISTER);
        // Adds the app's package name as a category, then broadcasts the registration straight to
        // the app without going through the splash.
        registration.addCategory(app.getPackageName());
        registration.putExtra(MSPPushReceiver.KEY_REGISTRATION_ID, "reg-anonymous-39");
        app.sendBroadcast(registration);

        assertTrue("registration not sent", waitRecorded("/push/new/gcmapi.php", "installation_id", "reg-anonymous-39"));
        JsonObject sent = recorded("/push/new/gcmapi.php", "installation_id", "reg-anonymous-39");
        // JsonObject.get returns null for an absent member, so these assertions require the fields
        // to be left out entirely, not sent empty.
        assertNull(sent.get("email_id"));
        assertNull(sent.get("extras"));
        assertEquals("reg-anonymous-39", PreferenceManager.getDefaultSharedPreferences(app).getString("gcm_reg_id", null));
    }
}
