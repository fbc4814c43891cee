// Stand-in for com.google.android.gms.location.places.Places (old play-services-places
// API, not served here). It is NOT the Places SDK and reaches no Google server.
// GEO_DATA_API and PLACE_DETECTION_API are real GoogleApiClient Apis whose clients
// connect in-process; GeoDataApi answers from the small list of places below (major
// Indian cities with their approximate centre coordinates).
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.standin.LocalApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Places {

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = LocalApi.create("Places.GEO_DATA_API");
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = LocalApi.create("Places.PLACE_DETECTION_API");

    /**
     * No PlaceDetectionApi field, unlike the Places API class; PLACE_DETECTION_API only lets a
     * client connect.
     */
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    static final List<Place> KNOWN_PLACES = Collections.unmodifiableList(Arrays.asList(
            place("Mumbai", "Maharashtra", 19.0760, 72.8777),
            place("New Delhi", "Delhi", 28.6139, 77.2090),
            place("Bengaluru", "Karnataka", 12.9716, 77.5946),
            place("Hyderabad", "Telangana", 17.3850, 78.4867),
            place("Chennai", "Tamil Nadu", 13.0827, 80.2707),
            place("Kolkata", "West Bengal", 22.5726, 88.3639),
            place("Pune", "Maharashtra", 18.5204, 73.8567),
            place("Ahmedabad", "Gujarat", 23.0225, 72.5714),
            place("Jaipur", "Rajasthan", 26.9124, 75.7873),
            place("Lucknow", "Uttar Pradesh", 26.8467, 80.9462),
            place("Chandigarh", "Chandigarh", 30.7333, 76.7794),
            place("Kochi", "Kerala", 9.9312, 76.2673),
            place("Gurugram", "Haryana", 28.4595, 77.0266),
            place("Noida", "Uttar Pradesh", 28.5355, 77.3910),
            place("Indore", "Madhya Pradesh", 22.7196, 75.8577),
            place("Bhopal", "Madhya Pradesh", 23.2599, 77.4126)));

    private Places() {
    }

    private static Place place(String name, String region, double latitude, double longitude) {
        // Ids come from the name: "New Delhi" gives "local:new-delhi", which the real Places API
        // does not know.
        return new Place("local:" + name.toLowerCase(java.util.Locale.US).replace(' ', '-'),
                name, region, new LatLng(latitude, longitude));
    }
}
