package com.SelraTia.deals.data.api.server.service.books.vote;

import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;

import rx.Observable;

/**
 * Contract for sending a book vote to the remote server.
 */
public interface BooksVoteService {

  /**
   * 
   * Sends a vote for a book. Returns success response.
   * 
   * @param request the vote request holding the book id and the vote.
   * 
   * @return Observable success base response.
   */

  public Observable<SuccessBaseResponse> doBooksVote(BooksVoteRequest request);

}
