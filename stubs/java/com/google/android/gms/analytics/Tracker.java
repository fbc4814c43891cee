// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics, not
// served here). It is NOT the Google library: send() writes the hit to the local log
// (android.util.Log) and nowhere else.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private static final String TAG = "AnalyticsStandIn";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d(TAG, trackingId + " screen=" + screenName + " " + hit);
    }
}
