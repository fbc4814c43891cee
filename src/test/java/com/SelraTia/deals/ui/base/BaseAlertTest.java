/*
 * Opens alert screens in two ways and checks what they show. A server AlertDialogData goes to
 * BaseAlertActivity.start, while alert and share links go to LinkHandler.followLink. The links are
 * parsed with the GSON field so each one becomes the BaseLink subtype its action names. Screens
 * are reached through AppDriver.follow, and started intents are taken in order through
 * AppDriver.nextStarted.
 */
package com.SelraTia.deals.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.push.LinkDeserializer;
import com.SelraTia.deals.logic.LinkHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A server alert opens as a dialog screen with its title and message; an alert link shows its title and URL; a share link opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class BaseAlertTest {

    /** Links as the server sends them, read the way the app's Gson reads a BaseLink. */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(BaseLink.class, new LinkDeserializer()).create();

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /**
     * If the id is absent, findViewById returns null and this throws, which fails the test.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void serverAlertShowsTitleAndMessageAndOkCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON uses single quotes and unquoted names, which Gson's string fromJson accepts
        // because it reads leniently. The message is a nested object holding its text.
        AlertDialogData data = new Gson().fromJson("{title:'App update',message:{text:'A new version is out.'},"
                + "buttons:[{text:'OK',action:'dismiss'}]}", AlertDialogData.class);
        BaseAlertActivity.start(app, data);
        Activity alert = AppDriver.follow(2000);
        assertEquals(BaseAlertActivity.class, alert.getClass());
        assertEquals("App update", text(alert, R.id.base_dialog_title));
        assertEquals("A new version is out.", text(alert, R.id.base_dialog_message));
        alert.findViewById(R.id.base_alert_ok).performClick();
        assertTrue(alert.isFinishing());

        // a page without an alert opens nothing
        BaseAlertActivity.start(app, (AlertDialogData) null);
        assertNull(AppDriver.nextStarted(200));
    }

    @Test
    public void alertAndShareLinks() {
        Application app = RuntimeEnvironment.getApplication();
        // An alert link shows its title as the dialog title and its URL as the message.
        LinkHandler.followLink(GSON.fromJson("{action:'alert',title:'Sale ends tonight',"
                + "url:'http://m.deals-shop.example/offers'}", BaseLink.class), app);
        Activity alert = AppDriver.follow(2000);
        assertEquals("Sale ends tonight", text(alert, R.id.base_dialog_title));
        assertEquals("http://m.deals-shop.example/offers", text(alert, R.id.base_dialog_message));

        LinkHandler.followLink(GSON.fromJson("{action:'share',title:'Galaxy S7 at Rs 42,999',"
                + "url:'http://m.deals-shop.example/pdp/e:1001'}", BaseLink.class), app);
        // The share link passes through a screen that finishes at once, leaving only the chooser
        // it started.
        Activity share = AppDriver.follow(2000);
        assertTrue(share.isFinishing());
        Intent chooser = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the title and the URL joined by a single space.
        assertEquals("Galaxy S7 at Rs 42,999 http://m.deals-shop.example/pdp/e:1001", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
