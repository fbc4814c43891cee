/*
 * Fetches expert reviews for a request id from RemoteServerAPI and delivers them on the Android
 * main thread. The remote stream is passed to MapException together with the errorMappers
 * inherited from ErrorHandlerService.
 */
package com.SelraTia.deals.data.api.server.service.reviews.expert;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExpertReviewsServiceImpl extends ErrorHandlerService implements ExpertReviewsService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public ExpertReviewsServiceImpl(final RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }


    @Override
    public Observable<ExpertReviews> getExpertReviews(final BaseRequest baseRequest) {

        // The chain is cold: the remote call is made only when a caller subscribes.
        return
                Observable.from(baseRequest)
                        .flatMap(new Func1<BaseRequest, Observable<? extends ExpertReviews>>() {
                            @Override
                            public Observable<? extends ExpertReviews> call(final BaseRequest baseRequest) {

                                // This runs inside the subscription, so subscribeOn(newThread)
                                // keeps the remote call off the main thread, while observeOn moves
                                // its results back there.
                                return MapException.mapException(remoteServerAPI.expertReviews(baseRequest.getId()), errorMappers);
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
    }
}
