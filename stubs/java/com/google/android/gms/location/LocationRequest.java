// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location, which
// needs the device's Play services, absent on this host). It is NOT Play services: the request's
// interval, fastest interval and priority, handed to Android's LocationManager as its own
// LocationRequest (the priority codes are Android's quality codes).
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_LOW_POWER = 104;

    // The served defaults: one hour, ten minutes, balanced power (102).
    private long interval = 3600000;
    private long fastestInterval = 600000;
    private int priority = 102;

    /**
     * Setters store any value unchecked; Play services throws IllegalArgumentException for a
     * negative interval.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    android.location.LocationRequest toAndroidRequest() {
        return new android.location.LocationRequest.Builder(interval)
                .setMinUpdateIntervalMillis(fastestInterval)
                .setQuality(priority)
                .build();
    }
}
