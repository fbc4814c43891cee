package com.SelraTia.deals.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.ConnectionClient;
import com.SelraTia.deals.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;

/** Losing the connection shows the retry snack bar; Retry or a reconnect with a stale home page reloads it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityRetryTest {

    /** Where the home page keeps the time its structure was last loaded from the backend. */
    private static final String LOADED_AT = "CATEGORY_STRUCTURE_INDEX_TIMESTAMP";

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    private static void connectivity(NetworkInfo active) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(active);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 300);
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean waitReloaded(final SharedPreferences prefs, final long before) {
        return AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs.getLong(LOADED_AT, before) != before;
            }
        }, 15000);
    }

    @Test
    public void aServerThatStopsAnsweringFailsTheRequest() throws Exception {
        final ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Future<Response> answer = Executors.newSingleThreadExecutor().submit(new Callable<Response>() {
            @Override
            public Response call() throws IOException {
                return new ConnectionClient().execute(new Request("GET", "http://127.0.0.1:" + silent.getLocalPort() + "/",
                        new ArrayList<Header>(), null));
            }
        });
        try {
            answer.get(30, TimeUnit.SECONDS);
            fail("a server that never answered gave a response");
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof SocketTimeoutException);
        } finally {
            silent.close();
        }
    }

    @Test
    public void connectionLossShowsRetryAndReconnectReloadsHome() {
        Application app = RuntimeEnvironment.getApplication();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        MainActivity.start(app);
        final Activity main = AppDriver.follow(2000);
        assertTrue("home page not loaded", waitReloaded(prefs, 0));
        long loadedAt = prefs.getLong(LOADED_AT, 0);

        connectivity(null);
        View root = main.getWindow().getDecorView();
        assertNotNull("no retry snack bar", find(root, app.getString(R.string.base_retry_snack_bar_message)));

        // back online within five minutes of the last load: the page stays, the snack bar waits
        prefs.edit().putLong(LOADED_AT, loadedAt - 1).commit();
        connectivity(online);
        assertEquals(loadedAt - 1, prefs.getLong(LOADED_AT, 0));
        TextView retry = find(root, app.getString(R.string.base_retry_snack_bar_action));
        assertNotNull("snack bar gone without a retry", retry);
        retry.performClick();
        assertTrue("Retry did not reload the home page", waitReloaded(prefs, loadedAt - 1));

        // lost again, and back after the page went stale: it reloads by itself
        connectivity(null);
        prefs.edit().putLong(LOADED_AT, 1).commit();
        connectivity(online);
        assertTrue("reconnect did not reload the stale home page", waitReloaded(prefs, 1));
    }
}
