/*
 * Declares the vote contract: a DealsVoteRequest becomes an Observable of SuccessBaseResponse.
 */
package com.SelraTia.deals.data.api.server.service.deals.vote;

import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

public interface DealsVoteService {

    Observable<SuccessBaseResponse> doDealsVote(DealsVoteRequest dealsVoteRequest);
}
