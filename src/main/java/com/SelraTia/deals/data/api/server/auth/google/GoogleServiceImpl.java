/*
 * Sends a Google login request to the remote server API and returns the outcome as an Observable.
 * The remote result is passed through MapException along with the errorMappers inherited from
 * ErrorHandlerService. Each subscription does its work on a new thread, and results are delivered
 * on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.auth.google;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.auth.google.GoogleRequest;
import com.SelraTia.deals.data.model.user.MspFacebookUser;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GoogleServiceImpl extends ErrorHandlerService implements GoogleService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public GoogleServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<MspFacebookUser> loginGoogle(GoogleRequest googleRequest) {
        // The just and flatMap pair defers the remote call until subscription, so it runs on the
        // newThread scheduler instead of the caller's thread. Without a subscriber nothing
        // happens, and every subscription repeats the call.
        return Observable.just(googleRequest)
                .flatMap(new Func1<GoogleRequest, Observable<? extends MspFacebookUser>>() {
                    @Override
                    public Observable<? extends MspFacebookUser> call(GoogleRequest googleRequest) {
                        return MapException.mapException(remoteServerAPI.loginGoogle(googleRequest), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
