/*
 * Declares the Retrofit GET calls that report an app ping and the delivery and opening of push
 * notifications by requesting image paths, with device, installation and notification details sent
 * as query parameters. Each reply is parsed as a SuccessBaseResponse and delivered through an
 * RxJava Observable.
 */
package com.SelraTia.deals.data.api.server;

import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface RemoteCdnAPI {
    /**
     * Paths are kept without a leading slash; the annotations below prepend '/' because Retrofit
     * requires a relative URL to start with one.
     */
    String PATH_PUSH_RECEIVED = "msp-app-push-delivery/pushed.png";
    String PATH_PUSH_OPENED = "msp-app-push-open/pushopen.png";
    String PATH_PING = "msp-app/track_pixel.png";

    @GET('/' + PATH_PING)
    Observable<SuccessBaseResponse> pingServer(@Query("email") String email, @Query("installation_id") String installationId,
                                               @Query("device_id") String deviceId, @Query("android_build") String androidBuild,
                                               @Query("version") String appVersionCode);

    /**
     * Unlike pushReceived, this call also sends the user's email; Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET('/' + PATH_PUSH_OPENED)
    Observable<SuccessBaseResponse> pushOpened(@Query("email") String email, @Query("installation_id") String installationId, @Query("category_id") String categoryId,
                                               @Query("device_id") String deviceId, @Query("notification_id") String notificationId,
                                               @Query("android_build") String androidBuild, @Query("version") String version,
                                               @Query("extras") String extras, @Query("app_package") String appPkg);

    @GET('/' + PATH_PUSH_RECEIVED)
    Observable<SuccessBaseResponse> pushReceived(@Query("installation_id") String installationId, @Query("category_id") String categoryId,
                                                 @Query("device_id") String deviceId, @Query("notification_id") String notificationId,
                                                 @Query("android_build") String androidBuild, @Query("version") String version,
                                                 @Query("extras") String extras, @Query("app_package") String appPkg);

}
