/*
 * Keeps two independent BehaviorSubjects, one for the location and one for the relevant location,
 * and a flag that records whether a relevant location other than a default has arrived.
 * setLocation feeds only the first stream and never touches the flag. The setRelevantLocation
 * overloads feed the second stream and may set the flag.
 */
package com.SelraTia.deals.data.logic.location;

import android.location.Location;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SearchLocationProviderImpl implements SearchLocationProvider {

    private BehaviorSubject<Location> locationBehaviorSubject;
    private BehaviorSubject<Location> relevantLocationBehaviorSubject;
    /**
     * Starts false and is only ever set to true in this class, so once a non-default relevant
     * location arrives the flag stays true. The field is boxed, but the initial false keeps the
     * unboxing in isLocationAvailable from meeting null.
     */
    private Boolean locationAvailable = false;

    @Inject
    public SearchLocationProviderImpl() {
        if (locationBehaviorSubject == null) {
            locationBehaviorSubject = BehaviorSubject.create();
        }
        if (relevantLocationBehaviorSubject == null) {
            relevantLocationBehaviorSubject = BehaviorSubject.create();
        }
    }

    @Override
    public void setLocation(Location relevantLocation) {
        locationBehaviorSubject.onNext(relevantLocation);
    }

    @Override
    public void setRelevantLocation(Location relevantLocation) {
        // The one-argument form always counts as a real location, so it sets the flag before
        // emitting.
        locationAvailable = true;
        relevantLocationBehaviorSubject.onNext(relevantLocation);
    }

    @Override
    public void setRelevantLocation(Location relevantLocation, boolean isDefault) {
        // With isDefault true the location is still emitted, but the flag keeps its value. For
        // example, a first call with a default location leaves isLocationAvailable false, while a
        // later call with isDefault false turns it true.
        if (!isDefault) {
            locationAvailable = true;
        }
        relevantLocationBehaviorSubject.onNext(relevantLocation);
    }

    @Override
    public Observable<Location> observeLocation() {
        return locationBehaviorSubject;
    }

    @Override
    public BehaviorSubject<Location> observeRelevantLocation() {
        return relevantLocationBehaviorSubject;
    }

    @Override
    public boolean isLocationAvailable() {
        return locationAvailable;
    }
}
