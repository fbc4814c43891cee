/*
 * Sends a Facebook login request to the remote server API and returns the outcome as an
 * Observable. The remote result passes through MapException together with the errorMappers
 * inherited from ErrorHandlerService. The work runs on a new thread for each subscription, and
 * results arrive on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.auth.facebook;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.auth.facebook.FacebookRequest;
import com.SelraTia.deals.data.model.user.MspFacebookUser;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FacebookServiceImpl extends ErrorHandlerService implements FacebookService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public FacebookServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<MspFacebookUser> loginFacebook(FacebookRequest facebookRequest) {
        // Wrapping the request in just and flatMap defers the remote call until subscription, so
        // it runs on the newThread scheduler rather than the caller's thread. Nothing happens
        // without a subscriber, and each subscription repeats the call.
        return Observable.just(facebookRequest)
                .flatMap(new Func1<FacebookRequest, Observable<? extends MspFacebookUser>>() {
                    @Override
                    public Observable<? extends MspFacebookUser> call(FacebookRequest facebookRequest) {
                        return MapException.mapException(remoteServerAPI.loginFacebook(facebookRequest), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
