/*
 * Fetches video reviews for a request id from RemoteServerAPI, subscribing on a new thread and
 * emitting results on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.reviews.video;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoReviewsServiceImpl extends ErrorHandlerService implements VideoReviewsService {

    /**
     * Set once by the constructor and never reassigned.
     */
    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public VideoReviewsServiceImpl(final RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;
    }


    @Override
    public Observable<VideoReviews> getVideoReviews(final BaseRequest baseRequest) {

        // just emits the one request, so each subscription makes a single remote call, deferred
        // until subscribe.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends VideoReviews>>() {
                    @Override
                    public Observable<? extends VideoReviews> call(final BaseRequest baseRequest) {
                        // The remote stream goes through MapException with the inherited
                        // errorMappers, and its results reach the subscriber through the
                        // main-thread observeOn.
                        return MapException.mapException(remoteServerAPI.videoReviews(baseRequest.getId()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
