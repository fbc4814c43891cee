/*
 * Sends a book vote to the server through the injected RemoteServerAPI. The call runs on a new
 * thread, its single success response is delivered on the Android main thread, and its errors pass
 * through the errorMappers inherited from ErrorHandlerService.
 */
package com.SelraTia.deals.data.api.server.service.books.vote;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BooksVoteServiceImpl extends ErrorHandlerService implements BooksVoteService {

  private RemoteServerAPI remoteServerAPI;

  @Inject
  public BooksVoteServiceImpl(RemoteServerAPI remoteServerAPI) {
    this.remoteServerAPI = remoteServerAPI;
  }

  @Override
  public Observable<SuccessBaseResponse> doBooksVote(BooksVoteRequest request) {

    // The remote call is built inside flatMap, so it is made only when subscribed and on the
    // thread chosen by subscribeOn, not on the caller's thread.
    return Observable.just(request)
        .flatMap(new Func1<BooksVoteRequest, Observable<? extends SuccessBaseResponse>>() {
          @Override
          public Observable<? extends SuccessBaseResponse> call(BooksVoteRequest request) {
            return MapException.mapException(
                remoteServerAPI.booksVote(request.getId(), request.getVote()), errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

}
