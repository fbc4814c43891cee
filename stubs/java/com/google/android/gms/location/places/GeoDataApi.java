// Stand-in for com.google.android.gms.location.places.GeoDataApi (old play-services-places
// API, not served here). It is NOT the Places SDK: autocomplete and place lookups are
// answered from the small built-in list of places in Places, in this process. Results
// come as PendingResults that are already complete (served PendingResults), so await()
// returns at once and result callbacks run on the main thread. Nothing remote.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GeoDataApi {

    GeoDataApi() {
    }

    /**
     * Places whose name contains the query (ignoring case); those inside bounds come first.
     * The filter is not used.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        // The client is never read, so results come whether or not it connected; Play services
        // sends the query through that client.
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
        List<AutocompletePrediction> inside = new ArrayList<AutocompletePrediction>();
        List<AutocompletePrediction> outside = new ArrayList<AutocompletePrediction>();
        if (!needle.isEmpty()) {
            for (Place place : Places.KNOWN_PLACES) {
                if (place.getName().toString().toLowerCase(Locale.US).contains(needle)) {
                    if (bounds == null || bounds.contains(place.getLatLng())) {
                        inside.add(new AutocompletePrediction(place));
                    } else {
                        outside.add(new AutocompletePrediction(place));
                    }
                }
            }
        }
        inside.addAll(outside);
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(inside));
    }

    /** The places with the given ids; the status fails when one of them is unknown. */
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<Place>();
        Status status = Status.RESULT_SUCCESS;
        for (String id : placeIds) {
            Place place = null;
            for (Place known : Places.KNOWN_PLACES) {
                if (known.getId().equals(id)) {
                    place = known;
                }
            }
            if (place == null) {
                status = new Status(CommonStatusCodes.ERROR, "Unknown place id " + id);
            } else {
                found.add(place);
            }
        }
        return PendingResults.immediatePendingResult(new PlaceBuffer(status, found));
    }
}
