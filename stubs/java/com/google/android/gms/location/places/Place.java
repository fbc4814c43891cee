// Stand-in for com.google.android.gms.location.places.Place (old play-services-places
// API, not served here). It is NOT the Places SDK: one entry of the stand-in's small
// built-in list of places (see Places).
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    private final String id;
    private final String name;
    private final String region;
    private final LatLng latLng;

    Place(String id, String name, String region, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.region = region;
        this.latLng = latLng;
    }

    /**
     * Package-private, unlike the Places API, where getId, getName and getAddress are public.
     */
    String getId() {
        return id;
    }

    CharSequence getName() {
        return name;
    }

    CharSequence getAddress() {
        return name + ", " + region + ", India";
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
