// Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps, served
// here only as 17.x on androidx). It is NOT the Maps SDK: a plain south-west/north-east
// box, used by the stand-in Places autocomplete to rank places inside it first.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    /**
     * A box crossing the 180th meridian contains nothing here; the Maps SDK's contains handles
     * that wrap.
     */
    public boolean contains(LatLng point) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }
}
