/*
 * Tests the main screen's navigation drawer: the category rows, the profile header, and the
 * settings and login/logout rows. startMain launches MainActivity through its static start and
 * captures the instance with AppDriver.follow. Each click is followed at once by
 * AppDriver.nextStarted, which hands back started intents one at a time, so a click and its check
 * must stay paired and in order. The second test logs in through the drawer fragment's own
 * AuthorizationService, so the header and the login row respond to the same status that the logout
 * row then clears.
 */
package com.SelraTia.deals.ui.navigationdrawer;

import static com.SelraTia.deals.AppDriver.clickText;
import static com.SelraTia.deals.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** The main screen's navigation drawer: category menu, profile header, settings and login/logout rows. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /**
     * Returns the activity that start launched, waiting up to 2000 ms. Callers do not check it for
     * null, so a failed launch shows up as a NullPointerException at the first findViewById.
     */
    private static MainActivity startMain() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        return AppDriver.follow(2000);
    }

    @Test
    public void guestDrawerListsCategoriesAndOffersLogin() {
        MainActivity main = startMain();
        final LinearLayout menu = (LinearLayout) main.findViewById(R.id.nav_menu_list);
        // the menu follows the home page's category list once it has loaded
        assertTrue("no categories in the drawer", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(menu).size() == 5;
            }
        }, 15000));
        assertEquals(Arrays.asList("Mobiles & Tablets", "Electronics", "Fashion", "Deals", "Books"), texts(menu));
        // The same row view serves both states: a guest sees "Login" and a logged-in user sees
        // "Logout".
        assertEquals("Login", ((TextView) main.findViewById(R.id.nav_menu_logout_text)).getText().toString());

        clickText(menu, "Electronics");
        // Reads the intent that the Electronics click started, before any other click, so that the
        // next check does not take this intent by mistake.
        Intent category = AppDriver.nextStarted(1000);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The category travels as a Parcelable CategoryLink under "category_link". Its category
        // value is the lowercase key, not the menu label.
        assertEquals("electronics", ((CategoryLink) category.getParcelableExtra("category_link")).getCategory());

        main.findViewById(R.id.nav_menu_logout).performClick();
        Intent login = AppDriver.nextStarted(1000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A login started from the drawer carries LoginActivity.MAIN set to true. The false
        // default here makes a missing extra fail the test.
        assertTrue(login.getBooleanExtra(LoginActivity.MAIN, false));

        main.findViewById(R.id.nav_menu_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), AppDriver.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void headerFollowsLoginAndLogoutRowLogsOut() {
        final MainActivity main = startMain();
        // The fragment is looked up by its container id. The cast fails if a different fragment
        // sits in that container.
        NavigationDrawerFragment drawer = (NavigationDrawerFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer);
        // Takes the fragment's authorizationService field directly, so logging in goes through the
        // same instance that the drawer watches.
        final AuthorizationService auth = drawer.authorizationService;
        final TextView name = (TextView) main.findViewById(R.id.nav_menu_profile_name);
        final TextView loginRow = (TextView) main.findViewById(R.id.nav_menu_logout_text);

        // The header fills in only after the profile arrives, so the name is polled, not read
        // right after login.
        auth.login("demo@example.com", "demo1234");
        assertTrue("profile not shown", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Demo User".equals(name.getText().toString());
            }
        }, 15000));
        // The row label has switched by the time the name shows, so it is read without waiting.
        assertEquals("Logout", loginRow.getText().toString());

        main.findViewById(R.id.nav_menu_logout).performClick();
        // The logged-out status is checked right after the click, with no waiting, so logout has
        // to take effect within the click handler.
        assertTrue(!auth.getAuthorizationStatus().isLoggedIn());
        // the main screen comes back as a guest's: the old user's name is gone from the header
        assertTrue(main.isFinishing());
        // The logout click finishes the current main screen and starts a new one. follow picks up
        // that new instance within 2000 ms.
        final MainActivity guest = AppDriver.follow(2000);
        assertNotNull("main screen not restarted", guest);
        final TextView guestRow = (TextView) guest.findViewById(R.id.nav_menu_logout_text);
        assertTrue("still logged in", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Login".equals(guestRow.getText().toString());
            }
        }, 15000));
        // The guest label is read from the nav_drawer_guest string resource, so the test does not
        // depend on its wording.
        assertEquals(guest.getString(R.string.nav_drawer_guest),
                ((TextView) guest.findViewById(R.id.nav_menu_profile_name)).getText().toString());
    }
}
