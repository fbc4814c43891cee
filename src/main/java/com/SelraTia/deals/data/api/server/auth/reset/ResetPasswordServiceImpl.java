/*
 * Sends a password reset to the server for the id carried by a BaseRequest, and maps server errors
 * through the inherited error mappers.
 */
package com.SelraTia.deals.data.api.server.auth.reset;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ResetPasswordServiceImpl extends ErrorHandlerService implements ResetPasswordService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public ResetPasswordServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SuccessBaseResponse> resetPassword(BaseRequest baseRequest) {
        // The remote call sits inside flatMap, so nothing is sent until subscription. It then runs
        // on a new thread, and results arrive on the Android main thread.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(BaseRequest baseRequest) {
                        // Only the request's id is sent. Failures of the remote call pass through
                        // MapException with the errorMappers inherited from ErrorHandlerService.
                        return MapException.mapException(
                                remoteServerAPI.resetPassword(baseRequest.getId()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
