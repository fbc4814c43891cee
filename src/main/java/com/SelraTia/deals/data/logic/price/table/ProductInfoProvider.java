/*
 * Contract for sharing MinimalInfo as a new-values-only stream or as one that replays the latest
 * value, plus a blocking read; unlike the price table contracts it has no reset.
 */
package com.SelraTia.deals.data.logic.price.table;

import com.SelraTia.deals.data.model.price.MinimalInfo;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface ProductInfoProvider {

	public MinimalInfo getBlockingMinimalInfo();

	public void setMinimalInfo(MinimalInfo minimalInfo);

	public Observable<MinimalInfo> observeMinimalInfo();

	public BehaviorSubject<MinimalInfo> observeMinimalInfoWithPrevious();
}
