/*
 * Declares the delivery calls as RxJava streams: one status check and two order confirmations. The
 * compiler picks the confirmOrder overload from the request's static type, and each overload
 * returns its own response model.
 */
package com.SelraTia.deals.data.api.server.service.tms;

import com.SelraTia.deals.data.api.server.model.TmsDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.TmsDeliveryStatus;
import com.SelraTia.deals.data.api.server.model.TrustedDeliveryRequest;
import com.SelraTia.deals.data.api.server.model.base.ConfirmationResponse;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

public interface TmsStatusService {

    Observable<TmsDeliveryStatus> checkStatus(TmsDeliveryRequest request);

    Observable<SuccessBaseResponse> confirmOrder(TmsDeliveryRequest request);

    Observable<ConfirmationResponse> confirmOrder(TrustedDeliveryRequest request);
}
