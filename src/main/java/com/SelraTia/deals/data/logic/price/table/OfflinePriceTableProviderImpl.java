/*
 * Fans each OfflinePriceTable out to two subjects. The PublishSubject's observers see only values
 * set after they subscribe. The BehaviorSubject also replays the latest value to new observers and
 * backs the blocking read.
 */
package com.SelraTia.deals.data.logic.price.table;

import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class OfflinePriceTableProviderImpl implements OfflinePriceTableProvider {

	private PublishSubject<OfflinePriceTable> offlinePriceTable;
	private BehaviorSubject<OfflinePriceTable> offlinePriceTableBehaviorSubject;

	@Inject
	public OfflinePriceTableProviderImpl() {
		if (offlinePriceTable == null) {
			offlinePriceTable = PublishSubject.create();
		}
		if (offlinePriceTableBehaviorSubject == null) {
			offlinePriceTableBehaviorSubject = BehaviorSubject.create();
		}
	}

	@Override
	public OfflinePriceTable getBlockingOfflinePriceTable() {
		// Blocks until a value has been set since construction or since the last reset.
		return offlinePriceTableBehaviorSubject.toBlocking().first();
	}

	@Override
	public void setOfflinePriceTable(OfflinePriceTable offlinePriceTable) {
		// Both subjects receive every value in this order, so new-values-only observers get it
		// before replaying observers.
		this.offlinePriceTable.onNext(offlinePriceTable);
		this.offlinePriceTableBehaviorSubject.onNext(offlinePriceTable);
	}

	@Override
	public Observable<OfflinePriceTable> observeOfflinePriceTable() {
		return offlinePriceTable;
	}

	@Override
	public BehaviorSubject<OfflinePriceTable> observeOfflinePriceTableWithPrevious() {
		return offlinePriceTableBehaviorSubject;
	}

	@Override
	public void reset() {
		// The old subjects are dropped rather than completed: observables handed out earlier
		// receive no further values or completion from this class, so callers must ask for them
		// again, and the blocking read waits until the next set.
		offlinePriceTable = PublishSubject.create();
		offlinePriceTableBehaviorSubject = BehaviorSubject.create();
	}
}
