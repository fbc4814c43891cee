// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (play-services-location,
// which needs the device's Play services, absent on this host). It is NOT Play services' fused
// location provider: it asks Android's LocationManager, through its passive provider (which sees
// the fixes of every other provider), for updates as the LocationRequest says, and relays them
// to the app's listener on the main thread, starting with the last location it knows.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FusedLocationProviderApi {

    /** The LocationManager listener that relays to each app listener. */
    private final Map<LocationListener, android.location.LocationListener> relays =
            new HashMap<LocationListener, android.location.LocationListener>();

    FusedLocationProviderApi() {
    }

    /**
     * Returns nothing, as does removeLocationUpdates, where the library's methods return a
     * PendingResult<Status>.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                       final LocationListener listener) {
        removeLocationUpdates(client, listener);
        final android.location.LocationListener relay = new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }
        };
        relays.put(listener, relay);
        LocationManager manager = locationManager(client);
        // Fixes reach the listener on the main thread whichever thread calls this, while the
        // library delivers them on the calling thread's Looper.
        Executor mainThread = client.getContext().getMainExecutor();
        manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.toAndroidRequest(),
                mainThread, relay);
        final Location last = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (last != null) {
            mainThread.execute(new Runnable() {
                @Override
                public void run() {
                    relay.onLocationChanged(last);
                }
            });
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener relay = relays.remove(listener);
        if (relay != null) {
            locationManager(client).removeUpdates(relay);
        }
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
