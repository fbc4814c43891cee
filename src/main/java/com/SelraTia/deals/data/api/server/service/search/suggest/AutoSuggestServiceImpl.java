/*
 * Wraps a remote suggestion call and device geocoding as RxJava streams. Each method starts from
 * Observable.just of its argument and does the real work inside flatMap, so nothing runs until a
 * subscriber arrives. subscribeOn moves that work to a new thread and observeOn delivers results
 * on the Android main thread. Results pass through MapException.mapException with the errorMappers
 * inherited from ErrorHandlerService.
 */
package com.SelraTia.deals.data.api.server.service.search.suggest;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.search.AutoSuggest;
import com.SelraTia.deals.data.rx.MapException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AutoSuggestServiceImpl extends ErrorHandlerService implements AutoSuggestService {

    /**
     * Set once by the constructor and used by the suggestion call.
     */
    private final RemoteServerAPI remoteServerAPI;

    @Inject
    public AutoSuggestServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<ArrayList<AutoSuggest>> getAutoSuggest(BaseRequest request) {
        // A new thread per subscription means the flatMap body, and the remote call it starts, run
        // off the subscribing thread.
        return Observable.just(request)
                .flatMap(new Func1<BaseRequest, Observable<? extends ArrayList<AutoSuggest>>>() {
                    @Override
                    public Observable<? extends ArrayList<AutoSuggest>> call(BaseRequest request) {
                        // Only the request's id reaches the server; no other field of the request
                        // is sent by this call.
                        return MapException.mapException(
                                remoteServerAPI.autoSuggest(request.getId()),
                                errorMappers
                        );
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getAddressFromLocation(Location location, Context context) {
        return Observable.just(location)
                .flatMap(new Func1<Location, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Location location) {
                        Observable<String> observable = null;
                        try {
                            // The geocoder uses the context's current configuration locale, so
                            // place names come back in that locale's language.
                            Geocoder gcd = new Geocoder(context, context.getResources().getConfiguration().locale);
                            // The lookup is synchronous and may use the network, which is why it
                            // sits inside the stream that runs on the new thread; the last
                            // argument asks for at most one address.
                            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            // Only the first address is read, and only when the geocoder returned
                            // at least one.
                            if (addresses != null && addresses.size() != 0) {
                                Address address = addresses.get(0);
                                final ArrayList<String> readableAddressArray = new ArrayList<>();
                                // Parts are collected from most to least specific: sub-locality,
                                // locality, sub-admin area, then postal code, and each is skipped
                                // when null or empty.
                                if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
                                    readableAddressArray.add(address.getSubLocality());
                                }
                                if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                                    readableAddressArray.add(address.getLocality());
                                }
                                if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {
                                    readableAddressArray.add(address.getSubAdminArea());
                                }
                                if (address.getPostalCode() != null && !address.getPostalCode().isEmpty()) {
                                    readableAddressArray.add(address.getPostalCode());
                                }
                                // Joins the kept parts with ", ": if sub-locality is missing and
                                // locality is "A", sub-admin area is "B" and postal code is "C",
                                // the result is "A, B, C". With no kept parts the string stays
                                // empty.
                                final StringBuilder readableAddress = new StringBuilder();
                                if (readableAddressArray.size() > 0) {
                                    readableAddress.append(readableAddressArray.get(0));
                                    for (int i = 1; i < readableAddressArray.size(); i++) {
                                        readableAddress.append(", ");
                                        readableAddress.append(readableAddressArray.get(i));
                                    }
                                }
                                // The finished string is wrapped so that it goes through the same
                                // error mapping as the remote calls.
                                observable = MapException.mapException(
                                        Observable.just(readableAddress.toString()),
                                        errorMappers);
                            }
                        } catch (Exception ignored) {
                            //ignored
                        }
                        return observable;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
