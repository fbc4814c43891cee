/*
 * Keeps the latest DataListNavigation in a BehaviorSubject, so observers receive the current value
 * on subscribe and each later update.
 */
package com.SelraTia.deals.data.logic.navigation.list;

import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.DataListNavigation;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class NavigationListProviderImpl implements NavigationListProvider {

	private BehaviorSubject<DataListNavigation> dataList;

	@Inject
	public NavigationListProviderImpl() {
		if (dataList == null) {
			dataList = BehaviorSubject.create();
		}
	}

	@Override
	public DataListNavigation getDataListNavigation() {
		// Blocks the calling thread until a value has been set if none has been yet; after that it
		// returns the latest value at once.
		return dataList.toBlocking().first();
	}

	@Override
	public void setDataListNavigation(DataListNavigation dataListNavigation) {
		dataList.onNext(dataListNavigation);
	}

	@Override
	public Observable<DataListNavigation> observeDataListNavigation() {
		return dataList;
	}
}
