// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, served here only
// as 17.x on androidx). It is NOT the Maps SDK: keeps the settings the app makes in memory.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
