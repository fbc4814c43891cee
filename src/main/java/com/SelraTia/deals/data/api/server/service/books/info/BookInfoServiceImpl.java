/*
 * Requests book info from the remote API on a new background thread and emits the result on the
 * Android main thread. getBookInfo wraps the request and calls bookInfo with its id inside
 * flatMap. Failures pass through MapException.mapException using the errorMappers inherited from
 * ErrorHandlerService. The call happens at subscription time, once for each subscriber.
 */
package com.SelraTia.deals.data.api.server.service.books.info;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.books.BookInfo;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BookInfoServiceImpl extends ErrorHandlerService implements BookInfoService {

    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public BookInfoServiceImpl(RemoteServerAPI remoteServerAPI) {

        this.remoteServerAPI = remoteServerAPI;

    }

    @Override
    public Observable<BookInfo> getBookInfo(BaseRequest baseRequest) {
        // Calling the API inside flatMap delays it until subscription, so it runs on the thread
        // chosen by subscribeOn rather than the caller's.
        return Observable.just(baseRequest)
                .flatMap(new Func1<BaseRequest, Observable<? extends BookInfo>>() {
                    @Override
                    public Observable<? extends BookInfo> call(BaseRequest bookRequest) {
                        return MapException.mapException(
                                remoteServerAPI.bookInfo(bookRequest.getId())
                                , errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
