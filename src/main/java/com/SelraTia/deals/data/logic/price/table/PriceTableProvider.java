/*
 * Contract for sharing PriceTable values both as a new-values-only stream and as a stream that
 * replays the latest value, plus a blocking read and a reset that starts over.
 */
package com.SelraTia.deals.data.logic.price.table;

import com.SelraTia.deals.data.model.price.table.PriceTable;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface PriceTableProvider {

	public PriceTable getBlockingPriceTable();

	public void setPriceTable(PriceTable priceTable);

	public Observable<PriceTable> observePriceTable();

	public BehaviorSubject<PriceTable> observePriceTableWithPrevious();

	public void reset();
}
