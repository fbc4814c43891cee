// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, served here
// only as 17.x on androidx). It is NOT the Maps SDK. The app only names the type (marker
// click listeners, a Marker-keyed map) and adds no marker, so the stand-in map never
// creates one.
package com.google.android.gms.maps.model;

public final class Marker {

    private Marker() {
    }
}
