// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics,
// not served here). It is NOT the Google library: it only hands out stand-in Trackers,
// which log hits locally. Nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /**
     * The context is ignored here, while the library's getInstance uses it to set up the shared
     * instance.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
