/*
 * Sends push broadcasts built by push() to the app and watches three outcomes: notifications
 * posted through Robolectric's NotificationManager shadow, rows in the notification database
 * inbox, and pings the test backend records. The notification, the inbox row and each ping arrive
 * asynchronously, so every check polls through AppDriver.waitFor with a 15 s limit. The first test
 * follows a product link from the shown notification through the inbox read flag and the delivery
 * and open pings. The second opens a list link. The third sends command titles that must change
 * the cache and analytics state without showing or storing anything.
 */
package com.SelraTia.deals.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.data.database.sqlite.ResponseCacheDatabaseHelper;
import com.SelraTia.deals.data.model.notifications.NotificationObject;
import com.SelraTia.deals.data.model.cache.CacheObject;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;

/** A push broadcast to SNSReceiver makes a notification and an inbox entry; opening it leads to the linked screen. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /**
     * The push intent carries the receiver's action and the app package as category, and the JSON
     * payload under the "default" extra, which is where the title, alert and link are read from.
     */
    public static Intent push(String payload) {
        Intent intent = new Intent(MSPPushReceiver.ACTION_PUSH_RECEIVE);
        intent.addCategory("com.SelraTia.deals");
        intent.putExtra("default", payload);
        return intent;
    }

    /**
     * Every notification posted through the shadowed manager of this test's application; the tests
     * expect exactly one after a single push.
     */
    public static List<Notification> shown() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /**
     * Blocks on the helper's observable and takes its single emitted list, so the call returns
     * only after the database read completes.
     */
    private static List<NotificationObject> inbox() {
        return NotificationDatabaseHelper.getHelper(RuntimeEnvironment.getApplication())
                .getNotifications().toBlockingObservable().single();
    }

    /**
     * Matches by substring of the entry's data, not equality, and returns the first hit or null,
     * which the polling callables compare against.
     */
    public static NotificationObject inboxEntry(String text) {
        for (NotificationObject entry : inbox()) {
            if (entry.getData().contains(text)) {
                return entry;
            }
        }
        return null;
    }

    /** Whether the backend recorded a request on this path for this notification. */
    private static boolean recorded(String path, String notificationId) throws Exception {
        // Fetches and parses the backend's whole ping list on every call; a ping matches only if
        // its path is equal and it has a notification_id equal to the given id as a string.
        JsonArray all = new JsonParser().parse(new InputStreamReader(
                new URL("http://127.0.0.1:8490/recorded/pings.json").openStream(), "UTF-8")).getAsJsonArray();
        for (JsonElement e : all) {
            JsonObject ping = e.getAsJsonObject();
            if (path.equals(ping.get("path").getAsString()) && ping.has("notification_id")
                    && notificationId.equals(ping.get("notification_id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushShowsNotificationAndOpeningItShowsTheProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The title and alert become the notification's title and text; the link's pdp action and
        // id decide which screen opens and which product it receives.
        app.sendBroadcast(push("{\"title\":\"Price drop\",\"alert\":\"Galaxy S7 is cheaper today\","
                + "\"category_id\":\"mobile\",\"link\":{\"action\":\"pdp\",\"comparables\":true,\"id\":\"e:1001\"}}"));
        assertTrue("no notification shown", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown().size() == 1;
            }
        }, 15000));
        final Notification n = shown().get(0);
        assertEquals("Price drop", shadowOf(n).getContentTitle().toString());
        assertEquals("Galaxy S7 is cheaper today", shadowOf(n).getContentText().toString());
        // the inbox row is written on an io thread
        assertTrue("no inbox entry", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return inboxEntry("Galaxy S7 is cheaper today") != null;
            }
        }, 15000));
        NotificationObject entry = inboxEntry("Galaxy S7 is cheaper today");
        assertFalse(entry.isRead());
        // Pings identify the notification by the inbox entry's timestamp written in decimal, so
        // both ping checks below match on this string.
        final String notificationId = String.valueOf(entry.getTimestamp());
        assertTrue("delivery not reported", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return recorded("/msp-app-push-delivery/pushed.png", notificationId);
            }
        }, 15000));

        // the user taps the notification: its content intent broadcasts OPEN to the app
        n.contentIntent.send();
        // nextStarted yields the intent of the activity the tap launched, which must be
        // ComparableActivity with the link's id as product_id.
        Intent opened = AppDriver.nextStarted(5000);
        assertNotNull("opening the push started nothing", opened);
        assertEquals(ComparableActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("e:1001", opened.getStringExtra("product_id"));
        // Opening must flip the same inbox entry to read; the entry is looked up again on each
        // poll because the stored row changes.
        assertTrue("inbox entry not marked read", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return inboxEntry("Galaxy S7 is cheaper today").isRead();
            }
        }, 15000));
        assertTrue("opening not reported", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return recorded("/msp-app-push-open/pushopen.png", notificationId);
            }
        }, 15000));
    }

    @Test
    public void pushWithATop10LinkOpensThatList() throws Exception {
        // A list link: its title is the header the opened list must show.
        RuntimeEnvironment.getApplication().sendBroadcast(push("{\"title\":\"Top 10\",\"alert\":\"Best flagship phones, ranked\","
                + "\"link\":{\"action\":\"top10\",\"link_source\":\"best-flagship-phones\",\"title\":\"Best flagship phones\","
                + "\"user\":\"Editorial Team\",\"user_image\":\"\",\"message\":\"-8825528\"}}"));
        assertTrue("no notification shown", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown().size() == 1;
            }
        }, 15000));
        shown().get(0).contentIntent.send();
        // follow yields the started activity itself, so its window can be searched for texts
        // below.
        final Activity list = AppDriver.follow(5000);
        assertNotNull("opening the push started nothing", list);
        assertEquals(Top10ItemsActivity.class, list.getClass());
        // the list's header and its first phone
        assertTrue("the list not shown", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled because the header and first item can appear only after the list has
                // loaded.
                List<String> texts = AppDriver.texts(list.getWindow().getDecorView());
                return texts.contains("Best flagship phones") && texts.contains("Samsung Galaxy S7");
            }
        }, 15000));
    }

    @Test
    public void silentCommandsShowNoNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A cache row is seeded so the clear_cache command has something to remove; single() waits
        // for the insert to finish before going on.
        final ResponseCacheDatabaseHelper cache = ResponseCacheDatabaseHelper.getHelper(app);
        CacheObject cached = new CacheObject("structure_index");
        cached.setValue("{}");
        cache.insertOrUpdateCache(cached).toBlockingObservable().single();
        // The inbox size before the commands, to prove they add no row.
        int inboxBefore = inbox().size();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The epoch is set to 1 as a marker: any other value afterwards shows a submission ran.
        prefs.edit().putLong("browser_history_last_epoch", 1).commit();
        assertEquals("{}", cache.get("structure_index").toBlockingObservable().single());

        app.sendBroadcast(push("{\"title\":\"clear_cache\"}"));
        app.sendBroadcast(push("{\"title\":\"#Drink_Coffee\"}"));
        // A condition that never holds turns waitFor into a fixed 500 ms pause for both broadcasts
        // to be handled; its result is ignored.
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 500);
        // A null read shows the seeded row was removed by clear_cache.
        assertNull(cache.get("structure_index").toBlockingObservable().single());
        assertTrue(shown().isEmpty());
        assertEquals(inboxBefore, inbox().size());
        // coffee wakes the app to submit its analytics records
        assertTrue(prefs.getLong("browser_history_last_epoch", 1) != 1);
    }
}
