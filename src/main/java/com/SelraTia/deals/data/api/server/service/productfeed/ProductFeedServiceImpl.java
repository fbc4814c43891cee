/*
 * Fetches a page of product feed results. getFeedItems wraps the request in an observable, and
 * only when it is subscribed does it join the categories and call the remote server API. The
 * response passes through MapException with the error mappers inherited from ErrorHandlerService.
 * The work runs on a new background thread, and results reach subscribers on the Android main
 * thread.
 */
package com.SelraTia.deals.data.api.server.service.productfeed;

import android.util.Log;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.model.search.SearchResult;
import com.SelraTia.deals.data.rx.MapException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProductFeedServiceImpl extends ErrorHandlerService implements ProductFeedService {

    private RemoteServerAPI remoteServerAPI;

    @Inject
    public ProductFeedServiceImpl(RemoteServerAPI remoteServerAPI) {
        this.remoteServerAPI = remoteServerAPI;
    }

    @Override
    public Observable<SearchResult> getFeedItems(final ProductFeedRequest productFeedRequest) {

        return Observable.just(productFeedRequest)
                .flatMap(new Func1<ProductFeedRequest, Observable<? extends SearchResult>>() {
                    @Override
                    public Observable<? extends SearchResult> call(ProductFeedRequest productFeedRequest) {
                        // Logs the current thread name, which shows the thread that subscribeOn
                        // picked for this body.
                        Log.i("Name",Thread.currentThread().getName());
                        String categoryIds = "";
                        Object[] categoryArray = productFeedRequest.getCategories().toArray();
                        //convert it to comma separated string
                        for(int i = 0;i < categoryArray.length;i++){
                            // Adds a comma after every element except the last, in the set's
                            // iteration order: a set holding 4 and 9 gives "4,9", and a single
                            // element gives just that element.
                            if(i != categoryArray.length - 1) {
                                categoryIds += categoryArray[i] + ",";
                            } else{
                                categoryIds += categoryArray[i];
                            }
                        }
                        // An empty set yields an empty string, which is replaced by null, so
                        // productFeed gets null rather than "".
                        if(categoryIds.isEmpty()){
                            categoryIds = null;
                        }
                        return MapException.mapException(remoteServerAPI.productFeed(productFeedRequest.getPage(), categoryIds), errorMappers);
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
