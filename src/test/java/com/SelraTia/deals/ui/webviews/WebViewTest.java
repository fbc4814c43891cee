/*
 * Logs a user in by writing an id and an email into the default shared preferences, opens
 * WebViewActivity on a backend page and checks that the URL it loads carries the app version and
 * the email. The page finishing and the back history are driven through Robolectric's WebView
 * shadow. Without a URL, the screen finishes at once.
 */
package com.SelraTia.deals.ui.webviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-app web page opens its URL with the app version and user, takes the page title, and back steps through its history. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void webPageOpensWithUserInfoAndBackStepsThroughHistory() {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app);
        Link link = new Link("webview", null, null);
        link.setUrl("http://127.0.0.1:8490/help/faq");
        WebViewActivity.start(app, link);
        Activity page = AppDriver.follow(2000);

        WebView web = (WebView) page.findViewById(R.id.fragment_web_view_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8490/help/faq?app_version=" + app.getString(R.string.app_version)
                + "&email=demo%40example.com", url);

        // the page finishes loading: its title becomes the screen's title
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // The condition never holds, so this only waits out 100 ms and lets posted work run; its
        // result is ignored.
        AppDriver.waitFor(() -> false, 100);
        assertEquals(web.getTitle(), page.getTitle().toString());

        // back goes back inside the page while it has history, then leaves
        shadowOf(web).setCanGoBack(true);
        back(page);
        // One back press while history exists calls goBack exactly once and leaves the activity
        // open.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        back(page);
        assertTrue(page.isFinishing());
    }

    private static void logIn(Application app) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LOGGED_USER_ID", "1")
                .putString("LOGGED_USER_MAIL", "demo@example.com").commit();
    }

    /**
     * Down then up, as in a real key press, so a handler on either event sees it.
     */
    private static void back(Activity page) {
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void withoutUrlTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        logIn(app);
        LinkHandler.followLink(new Link("webview", null, null), app);
        Activity page = AppDriver.follow(2000);
        assertTrue(page.isFinishing());
    }
}
