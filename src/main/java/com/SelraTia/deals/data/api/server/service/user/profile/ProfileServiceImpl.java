/*
 * Fetches a user profile from the remote API for the id in a BaseRequest, and passes the remote
 * observable to MapException together with the error mappers inherited from ErrorHandlerService.
 * The constructor receives the API. The error mappers are filled by members injection after the
 * constructor runs, and are read only when the call runs.
 */
package com.SelraTia.deals.data.api.server.service.user.profile;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.profile.ProfileUser;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProfileServiceImpl extends ErrorHandlerService implements ProfileService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public ProfileServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ProfileUser> getProfile(BaseRequest baseRequest) {
        // Wrapping the request in just and flatMap delays the remote call until subscription, so
        // it runs on the new thread chosen below, once for each subscriber. Results arrive on the
        // Android main thread.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends ProfileUser>>() {
                    @Override
                    public Observable<? extends ProfileUser> call(BaseRequest baseRequest) {
                        return MapException.mapException(remoteServerAPI.profile(baseRequest.getId()),
                                ProfileServiceImpl.this.errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

}
