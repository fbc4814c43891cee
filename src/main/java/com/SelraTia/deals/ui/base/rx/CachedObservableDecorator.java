package com.SelraTia.deals.ui.base.rx;

import com.SelraTia.deals.data.cache.Cache;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * This Decorator checks by given key if there is a value in the cache. If there is a value,
 * it returns it (the cached value), and requests the value from the wrapped observable and stores it in the cache.
 *
 * If requestIfInCache is false, it does NOT request the value from the wrapped observable, it stays with the cached value.
 *
 */
public class CachedObservableDecorator<T> implements Observable.OnSubscribeFunc<T> {

  private final Observable<T> observable;
  private final Cache cache;
  private final String key;
  private final boolean requestIfInCache;

  private CachedObservableDecorator(Observable<T> observable, Cache cache, String key, boolean requestIfInCache) {
    this.observable = observable;
    this.cache = cache;
    this.key = key;
    this.requestIfInCache = requestIfInCache;
  }

  public static <T> Observable<T> cache(Observable<T> observable, Cache cache, String key) {
    // Emits the cached value, if any, and then every fresh value from the wrapped observable.
    return Observable.create(new CachedObservableDecorator<T>(observable, cache, key, true));
  }

  /**
   * A cache hit completes at once and never subscribes to the wrapped observable. A miss behaves
   * like cache().
   */
  public static <T> Observable<T> cacheWithoutSubscriptionIfInCache(Observable<T> observable, Cache cache, String key) {
    return Observable.create(new CachedObservableDecorator<T>(observable, cache, key, false));
  }

  @Override
  public Subscription onSubscribe(final Observer<? super T> observer) {

    // If the response is in cache, emit it right away
    if (this.cache.isInCache(key)) {
      // Unchecked cast. Only values of type T may be stored under this key, or a
      // ClassCastException surfaces here.
      observer.onNext((T) this.cache.getFromCache(key));
      // The cached value is still emitted first even when a request follows, so observers may get
      // two values.
      if (!requestIfInCache) {
        observer.onCompleted();
        return Subscriptions.empty();
      }
    }

    // Subscribe to the observable and store every new value in the cache
    final Subscription subscription = observable.subscribe(
            new Action1<T>() {
              @Override
              public void call(T o) {
                // The cache is written before emitting, so an observer that reads the cache in
                // onNext sees this value.
                cache.put(key, o);
                observer.onNext(o);
              }
            },
            new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                observer.onError(throwable);
              }
            },
            new Action0() {
              @Override
              public void call() {
                observer.onCompleted();
              }
            }
    );

    // Return a subscription that will unsubscribe from the observable's subscription
    return new Subscription() {
      @Override
      public void unsubscribe() {
        // Only cancels the wrapped subscription. A cached value already emitted cannot be taken
        // back.
        subscription.unsubscribe();
      }

      @Override
      public boolean isUnsubscribed() {
        return false;
      }
    };
  }
}
