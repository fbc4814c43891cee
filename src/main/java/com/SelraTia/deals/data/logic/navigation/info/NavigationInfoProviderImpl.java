/*
 * Turns the category service's list of navigation Info into a map keyed by each Info's category,
 * and can remember that map. get returns a fresh request every time, while getCached replays the
 * remembered map or, when none exists yet, runs the same request and stores what it emits. Both
 * paths share the private getNavigationInfo pipeline, and only getCached writes the cached field.
 */
package com.SelraTia.deals.data.logic.navigation.info;

import android.os.SystemClock;

import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.model.navigation.Info;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class NavigationInfoProviderImpl implements NavigationInfoProvider {

	private static final int EXPIRE_TIME = 1000 * 60 * 10; // 10 minutes

	private Long expirationTime;

	private CategoryService service;

	/**
	 * Null until a getCached subscription receives a map; once set, it is served to every later
	 * getCached subscriber and is not refreshed by get().
	 */
	private HashMap<String, Info> cached;

	@Inject
	public NavigationInfoProviderImpl(CategoryService service) {
		this.service = service;
	}

	@Override
	public Observable<HashMap<String, Info>> get() {
		return getNavigationInfo();
	}

	@Override
	public Observable<HashMap<String, Info>> getCached() {
		return Observable.create(new Observable.OnSubscribeFunc<HashMap<String, Info>>() {
			@Override
			public Subscription onSubscribe(final Observer<? super HashMap<String, Info>> observer) {
				// A cache hit completes synchronously with no service call, so the returned
				// subscription has nothing to cancel.
				if (cached != null) {
					observer.onNext(cached);
					observer.onCompleted();
					return Subscriptions.empty();
				}

				final Subscription subscription = getNavigationInfo()
						.subscribe(new Action1<HashMap<String, Info>>() {
							@Override
							public void call(HashMap<String, Info> t) {
								// Each subscriber that arrives before the first result starts its
								// own request, and the last map to arrive is the one kept.
								cached = t;
								observer.onNext(t);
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
				// Wrapping the inner subscription lets unsubscribing from the outer observable
				// cancel the underlying service request.
				return new Subscription() {
					@Override
					public void unsubscribe() {
						subscription.unsubscribe();
					}

					@Override
					public boolean isUnsubscribed() {
						return false;
					}
				};
			}
		});
	}

	private Observable<HashMap<String, Info>> getNavigationInfo() {
		// subscribeOn makes the service call and the map building start on the computation
		// scheduler rather than on the subscribing thread.
		return service.getNavigationInfo()
				.flatMap(new Func1<ArrayList<Info>, Observable<? extends HashMap<String, Info>>>() {
					@Override
					public Observable<? extends HashMap<String, Info>> call(ArrayList<Info> infos) {
						HashMap<String, Info> navigationInfoMap = new HashMap<>();
						for (Info info : infos) {
							// Duplicate categories collapse: for infos with categories x, y, x the
							// map holds two entries, and x maps to the last Info; an empty list
							// gives an empty map.
							navigationInfoMap.put(info.getCategory(), info);
						}
						return Observable.just(navigationInfoMap);
					}
				})
				.subscribeOn(Schedulers.computation());
	}

	private Long getExpirationTime() {
		return SystemClock.elapsedRealtime() + EXPIRE_TIME;
	}

	private boolean isExpired() {
		return SystemClock.elapsedRealtime() > expirationTime;
	}
}
