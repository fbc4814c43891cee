/*
 * Declares one call that posts a PackageRequest and returns an Observable of SuccessBaseResponse,
 * with the same shape as TrackAppService.
 */
package com.SelraTia.deals.data.api.server.service.track;

import com.SelraTia.deals.data.api.server.model.PackageRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

public interface TrackInstallSource {
    Observable<SuccessBaseResponse> postInfo(PackageRequest packageRequest);
}
