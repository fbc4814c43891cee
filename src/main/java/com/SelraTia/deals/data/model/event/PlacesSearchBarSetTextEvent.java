/*
 * Copies latitude and longitude out of a LatLng into boxed Double fields, keeping no reference to
 * the LatLng itself.
 */
package com.SelraTia.deals.data.model.event;

import com.google.android.gms.maps.model.LatLng;

public class PlacesSearchBarSetTextEvent {

    private Double latitude;
    private Double longitude;

    /**
     * A null LatLng throws NullPointerException here; each primitive double is autoboxed on
     * assignment.
     */
    public PlacesSearchBarSetTextEvent(LatLng latLng) {
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
