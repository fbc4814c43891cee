/*
 * Two install-referrer paths: a referrer broadcast must reach the backend as a track_source ping
 * naming that referrer and the app package. Separately, a landing URL left in preferences must
 * make the main screen start DeepLinkActivity, which opens the product page for the URL's product
 * id. The stored URL is removed once it is replayed, which is what keeps a later resume from
 * opening it a second time.
 */
package com.SelraTia.deals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.DeepLinkActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * The store's install-referrer broadcast is reported as the install source, and the referrer's
 * landing URL is replayed once by the main screen through DeepLinkActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void installReferrerBroadcastIsReportedAsSource() {
        // System.nanoTime() makes the referrer unique, so pings left on the backend by earlier
        // runs cannot match.
        final String referrer = "utm_source=test&utm_medium=" + System.nanoTime();
        // setPackage limits delivery to the app's own receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", referrer));
        assertTrue("install source not reported", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                JsonArray pings = new JsonParser().parse(new InputStreamReader(
                        new URL("http://127.0.0.1:8490/recorded/pings.json").openStream(), "UTF-8")).getAsJsonArray();
                for (JsonElement ping : pings) {
                    JsonObject fields = ping.getAsJsonObject();
                    if ("/track_source.php".equals(fields.get("path").getAsString()) && fields.has("source")
                            && referrer.equals(fields.get("source").getAsString())) {
                        // The first ping with this path and source decides the poll round: a wrong
                        // package makes it false for now.
                        return fields.get("package_name").getAsString().equals("com.SelraTia.deals");
                    }
                }
                return false;
            }
        }, 15000));
    }

    @Test
    public void mainScreenOpensTheReferrerLandingPageOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // what the install referrer left for the first start
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("install_referrer_landing_url", "http://m.deals-shop.example/pdp/e:1005").commit();

        MainActivity.start(app);
        Intent main = AppDriver.nextStarted(2000);
        // The started intent is built into a controller so the test can later drive pause and
        // resume on the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();

        // The next start after the main screen's setup must be the replay of the stored URL.
        Intent deepLink = AppDriver.nextStarted(2000);
        assertNotNull("landing URL not replayed", deepLink);
        assertEquals(DeepLinkActivity.class.getName(), deepLink.getComponent().getClassName());
        AppDriver.launch(deepLink);
        Intent pdp = AppDriver.nextStarted(2000);
        assertEquals(ComparableActivity.class.getName(), pdp.getComponent().getClassName());
        assertEquals("e:1005", pdp.getStringExtra("product_id"));
        // Reading null shows the stored URL was cleared after the replay.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("install_referrer_landing_url", null));

        // coming back to the main screen does not open it again
        controller.pause().resume();
        // Nothing started within 500 ms means the resume did not replay the URL again.
        assertNull(AppDriver.nextStarted(500));
    }
}
