/*
 * Saves an item to a user's list through the remote API, using the request's id, mail, list type
 * and list name. The remote observable is passed to MapException with the error mappers inherited
 * from ErrorHandlerService. Nothing is sent until subscription; the call then runs on a new thread
 * and is observed on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.user.save.action;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SaveItemServiceImpl extends ErrorHandlerService implements SaveItemService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public SaveItemServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SuccessBaseResponse> saveItem(final SaveItemRequest saveItemRequest) {

        return Observable.just(saveItemRequest)
                .flatMap(new Func1<SaveItemRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(SaveItemRequest saveItemRequest) {

                        // The id may hold several ids joined by commas when the request was built
                        // with setIds. The arguments go to saveItem in this order: id, mail, list
                        // type, list name.
                        return MapException.mapException(remoteServerAPI.saveItem(
                                saveItemRequest.getId(), saveItemRequest.getMail(),
                                saveItemRequest.getListType(), saveItemRequest.getListName()),
                                SaveItemServiceImpl.this.errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

    }
}
