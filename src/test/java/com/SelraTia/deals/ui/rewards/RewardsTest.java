/*
 * Checks the rewards screen and the home page's loyalty widget under Robolectric with a backend
 * started once for the class. Two tests start the main screen and find the widget through
 * loyaltyWidget, one as a guest and one with a logged-in user written straight into the default
 * shared preferences, and check where a click on the widget leads. Another test follows a rewards
 * link and finds the claims web page by scanning the pager's children with claimsPage. The last
 * test takes the network away, checks the error view, then restores the network and expects retry
 * to start a new rewards screen and finish the old one.
 */
package com.SelraTia.deals.ui.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** The rewards screen opens on the linked tab with its web page; the home page's loyalty widget leads to rewards or login. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The home page's loyalty widget once it is shown. */
    private static View loyaltyWidget(final Activity main) {
        // The widget counts as ready once its first message has text. The widget itself is taken
        // to be that text view's parent.
        assertTrue("no loyalty widget on the home page", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView first = (TextView) main.findViewById(R.id.message1);
                return first != null && first.getText().length() > 0;
            }
        }, 15000));
        return (View) main.findViewById(R.id.message1).getParent();
    }

    @Test
    public void loyaltyWidgetOffersCoinsToGuestsAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.start(app);
        Activity main = AppDriver.follow(2000);
        View widget = loyaltyWidget(main);
        assertEquals("50 FREE MSP Coins", ((TextView) widget.findViewById(R.id.message1)).getText().toString());
        assertEquals("in your account", ((TextView) widget.findViewById(R.id.message2)).getText().toString());
        widget.performClick();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void loyaltyWidgetShowsBalanceAndOpensRewards() {
        Application app = RuntimeEnvironment.getApplication();
        // a user who logged in on an earlier run (AuthDataStore's keys)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LOGGED_USER_ID", "1")
                .putString("LOGGED_USER_MAIL", "demo@example.com").commit();
        // The user id and mail are committed before MainActivity starts, so the widget already
        // sees a logged-in user when it first loads.
        MainActivity.start(app);
        Activity main = AppDriver.follow(2000);
        View widget = loyaltyWidget(main);
        assertEquals("Total Balance", ((TextView) widget.findViewById(R.id.message1)).getText().toString());
        // The balance is whatever number the backend returns, so only its form is checked: digits
        // followed by the coins label.
        assertTrue(((TextView) widget.findViewById(R.id.message2)).getText().toString().matches("\\d+ MSP Coins"));
        widget.performClick();
        assertEquals(RewardsActivity.class.getName(), AppDriver.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void rewardsLinkOpensItsTabWithTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        // rewards3 opens the third tab, at index 2, as asserted below. The url set on the link
        // ends up as the query string of that tab's page.
        Link link = new Link("rewards3", null, null);
        link.setUrl("ref=home");
        LinkHandler.followLink(link, app);
        final Activity rewards = AppDriver.follow(2000);
        assertEquals(RewardsActivity.class, rewards.getClass());

        TabLayout tabs = (TabLayout) rewards.findViewById(R.id.toolbar_tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("CLAIMS", tabs.getTabAt(2).getText().toString());
        assertEquals(2, ((ViewPager) rewards.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue("claims page not loaded", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The page is loaded only after the tab's fragment is set up, so the URL is
                // checked repeatedly instead of being read once.
                return "https://m.rewards-shop.example/loyalty/claims.php?ref=home".equals(claimsPage(rewards));
            }
        }, 15000));
        // a guest is offered to sign in
        View signIn = rewards.findViewById(R.id.fragment_login);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        signIn.performClick();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void offlineShowsErrorAndRetryReopens() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be put back before retry. A null active network
        // is the offline state the error view answers.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The screen is started with a null link, and the error view is expected right after
        // start, without any wait.
        RewardsActivity.start(app, null);
        Activity rewards = AppDriver.follow(2000);
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.error_view).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        rewards.findViewById(R.id.retry_button).performClick();
        // Retry starts a new RewardsActivity and finishes this one, as the assertions that follow
        // check.
        Intent again = AppDriver.nextStarted(2000);
        assertNotNull("retry reopened nothing", again);
        assertEquals(RewardsActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(rewards.isFinishing());
    }

    /**
     * Only pages the pager has created are its children, so this returns null until the claims
     * page exists, and that null lets the caller keep waiting. String.valueOf covers a WebView
     * that has loaded nothing yet.
     */
    private static String claimsPage(Activity rewards) {
        ViewPager pager = (ViewPager) rewards.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            WebView web = (WebView) pager.getChildAt(i).findViewById(R.id.fragment_rewards_tab_webview);
            if (web != null && String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("claims")) {
                return shadowOf(web).getLastLoadedUrl();
            }
        }
        return null;
    }
}
