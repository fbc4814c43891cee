// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, served here only
// as 17.x on androidx). It is NOT the Maps SDK and renders no map tiles: it keeps the
// camera (target, zoom) and the markers in memory, and fires the listeners the app
// registers (a tap on the stand-in map view is a map click at the camera target, a tap on
// a marker's row a marker click). Camera animations end at once. Nothing is fetched from
// the network.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final Runnable onChange;
    private final List<Marker> markers = new ArrayList<Marker>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    /** Removes everything drawn on the map: its markers. The camera stays. */
    public void clear() {
        markers.clear();
        onChange.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    /**
     * No main-thread check here; the Maps SDK throws IllegalStateException when a GoogleMap is
     * used off the main thread.
     */
    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        onChange.run();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * durationMs is ignored and onFinish runs before this returns, onCancel never; the Maps SDK
     * animates over that time and calls back later.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** The stand-in shows no location dot and asks for no permission. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** A tap on the stand-in map view: a map click at the camera target. */
    void click() {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(target);
        }
    }

    /**
     * A tap on a marker: the app's listener, then, unless it answers true, the default handling,
     * which centres the camera on the marker.
     */
    void click(Marker marker) {
        // Only the camera moves; the Maps SDK's default handling also opens the marker's info
        // window.
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }

    List<Marker> markers() {
        return markers;
    }

    /** What the stand-in map view shows above the markers. */
    String describe() {
        return String.format(java.util.Locale.US, "Map (stand-in)\n%.4f, %.4f  zoom %.0f",
                target.latitude, target.longitude, zoom);
    }
}
