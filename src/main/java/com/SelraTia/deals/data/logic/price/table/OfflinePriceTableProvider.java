/*
 * Contract for publishing OfflinePriceTable values in two ways, as a stream of new values only or
 * as one that first replays the latest value, plus a blocking read and a reset.
 */
package com.SelraTia.deals.data.logic.price.table;

import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface OfflinePriceTableProvider {

	public OfflinePriceTable getBlockingOfflinePriceTable();

	public void setOfflinePriceTable(OfflinePriceTable offlinePriceTable);

	public Observable<OfflinePriceTable> observeOfflinePriceTable();

	public BehaviorSubject<OfflinePriceTable> observeOfflinePriceTableWithPrevious();

	public void reset();
}
