/*
 * Contract for obtaining a String-keyed map of navigation Info, either as a fresh request on every
 * call or reusing a remembered map.
 */
package com.SelraTia.deals.data.logic.navigation.info;

import com.SelraTia.deals.data.model.navigation.Info;

import java.util.HashMap;

import rx.Observable;

public interface NavigationInfoProvider {

	public Observable<HashMap<String, Info>> get();

	public Observable<HashMap<String, Info>> getCached();
}
