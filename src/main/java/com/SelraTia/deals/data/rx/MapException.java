/*
 * Wraps an RxJava Observable so that items and completion pass straight through, but any error is
 * first offered to a list of mappers. Each subscription to the returned Observable subscribes once
 * to the source. The class is used only through its static method, and its constructor is private.
 */
package com.SelraTia.deals.data.rx;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class MapException {

    private MapException() {
    }

    /**
     * Returns a replacement error for errors it handles, or null so the next mapper gets a turn.
     */
    public interface Mapper {

        Throwable map(Throwable source);
    }

    public static <T> Observable<T> mapException(final Observable<T> source, final List<? extends Mapper> mappers) {
        return Observable.create(new Observable.OnSubscribeFunc<T>() {
            @Override
            public Subscription onSubscribe(final Observer<? super T> observer) {
                return source.subscribe(new Observer<T>() {

                    @Override
                    public void onCompleted() {
                        observer.onCompleted();
                    }

                    @Override
                    public void onError(Throwable source) {
                        boolean wasMapped = false;
                        // Mappers run in list order, and the first non-null result is sent; later
                        // mappers are not asked. With mappers [A, B], where A returns null and B
                        // returns X, the observer gets X.
                        for (Mapper mapper : mappers) {
                            Throwable mapped = mapper.map(source);
                            if (mapped != null) {
                                wasMapped = true;
                                observer.onError(mapped);
                                break;
                            }
                        }

                        // When no mapper claims the error, including when the list is empty, the
                        // original error is passed on unchanged.
                        if (!wasMapped) {
                            observer.onError(source);
                        }
                    }

                    @Override
                    public void onNext(T args) {
                        observer.onNext(args);
                    }
                });
            }
        });
    }

}
