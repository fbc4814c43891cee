/*
 * Registers an account on the server from the fields of a SignUpRequest and emits the resulting
 * SignedUser, with server errors mapped through the inherited error mappers.
 */
package com.SelraTia.deals.data.api.server.auth.signup;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.auth.SignUpRequest;
import com.SelraTia.deals.data.model.user.SignedUser;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SignUpServiceImpl extends ErrorHandlerService implements SignUpService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public SignUpServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SignedUser> signUp(SignUpRequest signUpRequest) {
        // The request is wrapped in just and unwrapped in flatMap, so the remote call runs only on
        // subscription. It runs on a new thread, and results are observed on the Android main
        // thread.
        return Observable.just(signUpRequest)
                .flatMap(new Func1<SignUpRequest, Observable<? extends SignedUser>>() {
                    @Override
                    public Observable<? extends SignedUser> call(SignUpRequest signUpRequest) {
                        // The five fields go to the server call by position as process, email,
                        // password, gender and name, so this order must match the parameters of
                        // RemoteServerAPI.signUp.
                        return MapException.mapException(
                                remoteServerAPI.signUp(
                                        signUpRequest.getProcess(),
                                        signUpRequest.getEmail(),
                                        signUpRequest.getPassword(),
                                        signUpRequest.getGender(),
                                        signUpRequest.getName()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
