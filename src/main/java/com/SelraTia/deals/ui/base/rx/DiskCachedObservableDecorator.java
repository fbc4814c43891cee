/*
 * Decorates an Observable so each subscription first gets the response cached on disk for the key,
 * then the network response, which is written back to that cache. Both the database read and the
 * network request run on a new thread and deliver on the main thread. A network value is emitted
 * only when its JSON differs from the cached string, and after each write a timestamp for the key
 * goes to shared preferences. The skip flags and both response strings are instance fields shared
 * by every subscription.
 */
package com.SelraTia.deals.ui.base.rx;

import android.content.Context;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.database.sqlite.ResponseCacheDatabaseHelper;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.cache.CacheObject;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DiskCachedObservableDecorator<T> implements Observable.OnSubscribeFunc<T> {

  @Inject
  SharedPreferencesProvider sharedPreferencesProvider;

  @Inject
  AnalyticsProvider analyticsProvider;

  @Inject
  Gson gson;

  private Context context;
  private final Observable<T> observable;
  private final String key;
  private Class<T> className;
  private boolean skipFromCache;
  /**
   * Cleared by the cache-read callback when nothing is stored or an empty product list is read, so
   * a later subscription will reach the network.
   */
  private boolean skipFromNetwork;

  /**
   * Shared by all subscriptions: these hold the last JSON read from disk and the last JSON built
   * from a network value, which are compared before each network emission.
   */
  private String cachedResponseString = null;
  private String actualResponseString = null;

  private DiskCachedObservableDecorator(Observable<T> observable, String key, Context context, Class<T> className, boolean skipFromCache, boolean skipFromNetwork) {
    this.observable = observable;
    this.key = key;
    this.context = context;
    this.className = className;
    this.skipFromCache = skipFromCache;
    this.skipFromNetwork = skipFromNetwork;
    SelraTiaApp.get(context).inject(this);
  }

  private DiskCachedObservableDecorator(Observable<T> observable, String key, Context context, Class<T> className, boolean... skipFromCache) {
    this.observable = observable;
    this.key = key;
    this.context = context;
    this.className = className;

    if(skipFromCache.length!=0 && skipFromCache[0]) {
      this.skipFromCache = true;
    }

    SelraTiaApp.get(context).inject(this);
  }

  /**
   * Example: passing true makes subscriptions go straight to the network without reading the disk
   * cache, while passing nothing or false reads the cache and then the network.
   */
  public static <T> Observable<T> cache(Observable<T> observable, String key, Context context, Class<T> className, boolean... skipFromCache) {
    if(skipFromCache.length!=0 && skipFromCache[0]) {
      return Observable.create(new DiskCachedObservableDecorator<T>(observable, key, context, className, skipFromCache));
    }
    return Observable.create(new DiskCachedObservableDecorator<T>(observable, key, context, className));
  }
  /**
   * With skipFromNetwork true, a subscription emits only the cached value. If none is stored, the
   * network is requested from the read callback instead.
   */
  public static <T> Observable<T> cache(Observable<T> observable, String key, Context context, Class<T> className, boolean skipFromCache, boolean skipFromNetwork) {
    return Observable.create(new DiskCachedObservableDecorator<T>(observable, key, context, className,skipFromCache,skipFromNetwork));
  }


  @Override
  public Subscription onSubscribe(final Observer<? super T> observer) {

    Scheduler scheduler = Schedulers.newThread();
    // Fixed at subscribe time, so a callback clearing skipFromNetwork does not change whether this
    // subscription starts the network request below.
    final boolean networkSkipped = skipFromNetwork;
    if(!skipFromCache) {
      // This read is asynchronous. When nothing is cached and this subscription skipped the
      // network, the request is started from the callback. Other skipFromNetwork resets only
      // affect a later subscription, because every subscription shares this instance.
      ResponseCacheDatabaseHelper.getHelper(context.getApplicationContext()).get(key)
              .subscribeOn(scheduler)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                  try {
                    if (s != null) {
                      cachedResponseString = s;
                      observer.onNext(gson.fromJson(s, className));
                      // An empty items array means the cached product data holds nothing, so the
                      // next subscription is allowed to reach the network. A missing items field
                      // makes getString throw, and that is caught below.
                      if ((className.getName().equals("com.SelraTia.deals.data.model.categories.widget.product.data.ProductData")) && new JSONObject(s).getString("items").equals("[]")) {
                        skipFromNetwork = false;
                      }
                    } else {
                      skipFromNetwork = false;
                      if (networkSkipped) {
                        // Reuses the same observer with a new decorator that skips the cache and
                        // requests the network, so the observer receives the network response.
                        new DiskCachedObservableDecorator<T>(observable, key, context, className, true, false).onSubscribe(observer);
                      }
                    }
                  } catch (Exception e) {
                    // Parse failures are only printed; the observer gets neither an error nor a
                    // cached value.
                    e.printStackTrace();
                  }
                }
              }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                  Crashlytics.logException(throwable);

                }
              });
    }

    Subscription subscription = null;
    if(!networkSkipped){

      final Subscription sub = observable.subscribeOn(scheduler)
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new Action1<T>() {
                @Override
                public void call(T t) {

                  // Cache the new value
                  final CacheObject cache = new CacheObject(key);
                  // Serialized with a default Gson rather than the injected one. This string is
                  // both stored and compared with the cached one.
                  actualResponseString = new GsonBuilder().create().toJsonTree(t).toString();
                  cache.setValue(actualResponseString);
                  ResponseCacheDatabaseHelper.getHelper(context.getApplicationContext())
                          .insertOrUpdateCache(cache)
                          .observeOn(Schedulers.computation())
                          .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {

                              // Response time is sent only for the index category structure key on
                              // MainActivity, measured from the activity's startTimestamp.
                              if(context instanceof MainActivity) {
                                Long globalTimestamp = System.currentTimeMillis();
                                if(key.equalsIgnoreCase("CATEGORY_STRUCTURE_" + "index".toUpperCase())) {
                                  Long diff = (globalTimestamp - BaseActivity.get(context).startTimestamp);
                                  analyticsProvider.sendEvent("index", "api_response_time", "" + diff);
                                }
                              }


                              // Records when the key was last written; for example, key X gets
                              // X_TIMESTAMP set to the current milliseconds.
                              sharedPreferencesProvider.getSharedPreferences().edit().putLong(key + "_TIMESTAMP", System.currentTimeMillis()).commit();
                            }
                          }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                              Crashlytics.logException(throwable);

                            }
                          });
                }
              })
              .subscribe(new Action1<T>() {
                @Override
                public void call(T t) {
                  // Skips network values whose JSON matches the cached string, ignoring case, so
                  // unchanged data is not delivered twice. If the disk read has not returned yet,
                  // cachedResponseString is null and the value is emitted.
                  if (!actualResponseString.equalsIgnoreCase(cachedResponseString)) {
                    observer.onNext(t);
                  }
                }
              }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                  observer.onError(throwable);
                }
              }, new Action0() {
                @Override
                public void call() {
                  observer.onCompleted();
                }
              });
      // Unsubscribing stops only the network subscription; the disk read started above keeps
      // running.
      subscription = new Subscription() {
        @Override
        public void unsubscribe() {
          sub.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
          return false;
        }
      };
    }else{
      subscription = new Subscription() {
        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isUnsubscribed() {
          return false;
        }
      };
    }
    return subscription;
  }
}
