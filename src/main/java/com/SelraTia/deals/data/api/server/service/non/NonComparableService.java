/*
 * Declares how to fetch a NonComparable stream for the id carried by a BaseRequest.
 */
package com.SelraTia.deals.data.api.server.service.non;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.non.NonComparable;

import rx.Observable;

public interface NonComparableService {

    Observable<NonComparable> getNonComparable(BaseRequest baseRequest);
}
