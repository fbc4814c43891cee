/*
 * Sends a PackageRequest's id, email, packages and package name to RemoteServerAPI.trackSource.
 * The call sits in a flatMap over the emitted request, so it runs only on subscription and on a
 * new thread for each one. Its result is wrapped by MapException.mapException with the inherited
 * errorMappers and delivered on the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.track;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.PackageRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TrackInstallSourceImpl extends ErrorHandlerService implements TrackInstallSource {
    private final RemoteServerAPI remoteServerAPI;

    @Inject
    TrackInstallSourceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SuccessBaseResponse> postInfo(PackageRequest packageRequest) {
        return Observable.just(packageRequest)
                .flatMap(new Func1<PackageRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(PackageRequest packageRequest) {
                        // Unlike trackAppInstalls, this call also passes getPackageName. A null
                        // packageRequest makes getId throw inside flatMap, and RxJava routes that
                        // exception to onError instead of throwing it from postInfo.
                        return MapException.mapException(
                                remoteServerAPI.trackSource(packageRequest.getId(),
                                                            packageRequest.getEmail(),
                                                            packageRequest.getPackages(),
                                                            packageRequest.getPackageName()), errorMappers
                                                        );
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
