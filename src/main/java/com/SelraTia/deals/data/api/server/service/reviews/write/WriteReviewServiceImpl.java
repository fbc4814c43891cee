/*
 * Posts a review through the remote API and returns the server's reply as an Observable, with
 * failures translated by MapException using errorMappers inherited from ErrorHandlerService, which
 * member injection fills after the constructor runs.
 */
package com.SelraTia.deals.data.api.server.service.reviews.write;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewRequest;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WriteReviewServiceImpl extends ErrorHandlerService implements WriteReviewService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public WriteReviewServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<WriteReviewResponse> postReview(WriteReviewRequest writeReviewRequest) {
        // Subscribing starts the work on a new thread; results and errors are then delivered on
        // the Android main thread.
        return Observable.from(writeReviewRequest).flatMap(new Func1<WriteReviewRequest, Observable<? extends WriteReviewResponse>>() {
            @Override
            public Observable<? extends WriteReviewResponse> call(WriteReviewRequest writeReviewRequest) {
                // writeReview is only invoked here, inside flatMap, so no request is sent until
                // something subscribes.
                return MapException.mapException(remoteServerAPI.writeReview(writeReviewRequest.toFieldsMap()), errorMappers);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
