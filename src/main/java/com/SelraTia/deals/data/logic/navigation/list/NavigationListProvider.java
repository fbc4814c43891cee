/*
 * Contract for holding the current DataListNavigation: read it synchronously, replace it, or watch
 * it change over time.
 */
package com.SelraTia.deals.data.logic.navigation.list;

import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.DataListNavigation;

import rx.Observable;

public interface NavigationListProvider {

	public DataListNavigation getDataListNavigation();

	public void setDataListNavigation(DataListNavigation dataList);

	public Observable<DataListNavigation> observeDataListNavigation();
}
