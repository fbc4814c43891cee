/*
 * Fetches the accessibility configuration file from the remote API with Rx. The request is wrapped
 * in an Observable and flat-mapped into the server call, whose errors pass through the inherited
 * errorMappers. The call runs on a fresh thread, and results are delivered on another new thread.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.accessibility.AccessibilityConfFileRequest;
import com.SelraTia.deals.data.model.accessibility.AccessibilityFileConfig;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccessibilityConfFileServiceImpl extends ErrorHandlerService
        implements AccessibilityConfFileService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public AccessibilityConfFileServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<AccessibilityFileConfig> observeAccessibilityConfFile(
            AccessibilityConfFileRequest request) {
        // Using just plus flatMap delays the getConfFile call until subscription, so it runs on
        // the subscribeOn thread and not on the caller's thread. None of the request's fields are
        // passed to the server.
        return Observable.just(request).flatMap(
                new Func1<AccessibilityConfFileRequest, Observable<? extends AccessibilityFileConfig>>() {
                    @Override
                    public Observable<? extends AccessibilityFileConfig> call(
                            AccessibilityConfFileRequest request) {
                        return MapException.mapException(remoteServerAPI.getConfFile(), errorMappers);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }

}
