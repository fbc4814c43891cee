/*
 * Declares the asynchronous search contract: one call turns a request into a list of suggestions,
 * the other turns a device location into a readable address string.
 */
package com.SelraTia.deals.data.api.server.service.search.suggest;

import android.content.Context;
import android.location.Location;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.search.AutoSuggest;

import java.util.ArrayList;

import rx.Observable;

public interface AutoSuggestService {

    Observable<ArrayList<AutoSuggest>> getAutoSuggest(BaseRequest request);

    Observable<String> getAddressFromLocation(Location location, Context context);
}
