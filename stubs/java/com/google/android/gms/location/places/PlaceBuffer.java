// Stand-in for com.google.android.gms.location.places.PlaceBuffer (old
// play-services-places API, not served here). It is NOT the Places SDK: a plain list of
// stand-in Places with the lookup's Status.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class PlaceBuffer implements Result, Releasable {

    private final Status status;
    private final List<Place> places;

    PlaceBuffer(Status status, List<Place> places) {
        this.status = status;
        this.places = new ArrayList<Place>(places);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * No getCount or iterator here, unlike the Places API PlaceBuffer; a bad index throws
     * IndexOutOfBoundsException.
     */
    public Place get(int position) {
        return places.get(position);
    }

    @Override
    public void release() {
        places.clear();
    }
}
