package com.SelraTia.deals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.DeepLinkActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J41: the install referrer's landing URL is replayed once by the main screen through DeepLinkActivity. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void mainScreenOpensTheReferrerLandingPageOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // what the install referrer left for the first start
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("install_referrer_landing_url", "http://m.deals-shop.example/pdp/e:1005").commit();

        MainActivity.start(app);
        Intent main = AppDriver.nextStarted(2000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();

        Intent deepLink = AppDriver.nextStarted(2000);
        assertNotNull("landing URL not replayed", deepLink);
        assertEquals(DeepLinkActivity.class.getName(), deepLink.getComponent().getClassName());
        AppDriver.launch(deepLink);
        Intent pdp = AppDriver.nextStarted(2000);
        assertEquals(ComparableActivity.class.getName(), pdp.getComponent().getClassName());
        assertEquals("e:1005", pdp.getStringExtra("product_id"));
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("install_referrer_landing_url", null));

        // coming back to the main screen does not open it again
        controller.pause().resume();
        assertNull(AppDriver.nextStarted(500));
    }
}
