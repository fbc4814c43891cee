// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, served
// here only as 17.x on androidx). It is NOT the Maps SDK: called by the stand-in
// SupportMapFragment with its in-memory GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
