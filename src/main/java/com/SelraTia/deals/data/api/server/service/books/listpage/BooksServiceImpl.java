/*
 * Fetches books for a BooksRequest by passing its id, start and search values to
 * RemoteServerAPI.books. The call is wrapped in MapException.mapException with the inherited
 * errorMappers. It subscribes on a new thread and delivers on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.books.listpage;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.service.books.BooksRequest;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BooksServiceImpl extends ErrorHandlerService implements BooksService {

  private RemoteServerAPI remoteServerAPI;

  @Inject public BooksServiceImpl(RemoteServerAPI remoteServerAPI) {
    this.remoteServerAPI = remoteServerAPI;
  }

  @Override public Observable<AutoProductBooksData> getBooksList(final BooksRequest booksRequest) {
   // Building the call inside flatMap puts it off until subscription, so the request getters and
   // the remote call run on the new thread set by subscribeOn.
   return Observable.just(booksRequest).flatMap(new Func1<BooksRequest, Observable<? extends AutoProductBooksData >>() {
      @Override public Observable<? extends AutoProductBooksData> call(BooksRequest booksRequest) {
        // The three request fields are read in this order as the arguments to books, so if they
        // are changed at all, they must keep matching that method's parameters.
        return MapException
            .mapException(remoteServerAPI.books(booksRequest.getId(), booksRequest.getStart(),
                booksRequest.getSearch()), errorMappers);
      }
    }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }
}
