/*
 * Broadcasts pushes shaped as MSPPushReceiver expects, waits until they are stored in the
 * notification database, and checks the bell badge on the main screen and the inbox it opens. The
 * database helper is a shared singleton that keeps its rows between tests, so emptyInbox runs
 * before and after each test. receive waits for the stored count after each push, so the pushes
 * are all in the database before MainActivity is built and the badge never reads a partial count.
 * The first test drives MainActivity through an ActivityController, so it can be stopped while the
 * inbox is open and restarted to count again.
 */
package com.SelraTia.deals.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.logic.MSPPushReceiver;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Pushes fill the notification inbox; the bell shows the unread count and opens it; reading one lowers the count. */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxJobTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The inbox database outlives a test: each test starts, and leaves the next one, with an empty inbox. */
    @Before
    @After
    public void emptyInbox() {
        // clearTable runs in both setup and teardown: a test that fails part way still leaves an
        // empty table, and one that starts after unrelated tests still begins empty.
        NotificationDatabaseHelper.getHelper(RuntimeEnvironment.getApplication()).clearTable();
    }

    @Test
    public void bellCountsUnreadAndReadingOneFollowsItsLink() {
        // The count argument is the running total, not the count of this push. The second push
        // waits for 2, so the calls must keep this order with matching totals.
        receive("Price drop", "Galaxy S7 is cheaper today", "e:1001", 1);
        receive("Back in stock", "Redmi Note 3 is back", "e:1004", 2);

        // setup() runs create, start and resume. A controller is used instead of start so that
        // this test can pause, stop, restart and resume the same instance later.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        final MainActivity main = mainController.get();
        // Two stored unread pushes must show as the badge text "2".
        waitBadge(main, "2");

        ((View) main.findViewById(R.id.base_notification_count).getParent()).performClick();
        Intent intent = AppDriver.nextStarted(2000);
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        // Main is paused and stopped while the inbox is in front, as it would be on a device. The
        // restart and resume below then give it the chance to count again.
        mainController.pause().stop();
        // Launches the inbox from the captured intent, so it is created with the extras that main
        // put in it.
        Activity inbox = AppDriver.launch(intent);
        final RecyclerView list = (RecyclerView) inbox.findViewById(R.id.fragment_notifications_list_container);
        assertTrue("inbox empty", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for exactly two row views. With two entries, every stored notification has
                // a row.
                return list.getChildCount() == 2;
            }
        }, 15000));
        // newest first, both unread
        assertEquals("Back in stock", text(list.getChildAt(0), R.id.fragment_notification_header));
        assertEquals("Redmi Note 3 is back", text(list.getChildAt(0), R.id.fragment_notification_text));
        final View older = list.getChildAt(1);
        assertEquals("Price drop", text(older, R.id.fragment_notification_header));
        // An unread row's background is the notification_unread color. background() reads it as a
        // ColorDrawable color, so the two ints can be compared.
        int unread = inbox.getResources().getColor(R.color.notification_unread);
        assertEquals(unread, background(older));

        // Tapping the older row has to open its pdp link with the id from the push payload,
        // "e:1001", as product_id.
        older.findViewById(R.id.fragment_notification).performClick();
        Intent product = AppDriver.nextStarted(2000);
        assertEquals(ComparableActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("e:1001", product.getStringExtra("product_id"));
        // The row turns white as soon as it is clicked, before the database update that the next
        // poll confirms.
        assertEquals(inbox.getResources().getColor(R.color.white), background(older));
        assertTrue("not marked read", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // toBlockingObservable().single() waits for the observable's one value. The count
                // is a Long, so it is compared with 1L.
                return NotificationDatabaseHelper.getHelper(RuntimeEnvironment.getApplication())
                        .getUnreadNotificationCount().toBlockingObservable().single() == 1L;
            }
        }, 15000));

        inbox.finish();
        // restart then resume brings the same main instance back, and its badge must now read "1".
        mainController.restart().resume();
        waitBadge(main, "1");
    }

    @Test
    public void emptyInboxSaysSoAndBellHasNoBadge() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        MainActivity main = AppDriver.follow(2000);
        ((View) main.findViewById(R.id.base_notification_count).getParent()).performClick();
        Activity inbox = AppDriver.follow(2000);
        // With no notifications the badge is GONE, not showing "0".
        assertEquals(View.GONE, main.findViewById(R.id.base_notification_count).getVisibility());
        final View none = inbox.findViewById(R.id.fragment_notifications_no_notifications);
        assertTrue("no empty message", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return none.getVisibility() == View.VISIBLE;
            }
        }, 15000));
        // While the empty message shows, the list container is hidden.
        assertEquals(View.GONE, inbox.findViewById(R.id.fragment_notifications_list_container).getVisibility());
    }

    /** A push arrives the way GCM delivers it; waits until the inbox holds {@code count} entries. */
    private static void receive(String title, String alert, String id, final int count) {
        // The intent carries the receiver's action and the app's category, as the platform's push
        // broadcast does.
        Intent push = new Intent(MSPPushReceiver.ACTION_PUSH_RECEIVE);
        push.addCategory("com.SelraTia.deals");
        // The payload under "default" is JSON with a title, an alert and a pdp link. The link's id
        // is what the inbox click later passes on as product_id. The values go into the string as
        // given.
        push.putExtra("default", "{\"title\":\"" + title + "\",\"alert\":\"" + alert + "\","
                + "\"link\":{\"action\":\"pdp\",\"comparables\":true,\"id\":\"" + id + "\"}}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        assertTrue("push not stored", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls the size of the stored list until it equals the running total.
                return NotificationDatabaseHelper.getHelper(RuntimeEnvironment.getApplication())
                        .getNotifications().toBlockingObservable().single().size() == count;
            }
        }, 15000));
    }

    private static void waitBadge(final MainActivity main, final String count) {
        assertTrue("badge not " + count, AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView badge = (TextView) main.findViewById(R.id.base_notification_count);
                // The badge counts only when it is both visible and shows the text. Text left on a
                // hidden badge does not pass.
                return badge.getVisibility() == View.VISIBLE && count.equals(badge.getText().toString());
            }
        }, 15000));
    }

    private static int background(View row) {
        // Assumes the row background is a plain ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) row.findViewById(R.id.fragment_notification).getBackground()).getColor();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
