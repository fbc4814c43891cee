// Stand-in for com.google.android.gms.appindexing.AppIndex (play-services-appindexing,
// not served here). It is NOT the Google library: APP_INDEX_API is a real
// GoogleApiClient Api whose client connects in-process, and AppIndexApi keeps the
// screens being viewed in memory. Nothing is sent to Google, nothing is remote.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.standin.LocalApi;

public final class AppIndex {

    /** Added to a GoogleApiClient.Builder by ui/base/ActivityScopedModule. */
    public static final Api<Api.ApiOptions.NoOptions> APP_INDEX_API = LocalApi.create("AppIndex.API");

    /** start/end of the view actions recorded by BaseActivity. */
    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() {
    }
}
