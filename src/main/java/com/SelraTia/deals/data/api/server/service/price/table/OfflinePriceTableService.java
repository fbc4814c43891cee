/*
 * Declares the contract for fetching an offline price table, delivered as an Observable, from an
 * OfflineRequest.
 */
package com.SelraTia.deals.data.api.server.service.price.table;

import com.SelraTia.deals.data.api.server.model.OfflineRequest;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;

import rx.Observable;

public interface OfflinePriceTableService {

    Observable<OfflinePriceTable> getOfflinePriceTable(OfflineRequest offlineRequest);
}
