// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, served here
// only as 17.x on androidx). It is NOT the Maps SDK: a marker of the stand-in GoogleMap, with
// the position and title it was added with; the stand-in map view shows it as a row.
package com.google.android.gms.maps.model;

/**
 * Public constructor here; in the Maps SDK only GoogleMap.addMarker makes Markers.
 */
public final class Marker {

    private final LatLng position;
    private final String title;

    /** Made by the stand-in GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
