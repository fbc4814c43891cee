// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, served here only
// as 17.x on androidx). It is NOT the Maps SDK and renders no map tiles: it keeps the
// camera (target, zoom) in memory, and fires the listeners the app
// registers (a tap on the stand-in map view is a map click at the camera target).
// Camera animations end at once. Nothing is fetched from the network.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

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
    private final Runnable onCameraChange;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap(Runnable onCameraChange) {
        this.onCameraChange = onCameraChange;
    }

    /** Removes everything drawn on the map; the app draws nothing on it, so only the camera stays. */
    public void clear() {
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        onCameraChange.run();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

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

    /** What the stand-in map view shows. */
    String describe() {
        return String.format(java.util.Locale.US, "Map (stand-in)\n%.4f, %.4f  zoom %.0f",
                target.latitude, target.longitude, zoom);
    }
}
