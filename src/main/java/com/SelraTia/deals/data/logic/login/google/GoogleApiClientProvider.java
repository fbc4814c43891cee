/*
 * Contract for sharing one GoogleApiClient: set it, read the current one, or observe replacements.
 */
package com.SelraTia.deals.data.logic.login.google;

import com.google.android.gms.common.api.GoogleApiClient;

import rx.Observable;

public interface GoogleApiClientProvider {

    GoogleApiClient getGoogleApiClient();
    void setGoogleApiClient(GoogleApiClient googleApiClient);
    Observable<GoogleApiClient> observeGoogleApiClient();
}
