/*
 * Holds a book id and a vote string, set once in the constructor; the vote is passed on as given.
 */
package com.SelraTia.deals.data.api.server.service.books.vote;

/**
 * Book id and vote ("like" or "dislike") sent to books_vote.php.
 */
public class BooksVoteRequest {

    private String id;

    private String vote;

    public BooksVoteRequest(String id, String vote) {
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
