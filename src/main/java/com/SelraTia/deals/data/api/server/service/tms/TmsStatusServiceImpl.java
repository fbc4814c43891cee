/*
 * Turns delivery status and order confirmation requests into remote calls exposed as RxJava
 * streams. Each method unpacks its request object into the flat argument list that RemoteServerAPI
 * expects. The unpacking happens inside flatMap over Observable.just, so the call is made only on
 * subscription. Work runs on a new thread, and results arrive on the Android main thread after
 * MapException.mapException has applied the errorMappers inherited from ErrorHandlerService.
 */
package com.SelraTia.deals.data.api.server.service.tms;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryStatus;
import com.SelraTia.deals.data.api.server.model.TrustedDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.base.ConfirmationResponse;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TmsStatusServiceImpl extends ErrorHandlerService implements TmsStatusService {

    /**
     * Set once by the constructor and shared by all three calls.
     */
    private final RemoteServerAPI remoteServerAPI;

    /**
     * Package-private, so code outside this package gets instances from the Dagger adapter rather
     * than by calling the constructor directly.
     */
    @Inject
    TmsStatusServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<TmsDeliveryStatus> checkStatus(TmsDeliveryRequest request) {
        // observeOn hands the status to subscribers on the main thread, so they can update Android
        // views without switching threads themselves.
        return Observable.just(request)
                .flatMap(new Func1<TmsDeliveryRequest, Observable<? extends TmsDeliveryStatus>>() {
                    @Override
                    public Observable<? extends TmsDeliveryStatus> call(TmsDeliveryRequest request) {
                        // The seven request fields are passed by position, so their order has to
                        // match the parameter order of checkTmsStatus; swapping two getters that
                        // return the same type would still compile.
                        return MapException.mapException(
                                remoteServerAPI.checkTmsStatus(
                                        request.getId(),
                                        request.getSku(),
                                        request.getInStorePrice(),
                                        request.getOfferPrice(),
                                        request.getMobile(),
                                        request.getPin(),
                                        request.getFirstStep()),
                                errorMappers
                        );
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SuccessBaseResponse> confirmOrder(TmsDeliveryRequest request) {
        return Observable.just(request)
                .flatMap(new Func1<TmsDeliveryRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(TmsDeliveryRequest request) {
                        // Reuses the first seven arguments of the status check in the same order
                        // and appends store, insert, order, store code, shipping and customer
                        // details, fifteen arguments in all.
                        return MapException.mapException(
                                remoteServerAPI.confirmOrder(
                                        request.getId(),
                                        request.getSku(),
                                        request.getInStorePrice(),
                                        request.getOfferPrice(),
                                        request.getMobile(),
                                        request.getPin(),
                                        request.getFirstStep(),
                                        request.getStoreId(),
                                        request.getInsertId(),
                                        request.getOrderId(),
                                        request.getStoreCode(),
                                        request.getShipping(),
                                        request.getEmail(),
                                        request.getName(),
                                        request.getAddress()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ConfirmationResponse> confirmOrder(TrustedDeliveryRequest request) {
        // This overload takes a separate request type with its own fields, such as a single price,
        // delivery type, quantity, category and title, and returns ConfirmationResponse instead of
        // SuccessBaseResponse.
        return Observable.just(request)
                .flatMap(new Func1<TrustedDeliveryRequest, Observable<? extends ConfirmationResponse>>() {
                    @Override
                    public Observable<? extends ConfirmationResponse> call(TrustedDeliveryRequest request) {
                        // Calls the confirmOrder on RemoteServerAPI whose parameters fit these
                        // thirteen arguments; their order must again match that method's
                        // parameters exactly.
                        return MapException.mapException(
                                remoteServerAPI.confirmOrder(
                                        request.getId(),
                                        request.getTrusted(),
                                        request.getStoreId(),
                                        request.getPrice(),
                                        request.getEmail(),
                                        request.getName(),
                                        request.getMobile(),
                                        request.getAddress(),
                                        request.getDeliveryType(),
                                        request.getQuantity(),
                                        request.getCategory(),
                                        request.getTitle(),
                                        request.getPin()),
                                errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
