/*
 * Declares one call that posts a PackageRequest and returns an Observable of SuccessBaseResponse.
 */
package com.SelraTia.deals.data.api.server.service.track;

import com.SelraTia.deals.data.api.server.model.PackageRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

public interface TrackAppService {
    Observable<SuccessBaseResponse> postInfo(PackageRequest packageRequest);
}
