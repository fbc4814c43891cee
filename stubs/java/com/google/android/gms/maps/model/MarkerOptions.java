// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps, served
// here only as 17.x on androidx). It is NOT the Maps SDK: the position and title of a marker
// that the stand-in GoogleMap adds.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
