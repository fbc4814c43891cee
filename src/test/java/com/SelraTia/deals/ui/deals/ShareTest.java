/*
 * Drives three kinds of product page through their toolbar share item and checks the plain-text
 * send intent that the chooser wraps. For deal and book pages it also counts the matching
 * analytics records. Each page is started from a Link, picked up with AppDriver.follow and handed
 * to share, which polls until the item is visible, triggers it and unpacks the chooser.
 * shareContentEvents then rebuilds the menu before counting, so the expected count of one also
 * shows that a rebuild sends no second event.
 */
package com.SelraTia.deals.ui.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.ui.books.BookActivity;
import com.SelraTia.deals.ui.pdp.non.NonComparableActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.Callable;

/** The share item of a deal, book and fashion product page opens the share chooser with the page's link; deal and book pages send their link's share event once. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /**
     * Searches the view tree depth first and returns the first Toolbar, or null if there is none.
     * A null makes the chained calls in share throw a NullPointerException rather than fail an
     * assertion.
     */
    private static Toolbar toolbar(View v) {
        if (v instanceof Toolbar) {
            return (Toolbar) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the page's share item, taps it and returns the text the share chooser was given. */
    private static String share(final Activity page) {
        // The toolbar and item are looked up again on every poll, because the menu can be filled
        // after the page starts. A missing item and a hidden one both count as not ready, for up
        // to 15 seconds.
        assertTrue("share item never shown on " + page.getClass().getSimpleName(), AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                MenuItem item = toolbar(page.getWindow().getDecorView()).getMenu().findItem(R.id.menu_item_share);
                return item != null && item.isVisible();
            }
        }, 15000));
        // Runs the item's action as a tap would, with no flags.
        toolbar(page.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_item_share, 0);
        Intent chooser = AppDriver.nextStarted(2000);
        assertNotNull("share opened nothing", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text to share is only on the inner send intent, which the chooser carries as its
        // EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Rebuilds the page's menu and counts the "Share Content" events sent with the link. */
    private static int shareContentEvents(Activity page, String url) throws IOException {
        // Invalidating the menu and draining the main looper puts the page through its menu setup
        // again, so a count above one would show an event sent on every rebuild.
        page.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        for (JsonObject r : AppDriver.analyticsRecords()) {
            // A record counts only if its extra_info text contains the category pair exactly as
            // written and its event_data equals the link. A record lacking either field makes get
            // return null, and the chained call then throws.
            if (r.get("extra_info").getAsString().contains("\"category\":\"Share Content\"")
                    && url.equals(r.get("event_data").getAsString())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void shareDealBookAndProduct() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        DealActivity.start(app, new Link("pdp", null, "d:5001"));
        Activity deal = AppDriver.follow(2000);
        assertEquals("https://www.amazon.in/jbl-flip-3", share(deal));
        assertEquals(1, shareContentEvents(deal, "https://www.amazon.in/jbl-flip-3"));

        BookActivity.start(app, new Link("pdp", null, "b:9001"));
        Activity book = AppDriver.follow(2000);
        assertEquals("http://127.0.0.1:8490/b/9001/the-monsoon-letters", share(book));
        assertEquals(1, shareContentEvents(book, "http://127.0.0.1:8490/b/9001/the-monsoon-letters"));

        // The fashion page is checked only by prefix, since its link goes on past the id. No share
        // event is counted for it.
        NonComparableActivity.start(app, new Link("pdp", false, "f:2001"));
        assertTrue(share(AppDriver.<Activity>follow(2000)).startsWith("http://127.0.0.1:8490/p/2001/"));
    }
}
