/*
 * Declares the feed lookup: a ProductFeedRequest goes in, and an observable stream of SearchResult
 * comes out.
 */
package com.SelraTia.deals.data.api.server.service.productfeed;

import com.SelraTia.deals.data.model.search.SearchResult;

import rx.Observable;

public interface ProductFeedService {
    public Observable<SearchResult> getFeedItems(ProductFeedRequest productFeedRequest);
}
