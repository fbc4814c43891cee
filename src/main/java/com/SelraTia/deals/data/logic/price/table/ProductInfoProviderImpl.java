/*
 * Sends each MinimalInfo to a PublishSubject for future-only observers and to a BehaviorSubject
 * that replays the latest value and serves the blocking read.
 */
package com.SelraTia.deals.data.logic.price.table;

import com.SelraTia.deals.data.model.price.MinimalInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ProductInfoProviderImpl implements ProductInfoProvider {

	private PublishSubject<MinimalInfo> minimalInfo;
	private BehaviorSubject<MinimalInfo> minimalInfoBehaviorSubject;

	@Inject
	public ProductInfoProviderImpl() {
		if (minimalInfo == null) {
			minimalInfo = PublishSubject.create();
		}
		if (minimalInfoBehaviorSubject == null) {
			minimalInfoBehaviorSubject = BehaviorSubject.create();
		}
	}

	@Override
	public MinimalInfo getBlockingMinimalInfo() {
		// Blocks until setMinimalInfo has run at least once.
		return minimalInfoBehaviorSubject.toBlocking().first();
	}

	@Override
	public void setMinimalInfo(MinimalInfo minimalInfo) {
		this.minimalInfo.onNext(minimalInfo);
		// These subjects are never replaced, so observables from either observe method keep
		// receiving values for the provider's whole lifetime.
		this.minimalInfoBehaviorSubject.onNext(minimalInfo);
	}

	@Override
	public Observable<MinimalInfo> observeMinimalInfo() {
		return minimalInfo;
	}

	@Override
	public BehaviorSubject<MinimalInfo> observeMinimalInfoWithPrevious() {
		return minimalInfoBehaviorSubject;
	}
}
