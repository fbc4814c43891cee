/*
 * Walks the onboarding pager and its price alert step. The first test starts from the launcher
 * intent: MainActivity starts first, then OnboardingActivity is followed, NEXT is clicked through
 * four pages, and the last page's button starts OverlayButtonService and opens the accessibility
 * settings. A result coming back from those settings stops the service and starts main. The second
 * test checks SKIP, then a notification-started AccessibilitySettingActivity that opens a one-page
 * onboarding. currentPage gets the shown page's view through the FragmentPagerAdapter.
 */
package com.SelraTia.deals.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.services.OverlayButtonService;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** The onboarding walkthrough, its four pages and the price alert page that opens the accessibility settings. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void firstRunWalksFourPagesAndEnablesPriceAlert() {
        AppDriver.launch(AppDriver.launcherIntent());
        // The launcher intent first reaches MainActivity, read within 10000 ms. On a first run,
        // onboarding is started from there and followed next.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(10000).getComponent().getClassName());
        final OnboardingActivity onboarding = AppDriver.follow(2000);
        assertEquals(OnboardingActivity.class, onboarding.getClass());

        final ViewPager pager = (ViewPager) onboarding.findViewById(R.id.activity_onboarding_pager);
        TextView skip = (TextView) onboarding.findViewById(R.id.activity_onboarding_skip);
        TextView next = (TextView) onboarding.findViewById(R.id.activity_onboarding_next);
        assertEquals(4, pager.getAdapter().getCount());
        int[] pageRoots = {R.id.frag1, R.id.frag2, R.id.frag3, R.id.frag4};
        for (int page = 0; page < 4; page++) {
            // A final copy of the loop index, so the anonymous Callable can read it.
            final int shown = page;
            assertTrue("page " + (page + 1) + " not shown", AppDriver.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Waits on both the pager index and the page view, because a fragment's view
                    // stays null until the pager has created it.
                    return pager.getCurrentItem() == shown && currentPage(pager) != null;
                }
            }, 15000));
            assertNotNull(currentPage(pager).findViewById(pageRoots[page]));
            // Only pages 1 to 3 are advanced inside the loop. The last page stays shown, so its
            // different labels can be checked after the loop.
            if (page < 3) {
                assertEquals("NEXT", next.getText().toString());
                assertEquals("SKIP", skip.getText().toString());
                next.performClick();
            }
        }
        assertEquals("ENABLE PRICE ALERT", next.getText().toString());
        assertEquals("LATER", skip.getText().toString());

        next.performClick();
        // Service intents are queued apart from activity intents. The service started by the
        // button is read here, and then the settings activity below.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayButtonService.class.getName(), service.getComponent().getClassName());
        // The service is started with is_from_third_screen set to true; the false default makes a
        // missing extra fail.
        assertTrue(service.getBooleanExtra("is_from_third_screen", false));
        Intent settings = AppDriver.nextStarted(1000);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());

        // back from the settings: the guide goes away and the main screen follows
        shadowOf(onboarding).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(OverlayButtonService.class.getName(), stopped.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void skipOpensMainAndPriceAlertOnlyFromNotification() {
        // Launched directly rather than through the launcher, so the four-page flow is the
        // starting state.
        OnboardingActivity onboarding = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class));
        onboarding.findViewById(R.id.activity_onboarding_skip).performClick();
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // a link from a notification (LinkHandler calls this from a screen): only the price alert
        // page, and "later" just closes
        AccessibilitySettingActivity.start(onboarding, "notification");
        AppDriver.follow(1000);
        OnboardingActivity priceAlert = AppDriver.follow(1000);
        ViewPager pager = (ViewPager) priceAlert.findViewById(R.id.activity_onboarding_pager);
        // Only the price alert page is there, and the page indicator is hidden because there is
        // nothing to step through.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.GONE, priceAlert.findViewById(R.id.activity_onboarding_indicator).getVisibility());
        TextView skip = (TextView) priceAlert.findViewById(R.id.activity_onboarding_skip);
        assertEquals("LATER", skip.getText().toString());
        assertEquals("ENABLE PRICE ALERT", ((TextView) priceAlert.findViewById(R.id.activity_onboarding_next)).getText().toString());
        skip.performClick();
        assertTrue(priceAlert.isFinishing());
        // LATER only closes this screen: within 300 ms nothing is started, and nextStarted returns
        // null.
        assertNull(AppDriver.nextStarted(300));
    }

    private static View currentPage(ViewPager pager) {
        // Uses the adapter's getItem for the current index. The view is null until the fragment
        // that getItem returns has been created, which is why the walkthrough waits on it.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
