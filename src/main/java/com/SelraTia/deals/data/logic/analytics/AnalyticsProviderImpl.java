/*
 * Sends screen views, events and campaign reports to two places: a Google Analytics Tracker taken
 * from the application object, and a Kinesis recorder that receives one JSON record per report.
 * Each report method sets the tracker's screen name and sends a hit. It then builds a record with
 * the installation id, email, client time, an event name and event data, plus device details
 * serialized into an extra_info string. It saves the record for the app_data stream and calls
 * Utils.sendAnalyticsPing with the current time and the last epoch stored in shared preferences.
 * The shorter overloads delegate, passing null for the missing details.
 */
package com.SelraTia.deals.data.logic.analytics;

import android.content.Context;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.util.Utils;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonObject;

import javax.inject.Inject;

public class AnalyticsProviderImpl implements AnalyticsProvider {

    @Inject
    KinesisRecorder kinesisRecorder;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    private Context context;
    private Tracker tracker;

    @Inject
    public AnalyticsProviderImpl(final Context context) {
        this.context = context;
        if (tracker == null) {
            tracker = ((SelraTiaApp) context.getApplicationContext()).getTracker();
        }
    }

    @Override
    public void sendScreenName(String screenName) {
        sendScreenName(screenName, null);
    }

    @Override
    public void sendScreenName(String screenName, String description) {
        // Besides the screen view hit, a "View" event is sent with the screen name as its action,
        // labelled with the description when one is given.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder("View", screenName);
        if (description != null) {
            eventBuilder.setLabel(description);
        }
        tracker.send(eventBuilder.build());

        // for amazon kinesis
        String eventData = description == null ? screenName : description;
        long currentMillis = System.currentTimeMillis();
        // Defaults to 0 when the key has never been written.
        long lastLoggedEpoch = sharedPreferencesProvider.getSharedPreferences().getLong(
                "browser_history_last_epoch", 0L);
        final JsonObject jsonData = new JsonObject();
        jsonData.addProperty("installation_id", SelraTiaApp.getInstallationId());
        jsonData.addProperty("email_id", Utils.retrieveEmail());
        jsonData.addProperty("client_logtime", currentMillis);
        jsonData.addProperty("event_name", "android_analytics_click");
        // event_data holds the description, or the screen name when there is none
        jsonData.addProperty("event_data", "" + eventData);
        JsonObject deviceDetails = Utils.getDeviceDetailsJson();
        deviceDetails.addProperty("screen_name", screenName);
        jsonData.addProperty("extra_info", deviceDetails.toString());
        // saveRecord stores the bytes locally for the stream named app_data. Upload happens when
        // the recorder submits its saved records.
        kinesisRecorder.saveRecord(jsonData.toString().getBytes(), "app_data");
        Utils.sendAnalyticsPing(context, currentMillis, lastLoggedEpoch);
    }

    @Override
    public void sendEvent(String category, String action) {
        sendEvent(null, category, action);
    }

    @Override
    public void sendEvent(String screenName, String category, String action) {
        sendEvent(screenName, category, action, null);
    }

    @Override
    public void sendEvent(String screenName, String category, String action, String label) {
        // The tracker keeps this screen name for later hits. The two-argument sendEvent therefore
        // sets it to null.
        tracker.setScreenName(screenName);
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder(category, action);
        if (label != null ) {
            eventBuilder.setLabel(label);
        }
        tracker.send(eventBuilder.build());

        // for amazon kinesis
        long currentMillis = System.currentTimeMillis();
        long lastLoggedEpoch = sharedPreferencesProvider.getSharedPreferences().getLong(
                "browser_history_last_epoch", 0L);
        final JsonObject jsonData = new JsonObject();
        jsonData.addProperty("installation_id", SelraTiaApp.getInstallationId());
        jsonData.addProperty("email_id", Utils.retrieveEmail());
        // Here client_logtime is stored as a string, while the screen and campaign methods store
        // it as a number.
        jsonData.addProperty("client_logtime", "" + currentMillis);
        jsonData.addProperty("event_name", "android_analytics_event");
        jsonData.addProperty("event_data", getEventData(screenName, category, action, label));
        JsonObject deviceDetails = Utils.getDeviceDetailsJson();
        // String concatenation turns a null argument into the text "null" in the device details.
        deviceDetails.addProperty("screen_name", "" + screenName);
        deviceDetails.addProperty("category", "" + category);
        deviceDetails.addProperty("action", "" + action);
        jsonData.addProperty("extra_info", deviceDetails.toString());
        kinesisRecorder.saveRecord(jsonData.toString().getBytes(), "app_data");
        Utils.sendAnalyticsPing(context, currentMillis, lastLoggedEpoch);
    }

    @Override
    public void sendCampaign(String screenName, String deeplink) {
        tracker.setScreenName(screenName);
        // The campaign query parameters of the deep link are attached to the screen view hit.
        tracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(deeplink).build());

        // for amazon kinesis
        long currentMillis = System.currentTimeMillis();
        long lastLoggedEpoch = sharedPreferencesProvider.getSharedPreferences().getLong(
                "browser_history_last_epoch", 0L);
        final JsonObject jsonData = new JsonObject();
        jsonData.addProperty("installation_id", SelraTiaApp.getInstallationId());
        jsonData.addProperty("email_id", Utils.retrieveEmail());
        jsonData.addProperty("client_logtime", currentMillis);
        jsonData.addProperty("event_name", "android_analytics_click");
        // "" + turns a null deep link into the text "null".
        jsonData.addProperty("event_data", "" + deeplink);
        JsonObject deviceDetails = Utils.getDeviceDetailsJson();
        deviceDetails.addProperty("screen_name", screenName);
        jsonData.addProperty("extra_info", deviceDetails.toString());
        kinesisRecorder.saveRecord(jsonData.toString().getBytes(), "app_data");
        Utils.sendAnalyticsPing(context, currentMillis, lastLoggedEpoch);
    }

    /**
     * Get event_data to be sent to amazon kinesis as per the non null params available
     */
    private String getEventData(String screenName, String category, String action, String label) {
        // Returns the first non-null of label, screenName, category and action in that order, or
        // null when all are null. For example, sendEvent(null, "Deal", "Share") yields "Deal", and
        // adding the label "top" yields "top".
        String eventData = null;
        if (label != null) {
            eventData = label;
        } else if (screenName != null) {
            eventData = screenName;
        } else if (category != null) {
            eventData = category;
        } else if (action != null) {
            eventData = action;
        }
        return eventData;
    }
}
