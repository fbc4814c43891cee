/*
 * Contract for asking the server for a lower price on a product. The result comes back as an
 * Observable of LessPrice.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.model.accessibility.LessPrice;
import com.SelraTia.deals.data.model.accessibility.LessPriceRequest;

import rx.Observable;

public interface FindLessPriceService {

    public Observable<LessPrice> findLessPrice(LessPriceRequest request);

}
