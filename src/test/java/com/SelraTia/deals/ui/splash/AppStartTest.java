/*
 * Launches the app through the manifest's launcher intent and follows the activities it starts.
 * The splash screen must hand over to MainActivity within 10000 ms, and onboarding must be started
 * over it within 2000 ms. The home pager must already hold at least two pages. AppDriver supplies
 * the backend, the launch and the follow steps.
 */
package com.SelraTia.deals.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.onboarding.OnboardingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher that the manifest names hands over to the main screen, with onboarding on top the first time. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void launcherOpensMainScreenWithOnboardingFirstTime() {
        Activity splash = AppDriver.launch(AppDriver.launcherIntent());
        assertEquals(SplashScreenActivity.class, splash.getClass());

        Activity main = AppDriver.follow(10000);
        assertNotNull("splash started nothing", main);
        assertEquals(MainActivity.class, main.getClass());
        Activity onboarding = AppDriver.follow(2000);
        assertEquals(OnboardingActivity.class, onboarding.getClass());
        assertTrue(((ViewPager) main.findViewById(R.id.activity_homepage_viewpager)).getAdapter().getCount() >= 2);
    }
}
