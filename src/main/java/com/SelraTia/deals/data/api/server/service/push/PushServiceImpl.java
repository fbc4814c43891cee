/*
 * Sends push registration, user persistence, analytics and keep-alive calls to the remote APIs as
 * observables. Each method wraps the request in Observable.just and makes its remote call inside
 * flatMap, so nothing is sent until subscription and every new subscription sends again. Each
 * remote observable passes through MapException with the error mappers inherited from
 * ErrorHandlerService. Registration and user persistence go to the server API and record success
 * as boolean flags in shared preferences, while received, opened and keep-alive go to the CDN API.
 * The methods differ in which schedulers they subscribe and observe on.
 */
package com.SelraTia.deals.data.api.server.service.push;

import android.util.Log;

import com.SelraTia.deals.data.api.server.RemoteCdnAPI;
import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PushServiceImpl extends ErrorHandlerService implements PushService {

    private RemoteServerAPI remoteServerAPI;
    private RemoteCdnAPI remoteCDNAPI;
    private SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Dagger's adapter calls this and afterwards injects the inherited ErrorHandlerService
     * members, so inherited injected state is unset while the constructor runs.
     */
    @Inject
    public PushServiceImpl(RemoteServerAPI remoteServerAPI, RemoteCdnAPI remoteCDNAPI, SharedPreferencesProvider sharedPreferencesProvider) {
        this.remoteServerAPI = remoteServerAPI;
        this.remoteCDNAPI = remoteCDNAPI;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public Observable<SuccessBaseResponse> registered(final PushRequest pushRequest) {

        // subscribeOn puts the remote call on a new thread, and observeOn delivers results on
        // another new thread, so subscribers are not called on the main thread.
        return Observable.just(pushRequest)
                .flatMap(new Func1<PushRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(PushRequest pushRequest) {

                        // Passes the value of every PushRequest getter, including the fixed
                        // platform value, in this argument order; the package name may be null.
                        return MapException
                                .mapException(remoteServerAPI.pushRegistered(pushRequest.getId(),
                                                pushRequest.getInstallationId(),
                                                pushRequest.getDeviceId(),
                                                pushRequest.getAndroidBuild(),
                                                pushRequest.getVersionNumber(),
                                                pushRequest.getDeviceExtras(),
                                                pushRequest.getPlatform(),
                                                pushRequest.getPackageName()),
                                        errorMappers);
                    }

                })


                .doOnNext(new Action1<SuccessBaseResponse>() {
                    @Override
                    public void call(SuccessBaseResponse successBaseResponse) {
                        Log.i("doOnNext","PushRegistered");
                        // Runs for each successful response before the observeOn hop, so the flag
                        // is written on the thread the remote observable emits on. commit writes
                        // synchronously and its result is ignored. An error skips this step and
                        // leaves parse_registered as it was.
                        sharedPreferencesProvider
                                .getSharedPreferences()
                                .edit()
                                .putBoolean("parse_registered",true)
                                .commit();
                    }
                })

                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread());

    }

    @Override
    public Observable<SuccessBaseResponse> persistUser(final PushRequest pushRequest){
        // Uses the same threading as registered: both the call and the delivery happen on new
        // background threads.
        return Observable.just(pushRequest)
                .flatMap(new Func1<PushRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(PushRequest pushRequest) {

                        // Sends only the id, installation id and package name.
                        return MapException.mapException(remoteServerAPI.persistUser(pushRequest.getId(),
                                pushRequest.getInstallationId(),pushRequest.getPackageName()), errorMappers);
                    }
                })

                .doOnNext(new Action1<SuccessBaseResponse>() {
                    @Override
                    public void call(SuccessBaseResponse successBaseResponse) {
                        Log.i("doOnNext", "Persistuser");
                        // On each success this sets user_persistent_cookie to true before the
                        // observeOn hop; on error the flag is left as it was.
                        sharedPreferencesProvider
                                .getSharedPreferences()
                                .edit()
                                .putBoolean("user_persistent_cookie",true)
                                .commit();

                    }
                })

                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread());
    }

    @Override
    public Observable<SuccessBaseResponse> received(final PushAnalyticsRequest pushRequest) {
        // Subscribes on a new thread but observes on the Android main thread, so subscriber
        // callbacks run on the UI thread. Nothing is written to preferences here.
        return Observable.just(pushRequest)
                .flatMap(new Func1<PushAnalyticsRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(PushAnalyticsRequest pushAnalyticsRequest) {
                        // Unlike opened, this does not pass the request id. The argument order is
                        // installation, category, device, notification, build, version, extras,
                        // package.
                        return MapException.mapException(remoteCDNAPI.pushReceived(pushAnalyticsRequest.getInstallationId(),
                                pushAnalyticsRequest.getCategoryId(),
                                pushAnalyticsRequest.getDeviceId(),
                                pushAnalyticsRequest.getNotificationId(),
                                pushAnalyticsRequest.getAndroidBuild(),
                                pushAnalyticsRequest.getVersionNumber(),
                                pushAnalyticsRequest.getDeviceExtras(),
                                pushAnalyticsRequest.getPackageName()), errorMappers);

                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<SuccessBaseResponse> opened(final PushAnalyticsRequest pushRequest) {
        // Uses the same threading as received.
        return Observable.just(pushRequest)
                .flatMap(new Func1<PushAnalyticsRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(PushAnalyticsRequest pushAnalyticsRequest) {
                        // Adds the request id in front of the same fields that received sends.
                        return MapException.mapException( remoteCDNAPI.pushOpened(pushAnalyticsRequest.getId(),
                                pushAnalyticsRequest.getInstallationId(),
                                pushAnalyticsRequest.getCategoryId(),
                                pushAnalyticsRequest.getDeviceId(),
                                pushAnalyticsRequest.getNotificationId(),
                                pushAnalyticsRequest.getAndroidBuild(),
                                pushAnalyticsRequest.getVersionNumber(),
                                pushAnalyticsRequest.getDeviceExtras(),
                                pushAnalyticsRequest.getPackageName()), errorMappers);

                    }

                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SuccessBaseResponse> pingKeepAlive(final PushRequest pushRequest){
        // The schedulers are reversed here. Subscription happens on the Android main thread, so
        // the flatMap body runs there, including the pingServer call that builds the remote
        // observable. Results are delivered on a new thread.
        return Observable.just(pushRequest)
                .flatMap(new Func1<PushRequest, Observable<? extends SuccessBaseResponse>>() {
                    @Override
                    public Observable<? extends SuccessBaseResponse> call(PushRequest pushRequest) {
                        // Sends only the id, installation, device, build and version; extras,
                        // platform and package name are not sent.
                        return MapException.mapException(remoteCDNAPI.pingServer(pushRequest.getId(),
                                        pushRequest.getInstallationId(),
                                        pushRequest.getDeviceId(),
                                        pushRequest.getAndroidBuild(),
                                        pushRequest.getVersionNumber()),
                                errorMappers);
                    }
                })

                .observeOn(Schedulers.newThread())
                        .subscribeOn(AndroidSchedulers.mainThread());

    }
}
