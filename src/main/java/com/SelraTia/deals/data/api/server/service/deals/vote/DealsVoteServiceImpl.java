/*
 * Implements DealsVoteService by sending a request's id and vote to remoteServerAPI.dealsVote on a
 * new thread and delivering the response on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.deals.vote;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DealsVoteServiceImpl extends ErrorHandlerService implements DealsVoteService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public DealsVoteServiceImpl(RemoteServerAPI remoteServerAPI){
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SuccessBaseResponse> doDealsVote(DealsVoteRequest dealsVoteRequest){
        // The dealsVote call sits inside flatMap, so nothing is sent until subscription, and each
        // subscription sends the vote again on a fresh thread from Schedulers.newThread. Its
        // Observable and the inherited errorMappers then pass through MapException.mapException.
        return Observable.just(dealsVoteRequest)
                .flatMap(new Func1<DealsVoteRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(DealsVoteRequest dealsVoteRequest) {
                        return MapException.mapException(remoteServerAPI.dealsVote(dealsVoteRequest.getId(),
                                dealsVoteRequest.getVote()), errorMappers);
                    }
                }).subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread());
    }

}
