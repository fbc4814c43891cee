// Stand-in for com.google.android.gms.location.places.AutocompletePrediction (old
// play-services-places API, not served here). It is NOT the Places SDK: one suggestion
// from the stand-in's built-in list of places, with its place id and text.
package com.google.android.gms.location.places;

public final class AutocompletePrediction {

    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    /** "Name, Region, India". */
    public CharSequence getDescription() {
        return place.getAddress();
    }
}
