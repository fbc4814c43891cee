/*
 * Requests a password reset and emits the server's success response for that request.
 */
package com.SelraTia.deals.data.api.server.auth.reset;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

public interface ResetPasswordService {
    Observable<SuccessBaseResponse> resetPassword(BaseRequest request);
}
