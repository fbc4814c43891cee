/*
 * Request value that carries an int start and a search string along with the id passed up to
 * BaseRequest. Both values are set only in the constructor, because this class has no setters.
 */
package com.SelraTia.deals.data.api.server.service.books;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class BooksRequest extends BaseRequest {

    private int start;

    private String search;

    public BooksRequest(String id, int start, String search) {
        super(id);
        this.start = start;
        this.search = search;
    }

    public int getStart() {
        return start;
    }

    public String getSearch() {
        return search;
    }
}
