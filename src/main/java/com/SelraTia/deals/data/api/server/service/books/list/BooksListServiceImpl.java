/*
 * Gets books data for the id in an AlternativesListRequest by calling RemoteServerAPI.booksList.
 * The call is wrapped with MapException.mapException using the errorMappers inherited from
 * ErrorHandlerService. Work is moved to a new thread, and results are delivered on the Android
 * main thread.
 */
package com.SelraTia.deals.data.api.server.service.books.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListRequest;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BooksListServiceImpl extends ErrorHandlerService implements BooksListService {

  private RemoteServerAPI remoteServerAPI;

  @Inject public BooksListServiceImpl(RemoteServerAPI remoteServerAPI) {
    this.remoteServerAPI = remoteServerAPI;
  }


  @Override public Observable<AutoProductBooksData> getBooksList(final AlternativesListRequest alternativesListRequest) {


    // Using just plus flatMap puts the remote call off until subscription, so booksList runs on
    // the subscribeOn thread and not on the caller's thread.
    return Observable.just(alternativesListRequest).flatMap(new Func1<AlternativesListRequest, Observable<? extends AutoProductBooksData>>() {
      @Override public Observable<? extends AutoProductBooksData> call(AlternativesListRequest alternativesListRequest) {
        // getId is read here, at subscription, so if it throws, the failure reaches subscribers as
        // an onError through the stream and not as an exception from getBooksList.
        return MapException.mapException(remoteServerAPI.booksList(alternativesListRequest.getId()), errorMappers);

      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

  }
}
