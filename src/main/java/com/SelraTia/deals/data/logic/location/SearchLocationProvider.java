/*
 * Contract for two location streams, a plain location and a relevant one, plus a flag telling
 * whether a non-default relevant location has been supplied.
 */
package com.SelraTia.deals.data.logic.location;

import android.location.Location;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public interface SearchLocationProvider {

    void setLocation(Location location);
    void setRelevantLocation(Location location);
    void setRelevantLocation(Location location, boolean isDefault);
    Observable<Location> observeLocation();
    BehaviorSubject<Location> observeRelevantLocation();
    boolean isLocationAvailable();

}
