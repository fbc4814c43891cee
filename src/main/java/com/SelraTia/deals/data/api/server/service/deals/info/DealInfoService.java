/*
 * Contract for loading a deal's DealInfo from a BaseRequest as an RxJava Observable.
 */
package com.SelraTia.deals.data.api.server.service.deals.info;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.deals.DealInfo;

import rx.Observable;

public interface DealInfoService {

    Observable<DealInfo> getDealInfo(final BaseRequest request);

}
