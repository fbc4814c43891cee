// Stand-in for com.google.android.gms.location.LocationServices (play-services-location,
// which needs the device's Play services, absent on this host). It is NOT Play services'
// fused location provider and reaches no Google server. API is a real GoogleApiClient Api
// whose clients connect in-process (standin/LocalApi); FusedLocationApi hands on the
// locations that Android's LocationManager knows.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.standin.LocalApi;

public final class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = LocalApi.create("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
