// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, served here
// only as 17.x on androidx). It is NOT the Maps SDK: a change (new target and/or zoom)
// that the stand-in GoogleMap applies to its in-memory camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    /** New camera target, or null to keep the current one. */
    final LatLng target;
    /** New zoom, or NaN to keep the current one. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
