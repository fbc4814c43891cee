/*
 * Fetches one page of user reviews from RemoteServerAPI using the request's id, page and sort. The
 * call runs on a new thread and results are delivered on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.reviews.user;

import android.util.Log;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserReviewsServiceImpl extends ErrorHandlerService implements UserReviewsService {
    private RemoteServerAPI remoteServerAPI;

    @Inject
    public UserReviewsServiceImpl(final RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<UserReviews> getUserReviews(final UserReviewsRequest userReviewsRequest) {
        // Observable.just emits the single request, so flatMap makes exactly one remote call per
        // subscription, and only once someone subscribes.
        return Observable.just(userReviewsRequest)
                .flatMap(new Func1<UserReviewsRequest, Observable<? extends UserReviews>>() {
                    @Override
                    public Observable<? extends UserReviews> call(final UserReviewsRequest userReviewsRequest) {
                        // Logs the name of the thread running the call, which under
                        // subscribeOn(newThread) is a worker thread, not the main thread.
                        Log.i("Name", Thread.currentThread().getName());
                        // The remote stream is wrapped by MapException with the inherited
                        // errorMappers before flatMap merges it downstream.
                        return MapException.mapException(remoteServerAPI.userReviews(userReviewsRequest.getId(),
                                userReviewsRequest.getPage(), userReviewsRequest.getSort()), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
