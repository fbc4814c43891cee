/*
 * Declares the asynchronous fetch of an alternatives list for a prepared AlternativesListRequest.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives.list;

import com.SelraTia.deals.data.model.alternatives.AlternativesList;

import rx.Observable;

public interface AlternativesListService {

    Observable<AlternativesList> getAlternativesList(AlternativesListRequest alternativesListRequest);

}
