// Stand-in for com.google.android.gms.appindexing.AppIndexApi (play-services-appindexing,
// not served here). It is NOT the Google library: start/end keep the actions that are
// in progress in memory (and log them locally); nothing is reported to Google.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class AppIndexApi {

    private static final String TAG = "AppIndexStandIn";

    private final List<Action> started = new ArrayList<Action>();

    AppIndexApi() {
    }

    public PendingResult<Status> start(GoogleApiClient client, Action action) {
        synchronized (started) {
            started.add(action);
        }
        Log.d(TAG, "start " + action);
        // Success comes back at once and the client is never consulted, whereas the library's
        // result arrives later from Play services.
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    public PendingResult<Status> end(GoogleApiClient client, Action action) {
        synchronized (started) {
            started.remove(action);
        }
        Log.d(TAG, "end " + action);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
