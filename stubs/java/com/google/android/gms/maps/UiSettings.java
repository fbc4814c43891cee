// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, served here only
// as 17.x on androidx). It is NOT the Maps SDK: the stand-in map shows no location button, so
// the setting has nothing to change.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
