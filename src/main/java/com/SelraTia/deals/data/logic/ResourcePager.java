/*
 * Pages through a remote collection one page at a time, adds the valid items of each page to one
 * list, and pushes that list to subscribers through a BehaviorSubject. Subclasses supply
 * request(page) and may filter items with isValid. Callers call next() to load the following page
 * and listen on getResourceStream(). reset() cancels any load in flight and returns the pager to
 * page 1 with an empty list.
 */
package com.SelraTia.deals.data.logic;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public abstract class ResourcePager<E> {

    protected final ArrayList<E> resources = new ArrayList<>();

    /**
     * Starts with a null value, so a new subscriber sees null until the first page or re-emission
     * arrives.
     */
    protected BehaviorSubject<ArrayList<E>> resourcesStream = BehaviorSubject.create((ArrayList<E>) null);

    protected int page = 1;

    protected boolean hasMore = true;

    protected boolean initialized = false;

    private Subscription nextSubscription;

    protected ResourcePager() {}

    public ResourcePager<E> reset() {
        if (nextSubscription != null) {
            nextSubscription.unsubscribe();
            nextSubscription = null;
        }

        page = 1;
        resources.clear();
        hasMore = true;
        initialized = false;
        return this;
    }


    public void resetStream(){
        if (resourcesStream != null ){
            // Subscribers of the old subject are not moved to the new one and must subscribe again
            // through getResourceStream().
            resourcesStream = BehaviorSubject.create((ArrayList<E>) null);
        }
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Subscription next() {
        Subscription subscription = null;

        // Only one request runs at a time. A call made while one is in flight, or after an empty
        // page, just re-emits the current list.
        if (hasMore && nextSubscription == null) {
            subscription = request(page).subscribe(new Action1<ArrayList<E>>() {
                @Override
                public void call(ArrayList<E> data) {
                    for (E d: data) {
                        if (isValid(d)) {
                            resources.add(d);
                        }
                    }

                    // An empty page marks the end of the collection, but the page counter still
                    // advances in the completion callback.
                    if (data.isEmpty()) {
                        hasMore = false;
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    nextSubscription = null;
                    resourcesStream.onError(error);
                }
            }, new Action0() {
                @Override
                public void call() {
                    // Advances only on completion, so a failed page is requested again by the next
                    // call to next(). For example, after page 1 completes, page is 2.
                    page++;
                    initialized = true;
                    nextSubscription = null;
                    // Emits the shared resources list itself, so later pages and reset() change
                    // what subscribers already hold.
                    resourcesStream.onNext(resources);
                }
            });
            // A request that completes synchronously has already cleared nextSubscription in the
            // completion callback. Storing its finished subscription would block every later call
            // to next().
            if (!subscription.isUnsubscribed()) {
                nextSubscription = subscription;
            }
        } else {
            resourcesStream.onNext(resources);
        }

        return subscription;
    }

    protected boolean isValid(E data) {
        return true;
    }

    abstract protected Observable<ArrayList<E>> request(int page);

    public BehaviorSubject<ArrayList<E>> getResourceStream() {
        return resourcesStream;
    }
}
