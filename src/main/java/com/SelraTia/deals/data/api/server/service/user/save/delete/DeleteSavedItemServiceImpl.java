/*
 * Deletes a saved item through the remote API, using the email and id from a
 * DeleteSavedItemRequest. The error mappers come from the ErrorHandlerService superclass. They are
 * filled by members injection after the constructor runs and are read when the call runs, at
 * subscription time.
 */
package com.SelraTia.deals.data.api.server.service.user.save.delete;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeleteSavedItemServiceImpl extends ErrorHandlerService implements DeleteSavedItemService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public DeleteSavedItemServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SuccessBaseResponse> deleteSavedItem(final DeleteSavedItemRequest deleteSavedItemRequest) {

        // Nothing reaches the network until subscription. Each subscriber then starts a separate
        // deleteItem call on a new thread and receives the outcome on the Android main thread.
        return Observable.just(deleteSavedItemRequest)
                .flatMap(new Func1<DeleteSavedItemRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(DeleteSavedItemRequest deleteSavedItemRequest) {

                        return MapException.mapException(remoteServerAPI.deleteItem(deleteSavedItemRequest.getEmail(), deleteSavedItemRequest.getId()),
                                DeleteSavedItemServiceImpl.this.errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

    }

}
