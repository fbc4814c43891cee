/*
 * Checks the main screen's shell through its views: the two tabs and the fragment behind each,
 * switching tabs, the search bar and notification bell each starting their screen, and the back
 * button. Each test starts its own MainActivity via startMain. The back test relies on the
 * Robolectric main looper clock to move time past the window in which a second back press exits.
 */
package com.SelraTia.deals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.homescreen.HomePageFragment;
import com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment;
import com.SelraTia.deals.ui.notifications.NotificationActivity;
import com.SelraTia.deals.ui.search.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The main screen shell: HOME / TRENDING tabs, search bar, notification bell and double-back exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /**
     * Starts the main screen and returns the activity follow() yields within 2000 ms; the result
     * type is inferred from the return type.
     */
    private static MainActivity startMain() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        return AppDriver.follow(2000);
    }

    @Test
    public void tabsSearchBarAndBell() {
        MainActivity main = startMain();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.toolbar_tabLayout);
        final ViewPager pager = (ViewPager) main.findViewById(R.id.activity_homepage_viewpager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("HOME", tabs.getTabAt(0).getText().toString());
        assertEquals("TRENDING", tabs.getTabAt(1).getText().toString());
        // getItem returns the fragment for a position, so this checks which fragment class stands
        // behind each tab.
        assertTrue(((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0) instanceof HomePageFragment);
        assertTrue(((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1) instanceof ProductFeedGridFragment);

        // Selecting the tab moves the pager asynchronously, so its current item is polled.
        tabs.getTabAt(1).select();
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getCurrentItem() == 1;
            }
        }, 15000));

        main.findViewById(R.id.search_bar_layout).performClick();
        assertEquals(SearchActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());

        final Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // The bell item appears once the toolbar menu exists, so it is polled for rather than read
        // at once.
        assertTrue("no bell in the toolbar", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toolbar.getMenu().findItem(R.id.menu_item_notification) != null;
            }
        }, 15000));
        MenuItem bell = toolbar.getMenu().findItem(R.id.menu_item_notification);
        assertNotNull("bell without its badge view", MenuItemCompat.getActionView(bell));
        // The click goes to the bell's action view, not the menu item, since that view is what the
        // user taps.
        MenuItemCompat.getActionView(bell).performClick();
        assertEquals(NotificationActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void backClosesDrawerThenNeedsTwoQuickPresses() {
        MainActivity main = startMain();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer starts fully open.
        drawer.openDrawer(GravityCompat.START, false);
        // A one-element array lets the anonymous listener record the state; -1 means no change was
        // seen.
        final int[] drawerState = {-1};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        // with the drawer open, back only starts closing it
        main.onBackPressed();
        // STATE_SETTLING shows the back press began closing the drawer.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Closed without animation so the next back press takes the exit path.
        drawer.closeDrawer(GravityCompat.START, false);

        main.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // the second press comes too late: it only asks again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press follows the previous one without the looper advancing, so it counts as the
        // quick second press and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
