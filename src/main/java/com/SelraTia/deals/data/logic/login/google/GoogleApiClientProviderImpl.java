/*
 * Holds the current GoogleApiClient in a BehaviorSubject. setGoogleApiClient emits it and
 * getGoogleApiClient takes the latest. observeGoogleApiClient returns the subject, so subscribers
 * get the current client and every later one.
 */
package com.SelraTia.deals.data.logic.login.google;

import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class GoogleApiClientProviderImpl implements GoogleApiClientProvider {

    private BehaviorSubject<GoogleApiClient> googleApiClient;

    @Inject
    public GoogleApiClientProviderImpl() {
        if (googleApiClient == null) {
            googleApiClient = BehaviorSubject.create();
        }
    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        // Waits on the calling thread until a client has been set at least once, then returns the
        // most recent one.
        return googleApiClient.toBlocking().first();
    }

    @Override
    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient.onNext(googleApiClient);
    }

    @Override
    public Observable<GoogleApiClient> observeGoogleApiClient() {
        return googleApiClient;
    }
}
