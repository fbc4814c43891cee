// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics, not served
// here). It is NOT the crash-report SDK: logException only writes the throwable to the
// local log (android.util.Log). Nothing is recorded remotely.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "CrashlyticsStandIn";

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }
}
