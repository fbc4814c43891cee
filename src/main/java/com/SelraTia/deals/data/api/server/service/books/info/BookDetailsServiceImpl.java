/*
 * Loads book details from the remote API on a fresh background thread and emits them on the
 * Android main thread. getBookDetails starts from the request, reads its id inside flatMap, and
 * calls bookDetails. It routes errors through MapException.mapException with the inherited
 * errorMappers. The network call happens only when a subscriber subscribes, and once for each
 * subscription.
 */
package com.SelraTia.deals.data.api.server.service.books.info;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.books.BookDetails;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BookDetailsServiceImpl extends ErrorHandlerService implements BookDetailsService {

    private final RemoteServerAPI remoteServerAPI;


    @Inject
    public BookDetailsServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<BookDetails> getBookDetails(BaseRequest baseRequest) {
        // Wrapping the request with just and calling the API inside flatMap keeps the call lazy,
        // so subscribeOn(Schedulers.newThread()) controls which thread performs it.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends BookDetails>>() {
                    @Override
                    public Observable<? extends BookDetails> call(BaseRequest baseRequest) {
                        return MapException.mapException(
                                remoteServerAPI.bookDetails(baseRequest.getId()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
