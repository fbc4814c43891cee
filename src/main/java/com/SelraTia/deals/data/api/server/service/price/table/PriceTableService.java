/*
 * Declares how to fetch a price table for a BaseRequest, either by request id alone or with a
 * color.
 */
package com.SelraTia.deals.data.api.server.service.price.table;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.price.table.PriceTable;

import rx.Observable;

public interface PriceTableService {

    Observable<PriceTable> getPriceTable(BaseRequest baseRequest);

    Observable<PriceTable> getPriceTable(BaseRequest baseRequest, String color);

}
