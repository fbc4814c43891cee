/*
 * Holds a deal id and a vote string, set once in the constructor; the vote is passed on as given.
 */
package com.SelraTia.deals.data.api.server.service.deals.vote;

/**
 * Deal id and vote ("like" or "dislike") sent to deals_vote.php.
 */
public class DealsVoteRequest {

    private String id;

    private String vote;

    public DealsVoteRequest(String id, String vote) {
        this.id = id;
        this.vote = vote;
    }

    public String getId() {
        return id;
    }

    public String getVote() {
        return vote;
    }
}
