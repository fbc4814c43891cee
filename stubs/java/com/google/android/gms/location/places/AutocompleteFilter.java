// Stand-in for com.google.android.gms.location.places.AutocompleteFilter (old
// play-services-places API, not served here). It is NOT the Places SDK. The app passes
// null; the stand-in autocomplete takes no filter into account.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {

    /**
     * No Builder here, so null is the only filter a caller can pass.
     */
    private AutocompleteFilter() {
    }
}
