/*
 * Contract for loading Saves for a BaseRequest, delivered asynchronously through an rx Observable.
 */
package com.SelraTia.deals.data.api.server.service.user.save.list;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.profile.Saves;

import rx.Observable;

public interface SavesService {
    Observable<Saves> saves(BaseRequest baseRequest);
}
