/*
 * Sends each PriceTable to a PublishSubject for observers wanting only future values and to a
 * BehaviorSubject that replays the latest value and serves blocking reads.
 */
package com.SelraTia.deals.data.logic.price.table;

import com.SelraTia.deals.data.model.price.table.PriceTable;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class PriceTableProviderImpl implements PriceTableProvider {

	private PublishSubject<PriceTable> priceTable;
	private BehaviorSubject<PriceTable> priceTableBehaviorSubject;

	@Inject
	public PriceTableProviderImpl() {
		if (priceTable == null) {
			priceTable = PublishSubject.create();
		}
		if (priceTableBehaviorSubject == null) {
			priceTableBehaviorSubject = BehaviorSubject.create();
		}
	}

	@Override
	public PriceTable getBlockingPriceTable() {
		// Waits for the first value set since construction or the last reset, then returns the
		// latest value immediately on later calls.
		return priceTableBehaviorSubject.toBlocking().first();
	}

	@Override
	public void setPriceTable(PriceTable priceTable) {
		this.priceTable.onNext(priceTable);
		this.priceTableBehaviorSubject.onNext(priceTable);
	}

	@Override
	public Observable<PriceTable> observePriceTable() {
		return priceTable;
	}

	@Override
	public BehaviorSubject<PriceTable> observePriceTableWithPrevious() {
		return priceTableBehaviorSubject;
	}

	@Override
	public void reset() {
		priceTable = PublishSubject.create();
		// Earlier subscribers stay attached to the discarded subjects and stop receiving values,
		// so observers must resubscribe through the observe methods.
		priceTableBehaviorSubject = BehaviorSubject.create();
	}
}
