// Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps, served here
// only as 17.x on androidx). It is NOT the Maps SDK: a plain latitude/longitude value.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Kept as given, with identity equals; the Maps SDK clamps latitude, wraps longitude and
     * compares by value.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
