/*
 * Adapter whose Filter turns typed text into Places autocomplete predictions. performFiltering
 * calls getAutocomplete, which queries GeoDataApi, copies each prediction's place id and
 * description into a PlaceAutocomplete and releases the buffer. publishResults then swaps that
 * list into resultList and notifies the view. getCount and getItem read only resultList, not the
 * ArrayAdapter's own storage, so items added through the superclass are not counted.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.content.Context;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Suggestions for the store map's location search box. Typed text is sent to the Places
 * autocomplete API (limited to the given bounds and filter) through the GoogleApiClient set
 * with setGoogleApiClient; each row shows a place description and keeps its place id. Without a
 * client no suggestions are made.
 */
public class PlaceAutocompleteAdapter extends ArrayAdapter<PlaceAutocompleteAdapter.PlaceAutocomplete>
        implements Filterable {

    /**
     * Null until the first filter result is published, and again after a publish with no values.
     * getCount treats null as zero rows.
     */
    private ArrayList<PlaceAutocomplete> resultList;
    private GoogleApiClient googleApiClient;
    /**
     * Bounds and filter are fixed for the adapter's life and sent with every query.
     */
    private final LatLngBounds bounds;
    private final AutocompleteFilter placeFilter;

    public PlaceAutocompleteAdapter(Context context, int resource, LatLngBounds bounds,
                                    AutocompleteFilter filter) {
        super(context, resource);
        this.bounds = bounds;
        this.placeFilter = filter;
    }

    /**
     * null stops the queries, e.g. while the client is disconnected.
     */
    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    @Override
    public int getCount() {
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public PlaceAutocomplete getItem(int position) {
        // Valid only for positions below getCount, since resultList is read directly.
        return resultList.get(position);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call, and every instance writes the same resultList.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A fresh FilterResults has null values and count 0, and that is what a null
                // constraint or a failed query publishes.
                FilterResults results = new FilterResults();
                // Runs on the filter's worker thread on a device, on the UI thread where the host
                // filters at once (Robolectric).
                if (constraint != null) {
                    ArrayList<PlaceAutocomplete> found = getAutocomplete(constraint);
                    if (found != null) {
                        results.values = found;
                        results.count = found.size();
                    }
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // No results (or a failed query) empty the list, so no stale rows stay shown.
                resultList = (ArrayList<PlaceAutocomplete>) results.values;
                // A successful query with no predictions sets an empty list with count 0, so it
                // also takes the invalidate branch.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Asks the Places API for predictions of the text and waits up to 60 seconds, or not at all on
     * the UI thread, where Play services refuse to wait. Returns null without a client or when the
     * query fails.
     */
    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        if (googleApiClient == null) {
            return null;
        }
        PendingResult<AutocompletePredictionBuffer> pendingResult = Places.GeoDataApi
                .getAutocompletePredictions(googleApiClient, constraint.toString(), bounds, placeFilter);
        AutocompletePredictionBuffer predictions = pendingResult.await(Looper.myLooper() == Looper.getMainLooper() ? 0 : 60, TimeUnit.SECONDS);

        // A timeout also yields a result, with a non-success status, so it takes this branch too.
        Status status = predictions.getStatus();
        if (!status.isSuccess()) {
            predictions.release();
            return null;
        }

        // Sized to the buffer's count, so the copy needs no growth.
        ArrayList<PlaceAutocomplete> resultList = new ArrayList<>(predictions.getCount());
        for (AutocompletePrediction prediction : predictions) {
            // Only the id and the description are kept. The prediction objects are not used after
            // release.
            resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getDescription()));
        }
        // The buffer is released once its content has been copied.
        predictions.release();
        return resultList;
    }

    /**
     * One suggestion: the place id used to look the place up, and the text shown in the row.
     */
    public class PlaceAutocomplete {

        /**
         * Public and mutable. The adapter sets both once, in the constructor.
         */
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            // ArrayAdapter writes toString into each row's text view, so the description is what
            // the row shows.
            return description.toString();
        }
    }
}
