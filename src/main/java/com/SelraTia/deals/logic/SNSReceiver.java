/*
 * Handles SNS pushes on top of MSPPushReceiver, where each push carries a JSON string under the
 * "default" extra. On receipt, two control titles trigger local actions; any other push is parsed,
 * cached in the notification database keyed by its arrival time, reported to the push analytics
 * service and, unless disabled in preferences, shown as a notification. The arrival time is
 * written into the intent before the notification is built, because getNotification copies the
 * intent's extras into the open and delete broadcasts. onPushOpen reads that time back to report
 * the open and mark the same cached entry read, then follows the push's link.
 */
package com.SelraTia.deals.logic;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.push.PushAnalyticsRequest;
import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.data.database.sqlite.ResponseCacheDatabaseHelper;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.notifications.NotificationObject;
import com.SelraTia.deals.data.model.push.Push;
import com.SelraTia.deals.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import timber.log.Timber;

public class SNSReceiver extends MSPPushReceiver {

    /**
     * Extra key under which the whole push payload arrives as one JSON string; hasSNSData,
     * getPushData and both callbacks read it.
     */
    private static final String KEY_SNS_DATA = "default";

    /**
     * The three injected fields are filled by SNSReceiver$$InjectAdapter.injectMembers, which also
     * injects the MSPPushReceiver fields through its supertype binding.
     */
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    @Inject
    Gson gson;

    @Inject
    PushService pushService;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Injection runs before the intent goes to the superclass, so the injected fields are
        // already set if the superclass calls the push callbacks below.
        SelraTiaApp.get(context).inject(this);
        super.onReceive(context, intent);
    }

    @Override
    protected void onPushReceive(final Context context, final Intent intent) {
        // Intents with no extras or no "default" string are ignored entirely: nothing is cached,
        // reported or shown.
        boolean hasData = hasSNSData(intent);
        try {
            if (hasData) {
                final String snsData = intent.getExtras().getString(KEY_SNS_DATA);
                // customData may be null, so each title check tests it first; matching is
                // case-insensitive, so "CLEAR_CACHE" also clears the cache.
                final JSONObject customData = Utils.getPushData(snsData);
                if (customData != null && "#drink_coffee".equalsIgnoreCase(customData.optString("title"))) {
                    Utils.serveCoffee(context);
                } else if (customData != null && customData.optString("title").equalsIgnoreCase("clear_cache")) {
                    // The cache helper is fetched with the application context, so the helper
                    // never holds the receiver's short-lived context.
                    ResponseCacheDatabaseHelper responseCache = ResponseCacheDatabaseHelper.getHelper(context.getApplicationContext());
                    responseCache.clearTable();
                } else {
                    // Gson parses the same payload string; a malformed payload throws
                    // JsonSyntaxException, caught at the end, so nothing is cached or shown.
                    Push push = gson.fromJson(snsData, Push.class);
                    // The cast keeps only the low 32 bits of the clock, so the id can be negative;
                    // it is read separately from currentTimeMillis below, so the two values may
                    // differ slightly.
                    int timestamp = (int) System.currentTimeMillis();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The stored notification is keyed by currentTimeMillis, the same value later
                    // used to mark it read.
                    NotificationObject notificationObject = new NotificationObject(snsData, currentTimeMillis);

                    NotificationDatabaseHelper notificationCache = NotificationDatabaseHelper.getHelper(context.getApplicationContext());
                    // subscribe() with no callbacks starts the insert without watching its result
                    // or errors.
                    notificationCache.insertOrUpdateNotification(notificationObject).subscribe();

                    // Must come before getNotification: the extras, including this time, are
                    // copied into the open intent, and onPushOpen reads it back.
                    intent.putExtra("notification_timestamp", currentTimeMillis);

                    String emailId = Utils.getUserEmail(context);
                    // A missing category is reported as an empty string rather than null.
                    String catId = push.getCategoryId() != null ? push.getCategoryId() : "";
                    pushService.received(new PushAnalyticsRequest(
                            emailId,
                            Utils.getGCMID(context),
                            Utils.getIMEI(context),
                            catId,
                            String.valueOf(currentTimeMillis),
                            Build.VERSION.RELEASE,
                            context.getResources().getString(R.string.app_version),
                            Utils.getDeviceDetails(),
                            SelraTiaApp.getInstance().getPackageName())).subscribe(new PushAction(),
                            new PushExceptionHandler());
                    // Analytics is sent without waiting for a result, so its outcome never holds
                    // up or blocks the notification. With push turned off in Settings the push is
                    // kept in the inbox and reported, but not shown.
                    if (!sharedPreferencesProvider.getSharedPreferences().getBoolean("push_notifications", true))
                        return;
                    Notification n = getNotification(context, intent);
                    if (n == null)
                        return;
                    try {
                        // Because the id comes from the arrival time, each push gets its own
                        // notification instead of replacing the last one.
                        notificationManager.notify(timestamp, n);
                    } catch (SecurityException e) {
                        // If notify is refused with a SecurityException, it retries with only
                        // lights and sound, dropping the vibration that DEFAULT_ALL set in
                        // getNotification.
                        n.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND;
                        notificationManager.notify(timestamp, n);
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPushDismiss(Context context, Intent intent) {
        // Do nothing specific for dismiss
    }

    @Override
    protected void onPushOpen(Context context, Intent intent) {
        // Opens without the "default" extra do nothing: no analytics, no read mark, no link.
        if (hasSNSData(intent)) {
            try {
                Push push = gson.fromJson(intent.getExtras().getString(KEY_SNS_DATA), Push.class);
                String catId = push.getCategoryId() != null ? push.getCategoryId() : "";
                String emailId = Utils.getUserEmail(context);
                // This is the arrival time put into the intent at receipt; it was carried here
                // through the extras copied into the open broadcast.
                final long currentMillis = (Long) intent.getExtras().get("notification_timestamp");
                pushService.opened(new PushAnalyticsRequest(
                        emailId,
                        Utils.getGCMID(context),
                        Utils.getIMEI(context),
                        catId,
                        String.valueOf(currentMillis),
                        Build.VERSION.RELEASE,
                        context.getResources().getString(R.string.app_version),
                        Utils.getDeviceDetails(),
                        SelraTiaApp.getInstance().getPackageName())).subscribe(new PushAction(),
                        new PushExceptionHandler());
                BaseLink link = push.getLink();
                // A link with no source is tagged "native" before it is followed.
                if (link != null && TextUtils.isEmpty(link.getLinkSource()))
                    link.setLinkSource("native");
                //mark read status here
                NotificationDatabaseHelper notificationCache = NotificationDatabaseHelper.getHelper(context.getApplicationContext());
                // Marks the cached entry read by the same timestamp it was stored under, then the
                // link is followed without waiting for the update.
                notificationCache.changeReadStatus(currentMillis).subscribe();
                //then open link
                LinkHandler.followLink(link, context);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Success callback for the analytics calls; it only logs the response's success flag.
     */
    private class PushAction implements Action1<SuccessBaseResponse> {
        @Override
        public void call(SuccessBaseResponse baseResponse) {
            Timber.i(" " + baseResponse.isSuccess());
        }
    }

    /**
     * Error callback for the analytics calls; failures are only logged, so they never reach the
     * receiver.
     */
    private class PushExceptionHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable t) {
            Timber.e(t.getMessage());
        }
    }
    /**
     * Parses the "default" extra as JSON; returns null for a null intent, a missing extra or
     * invalid JSON.
     */
    @Override
    protected JSONObject getPushData(Intent intent) {
        JSONObject pushData = null;
        if (intent != null) {
            String snsData = intent.getExtras().getString(KEY_SNS_DATA);
            if (snsData != null) {
                try {
                    pushData = new JSONObject(snsData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return pushData;
    }

    @Override
    protected Notification getNotification(Context context, Intent intent) {

        Notification notification = null;
        JSONObject pushData = getPushData(intent);
        // A push needs "alert" or "title" to be shown; otherwise null is returned and
        // onPushReceive skips notify.
        if (pushData != null && (pushData.has("alert") || pushData.has("title"))) {
            // For {"title":"Sale"} the text falls back to "Notification received." and the title
            // is "Sale"; with only an alert, the title is the app name.
            String alert = pushData.optString("alert", "Notification received.");
            String title = pushData.optString("title", context.getString(R.string.app_name));
            Bundle extras = intent.getExtras();

            // Random request codes make each PendingIntent distinct, so FLAG_UPDATE_CURRENT does
            // not overwrite the extras of an earlier notification's intents.
            Random random = new Random();
            int contentIntentRequestCode = random.nextInt();
            int deleteIntentRequestCode = random.nextInt();

            String packageName = context.getPackageName();

            Intent contentIntent = new Intent("com.msp.push.intent.OPEN");
            contentIntent.putExtras(extras);
            // setPackage keeps both broadcasts inside this app.
            contentIntent.setPackage(packageName);

            Intent deleteIntent = new Intent("com.msp.push.intent.DELETE");
            deleteIntent.putExtras(extras);
            deleteIntent.setPackage(packageName);

            PendingIntent pContentIntent = PendingIntent.getBroadcast(context,
                    contentIntentRequestCode, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pDeleteIntent = PendingIntent.getBroadcast(context, deleteIntentRequestCode, deleteIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder parseBuilder = new NotificationCompat.Builder(context);
            parseBuilder.setContentTitle(title).setContentText(alert).setSmallIcon(getSmallIcon())
                    .setLargeIcon(getLargeIcon(context, intent)).setContentIntent(pContentIntent)
                    .setDeleteIntent(pDeleteIntent).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);

            // Alerts over 38 characters get BigTextStyle so the full text shows when expanded; a
            // 40-character alert qualifies, a 38-character one does not.
            if (alert != null && alert.length() > 38) {
                parseBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(alert));
            }
            notification = parseBuilder.build();

            // The custom expanded view needs API 16 and a non-empty "image_url".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && pushData.has("image_url") && !TextUtils.isEmpty(pushData.optString("image_url"))) {
                String image = pushData.optString("image_url");
                RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification);
                expandedView.setTextViewText(R.id.notification_title, title);
                expandedView.setTextViewText(R.id.notification_text, alert);

                Bitmap imageBitmap = null;
                try {
                    AsyncTask<String, Void, Bitmap> bitmapWorkerTask = new AsyncTask<String, Void, Bitmap>() {
                        @Override
                        protected Bitmap doInBackground(final String... imageUrls) {
                            // Only spaces are encoded, so "a b.png" becomes "a%20b.png"; other
                            // characters are passed through as given.
                            imageUrls[0] = imageUrls[0].replace(" ", "%20");
                            InputStream in;
                            try {
                                URL url = new URL(imageUrls[0]);
                                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                                // Connect and read timeouts of 5 seconds each bound the download;
                                // an IOException yields a null bitmap.
                                urlConnection.setConnectTimeout(5000);
                                urlConnection.setReadTimeout(5000);
                                urlConnection.connect();
                                in = urlConnection.getInputStream();
                                return BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    };
                    // get blocks the calling thread for at most 5 seconds; a timeout or other
                    // failure is caught and leaves imageBitmap null.
                    imageBitmap = bitmapWorkerTask.execute(image).get(5, TimeUnit.SECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without a bitmap the image layout keeps its visibility from the layout file, and
                // only title and text are set.
                if (imageBitmap != null) {
                    expandedView.setViewVisibility(R.id.notification_image_layout, View.VISIBLE);
                    expandedView.setImageViewBitmap(R.id.notification_image, imageBitmap);
                }
                // The custom view replaces any expanded layout the builder produced, including the
                // BigTextStyle set above, whether or not the image loaded.
                notification.bigContentView = expandedView;

            }

        }
        return notification;

    }

    private boolean hasSNSData(Intent intent) {
        return intent.getExtras() != null && intent.getExtras().getString(KEY_SNS_DATA) != null;
    }

    protected int getSmallIcon() {
        // API 16 and up use the navbar logo as the small icon; older versions use the app icon.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? R.drawable.navbar_logo : R.drawable.app_icon;
    }

    protected Bitmap getLargeIcon(Context context, Intent intent) {
        // Below API 16 no large icon is set.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon) : null;
    }

}
