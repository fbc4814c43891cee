/*
 * Declares five push-related remote calls, each returning an observable success response.
 * Registration, user persistence and keep-alive take a PushRequest, while received and opened take
 * the analytics subtype.
 */
package com.SelraTia.deals.data.api.server.service.push;

import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

public interface PushService {

    public Observable<SuccessBaseResponse> registered(PushRequest pushRequest);

    public Observable<SuccessBaseResponse> persistUser(PushRequest pushRequest);

    public Observable<SuccessBaseResponse> received(PushAnalyticsRequest pushRequest);

    public Observable<SuccessBaseResponse> opened(PushAnalyticsRequest pushRequest);

    public Observable<SuccessBaseResponse> pingKeepAlive(PushRequest pushRequest);
}
