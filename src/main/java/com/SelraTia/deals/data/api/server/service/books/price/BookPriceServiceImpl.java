/*
 * Gets a BookPrice by calling RemoteServerAPI.bookPrice with the request's id and seller. The call
 * is wrapped in MapException.mapException with the inherited errorMappers. Work is scheduled on a
 * new thread, and results are observed on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.books.price;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.books.PriceRequest;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BookPriceServiceImpl extends ErrorHandlerService implements BookPriceService {

  private final RemoteServerAPI remoteServerAPI;

  @Inject public BookPriceServiceImpl(RemoteServerAPI remoteServerAPI) {
    this.remoteServerAPI = remoteServerAPI;
  }

  @Override public Observable<BookPrice> getBookPrice(final PriceRequest priceRequest) {

    // just followed by flatMap puts bookPrice off until subscription, so the network call runs on
    // the subscribeOn thread.
    return Observable.just(priceRequest).flatMap(new Func1<PriceRequest, Observable<? extends BookPrice>>() {

      @Override public Observable<? extends BookPrice> call(PriceRequest priceRequest) {
        // The id and seller are read at subscription time, so changes to the request made before
        // subscribing are still picked up.
        return MapException.mapException(
            remoteServerAPI.bookPrice(priceRequest.getId(), priceRequest.getSeller()),errorMappers);
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }
}
