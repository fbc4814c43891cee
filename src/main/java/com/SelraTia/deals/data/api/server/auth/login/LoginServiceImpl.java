/*
 * Logs a user in by sending the process, email and password from a LoginRequest to the remote
 * server API, and returns the LoggedUser as an Observable. The remote result is passed through
 * MapException together with the inherited errorMappers. The work runs on a new thread for each
 * subscription, and results are observed on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.auth.login;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.auth.LoginRequest;
import com.SelraTia.deals.data.model.user.LoggedUser;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginServiceImpl extends ErrorHandlerService implements LoginService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public LoginServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<LoggedUser> login(final LoginRequest loginRequest) {
        // The just and flatMap pair defers the remote call until subscription, so it runs on the
        // newThread scheduler. Nothing runs without a subscriber, and each subscription repeats
        // the call.
        return Observable.just(loginRequest)
                .flatMap(new Func1<LoginRequest, Observable<? extends LoggedUser>>() {
                    @Override
                    public Observable<? extends LoggedUser> call(LoginRequest loginRequest) {
                        // The API takes separate values in the order process, email, password, so
                        // reordering these arguments would send the wrong fields.
                        return MapException.mapException(remoteServerAPI.login(loginRequest.getProcess(), loginRequest.getEmail(), loginRequest.getPassword()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
