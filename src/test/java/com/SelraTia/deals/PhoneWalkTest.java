/*
 * Walks from the launcher by touch on a 360x740 dp screen. It follows MainActivity and then
 * onboarding, pages and skips onboarding, and picks three categories on the second tab. It then
 * opens a category tile, search, the bell and the drawer's login row from MainActivity. The local
 * touch wraps AppDriver.touch with checks that the control is shown, sized and fully on the
 * window, then advances the looper a second and draws a frame. Later steps rely on each touch
 * having settled its animations first. Screens after onboarding are only checked by their started
 * intent, so main stays the activity every later touch goes to.
 */
package com.SelraTia.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.notifications.NotificationActivity;
import com.SelraTia.deals.ui.onboarding.OnboardingActivity;
import com.SelraTia.deals.ui.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * On a phone of 360 by 740 dp, walks from the launcher by touch: onboarding, both tabs with the
 * trending category selection, a category tile, search, the bell and the drawer's login row. Every control it
 * touches must have a size, lie on the screen and take the touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    @Test
    public void walkFromTheLauncherByTouch() {
        AppDriver.startBackend();
        AppDriver.launch(AppDriver.launcherIntent());
        // The launcher activity starts MainActivity, which is launched here and kept for all later
        // touches.
        final MainActivity main = AppDriver.follow(10000);
        assertNotNull("no main screen", main);
        // MainActivity starts onboarding on the first run, and it is launched so its controls can
        // be touched.
        final OnboardingActivity onboarding = AppDriver.follow(2000);
        final ViewPager onboardingPager = (ViewPager) onboarding.findViewById(R.id.activity_onboarding_pager);
        touch(onboarding, onboarding.findViewById(R.id.activity_onboarding_next));
        // Next moves the onboarding pager exactly one page.
        assertEquals(1, onboardingPager.getCurrentItem());
        touch(onboarding, onboarding.findViewById(R.id.activity_onboarding_skip));
        assertTrue(onboarding.isFinishing());
        // Skipping finishes onboarding and starts MainActivity again; only the intent is checked,
        // and the earlier main instance keeps being used.
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());

        // TRENDING first asks for three categories, then shows the feed
        final ViewPager pager = (ViewPager) main.findViewById(R.id.activity_homepage_viewpager);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.toolbar_tabLayout);
        // The TabLayout's first child is its tab strip, and child 1 of that strip is the second
        // tab, which maps to pager page 1.
        touch(main, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        final View dialog = main.findViewById(R.id.fragment_product_feed_category_selection_dialog);
        assertTrue("no category selection", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // All three must hold: the pager has settled on page 1, the dialog is showing, and
                // its category list has loaded, shown by the Televisions entry.
                return pager.getCurrentItem() == 1 && dialog.getVisibility() == View.VISIBLE
                        && AppDriver.find(dialog, "Televisions") != null;
            }
        }, 15000));
        // These three touches supply the three categories the dialog asks for before Done takes
        // effect.
        for (String category : new String[] {"Mobile Phones", "Laptops", "Televisions"}) {
            touch(main, AppDriver.find(dialog, category));
        }
        touch(main, main.findViewById(R.id.category_selection_dialog_view_done));
        // GONE, not INVISIBLE, is required after Done so the dialog no longer takes space or
        // touches.
        assertEquals(View.GONE, dialog.getVisibility());

        touch(main, ((ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        assertEquals(0, pager.getCurrentItem());
        // The tile is found by its text inside the home page container, so the text must match
        // exactly.
        touch(main, AppDriver.find(main.findViewById(R.id.fragment_homepage_container), "Mobiles & Tablets"));
        assertEquals(CategoryActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
        touch(main, main.findViewById(R.id.search_bar_layout));
        assertEquals(SearchActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
        touch(main, main.findViewById(R.id.menu_item_notification));
        assertEquals(NotificationActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());

        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        View menuButton = null;
        // The last ImageButton among the toolbar's children is taken as the menu button; if there
        // is none, the touch below fails on null.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                menuButton = toolbar.getChildAt(i);
            }
        }
        touch(main, menuButton);
        final DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The drawer slides open over time, so its state is polled rather than read once.
        assertTrue("drawer not open", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return drawer.isDrawerOpen(GravityCompat.START);
            }
        }, 5000));
        touch(main, AppDriver.find(main.findViewById(R.id.navigation_drawer), "Login"));
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
    }

    /** Touches a control that has a size and lies on the screen, then lets a second and a frame go by. */
    private static void touch(Activity activity, View view) {
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // TextViews are named by their text in failure messages, and other views by toString.
        String name = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.toString();
        // isShown is true only if the view and every ancestor are visible and attached to the
        // window.
        assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // Bounds are checked against the decor view, the 360x740 dp screen in pixels; a control
        // that sticks out even partly fails.
        assertTrue(name + " lies off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        AppDriver.touch(activity, view);
        // a second goes by and the screen draws a frame: scrolls and fades move to their end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The window is drawn onto a throwaway bitmap so code that runs only while drawing gets
        // its frame; the bitmap is then discarded.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
