/*
 * Groups static helpers into four areas. The first is screen size and dp conversion. The second
 * reads identifiers that other classes stored in the default shared preferences. The third builds
 * analytics JSON and submits stored Kinesis records: sendAnalyticsPing or serveCoffee leads into
 * submitAnalyticsRecords, which stamps the time in preferences and starts the submission on an io
 * thread. The fourth shapes request URLs, with getRequestUrlWithUserInfo layered on getRequestUrl.
 * Several helpers read from SelraTiaApp.getInstance(), so the application must exist before they
 * run.
 */
package com.SelraTia.deals.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.SelraTia.deals.R;
import com.SelraTia.deals.SelraTiaApp;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.regions.Regions;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Static helpers shared by screens, receivers and the API client. Values stored by other classes
 * are read from the default shared preferences, where they keep them.
 */
public class Utils {

    /** AuthDataStore's key for the logged-in user's email. */
    private static final String PREF_LOGGED_USER_MAIL = "LOGGED_USER_MAIL";
    /** MSPPushReceiver's key for the GCM registration id. */
    private static final String PREF_GCM_REG_ID = "gcm_reg_id";
    /** When the stored analytics records were last submitted; AnalyticsProviderImpl reads it. */
    private static final String PREF_ANALYTICS_LAST_EPOCH = "browser_history_last_epoch";
    /** Analytics records are submitted at most once in this time. */
    private static final long ANALYTICS_SUBMIT_INTERVAL_MILLIS = 15 * 60 * 1000L;
    /** Same directory, identity pool and regions as AndroidModule.provideKinesisRecorder. */
    private static final String KINESIS_APP_RECORDER_DIR_NAME = "msp_app";
    private static final String COGNITO_IDENTITY_POOL_ID = "eu-west-1:00000000-0000-0000-0000-000000000000";

    /**
     * Group 1 captures the 11 id characters that follow youtu.be/, a v= query parameter, /embed/
     * or /v/. Because find() is used, the first such match anywhere in the URL wins.
     */
    private static final Pattern YOUTUBE_VIDEO_ID =
            Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/)([A-Za-z0-9_-]{11})");

    /**
     * Returns the unrounded float. PixelsDpConverter.dpToPixels computes the same product but
     * rounds it to an int.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // The size follows the current rotation, so width and height swap when the device turns.
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The logged-in user's email, or "" when nobody is logged in (callers put it into URLs).
     */
    public static String getUserEmail(Context context) {
        String email = loggedUserEmail(context);
        return email != null ? email : "";
    }

    /**
     * The logged-in user's email, or null when nobody is logged in.
     */
    public static String retrieveEmail() {
        // Uses the application instance, so callers that have no Context at hand can still call
        // it.
        return loggedUserEmail(SelraTiaApp.getInstance());
    }

    private static String loggedUserEmail(Context context) {
        // The only place the email key is read. getUserEmail and retrieveEmail differ only in how
        // they map a missing value.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LOGGED_USER_MAIL, null);
    }

    /**
     * The push registration id stored by MSPPushReceiver, or null before registration.
     */
    public static String getGCMID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_GCM_REG_ID, null);
    }

    /**
     * The device id, or null when it may not be read (READ_PHONE_STATE not granted, or Android
     * 10 and later, which keep it from apps).
     */
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * Device model and Android version, as a JSON object callers may add to.
     */
    public static JsonObject getDeviceDetailsJson() {
        // A fresh object on each call, so fields added by one caller do not show up for another.
        JsonObject deviceDetails = new JsonObject();
        deviceDetails.addProperty("MANUFACTURER", Build.MANUFACTURER);
        deviceDetails.addProperty("BRAND", Build.BRAND);
        deviceDetails.addProperty("MODEL", Build.MODEL);
        deviceDetails.addProperty("PRODUCT", Build.PRODUCT);
        deviceDetails.addProperty("ANDROID_VERSION", Build.VERSION.RELEASE);
        // SDK_INT is stored as a JSON number, while the other fields are strings.
        deviceDetails.addProperty("SDK_INT", Build.VERSION.SDK_INT);
        return deviceDetails;
    }

    public static String getDeviceDetails() {
        return getDeviceDetailsJson().toString();
    }

    /**
     * The push payload as JSON, or null when it is missing or not JSON.
     */
    public static JSONObject getPushData(String data) {
        if (data == null) {
            return null;
        }
        try {
            // A payload that is valid JSON but not an object, such as an array, also throws here
            // and so gives null.
            return new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Runs for the silent "#drink_coffee" push: the app wakes and submits its stored analytics
     * records at once.
     */
    public static void serveCoffee(Context context) {
        // Passing the current time also records it as the last submission, so sendAnalyticsPing
        // waits a full interval after a coffee push.
        submitAnalyticsRecords(context, System.currentTimeMillis());
    }

    /**
     * Called after each analytics record is stored, with the time now and the time of the last
     * submission. The stored records are submitted when the last submission is at least
     * ANALYTICS_SUBMIT_INTERVAL_MILLIS old (or never happened).
     */
    public static void sendAnalyticsPing(Context context, long currentMillis, long lastLoggedEpoch) {
        // A lastLoggedEpoch of 0 submits at once. A ping 840000 ms after the last submission (14
        // minutes) does nothing, while one 900000 ms after (15 minutes) submits.
        if (currentMillis - lastLoggedEpoch >= ANALYTICS_SUBMIT_INTERVAL_MILLIS) {
            submitAnalyticsRecords(context, currentMillis);
        }
    }

    private static void submitAnalyticsRecords(Context context, long currentMillis) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The time is stored before the submission starts, so a failed submission is not tried
        // again until the next interval has passed.
        sharedPreferences.edit().putLong(PREF_ANALYTICS_LAST_EPOCH, currentMillis).apply();
        // The records stored by every recorder of the app lie in this one directory.
        KinesisRecorder kinesisRecorder = new KinesisRecorder(
                context.getDir(KINESIS_APP_RECORDER_DIR_NAME, Context.MODE_PRIVATE),
                Regions.AP_SOUTHEAST_1,
                new CognitoCachingCredentialsProvider(context, COGNITO_IDENTITY_POOL_ID, Regions.EU_WEST_1));
        // Submitting is network work, so it runs off the calling thread.
        Observable.just(kinesisRecorder)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<KinesisRecorder>() {
                    @Override
                    public void call(KinesisRecorder recorder) {
                        // Runs on an io scheduler thread, so submitAnalyticsRecords returns before
                        // any record is sent.
                        recorder.submitAllRecords();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Without this error action, RxJava would raise
                        // OnErrorNotImplementedException when a submission fails.
                        Timber.e(throwable, "Analytics records not submitted");
                    }
                });
    }

    /**
     * One price-alert overlay event, in the shape of the app's other analytics records
     * (AnalyticsProviderImpl): event name and data, who and when, and the product, store, prices
     * and popup in extra_info together with the device details.
     */
    public static JsonObject getAccessEventObject(String eventName, String eventData, String storeName,
                                                  String productTitle, String mspId, String priceOnStore,
                                                  String priceByOurApi, int versionCode, String popupType,
                                                  int priceAlertType) {
        // email_id becomes JSON null when nobody is logged in, because retrieveEmail returns null
        // and Gson stores a null string as JsonNull.
        JsonObject event = new JsonObject();
        event.addProperty("installation_id", SelraTiaApp.getInstallationId());
        event.addProperty("email_id", retrieveEmail());
        event.addProperty("client_logtime", System.currentTimeMillis());
        event.addProperty("event_name", eventName);
        event.addProperty("event_data", eventData);
        // Starts from the device details, so extra_info carries those fields plus the price-alert
        // fields added below.
        JsonObject extraInfo = getDeviceDetailsJson();
        extraInfo.addProperty("store_name", storeName);
        extraInfo.addProperty("product_title", productTitle);
        extraInfo.addProperty("msp_id", mspId);
        extraInfo.addProperty("price_on_store", priceOnStore);
        extraInfo.addProperty("price_by_our_api", priceByOurApi);
        extraInfo.addProperty("version_code", versionCode);
        extraInfo.addProperty("popup_type", popupType);
        extraInfo.addProperty("price_alert_type", priceAlertType);
        // extra_info is stored as a JSON string inside the event rather than as a nested object.
        event.addProperty("extra_info", extraInfo.toString());
        return event;
    }

    /**
     * The 11-character id of a YouTube video URL (watch?v=, youtu.be/, /embed/ or /v/), or null.
     */
    public static String getVideoId(String videoUrl) {
        Matcher matcher = YOUTUBE_VIDEO_ID.matcher(videoUrl);
        // For a watch URL whose v= parameter holds 11 id characters followed by &list=x, group 1
        // is those 11 characters. An id shorter than 11 characters gives null.
        return matcher.find() ? matcher.group(1) : null;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The URL every API and CDN request opens: the given one with the app version
     * (R.string.app_version) added as the query parameter app_version; null for a null url.
     */
    public static String getRequestUrl(String url) {
        if (url == null) {
            return null;
        }
        String appVersion = SelraTiaApp.getInstance().getString(R.string.app_version);
        // appendQueryParameter encodes the value and joins it with & when the URL already has a
        // query, or with ? when it has none. Any app_version already in the URL is left in place.
        return Uri.parse(url).buildUpon().appendQueryParameter("app_version", appVersion).build().toString();
    }

    /**
     * getRequestUrl for pages shown in the web view, with the logged-in user's email added as the
     * query parameter email (nothing added when nobody is logged in).
     */
    public static String getRequestUrlWithUserInfo(String url) {
        String requestUrl = getRequestUrl(url);
        String email = retrieveEmail();
        // One early return covers both a null url and a user who is not logged in.
        if (email == null || requestUrl == null) {
            return requestUrl;
        }
        // The email is encoded in the same way, so characters such as @ and + appear
        // percent-encoded in the query.
        return Uri.parse(requestUrl).buildUpon().appendQueryParameter("email", email).build().toString();
    }
}
