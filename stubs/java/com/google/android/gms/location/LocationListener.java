// Stand-in for com.google.android.gms.location.LocationListener (play-services-location, which
// needs the device's Play services, absent on this host). It is NOT Play services: the app's
// listener, called by the stand-in FusedLocationProviderApi.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
