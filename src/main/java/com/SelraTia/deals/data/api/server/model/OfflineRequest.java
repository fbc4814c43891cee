/*
 * Holds the values of a nearby-store price table request: an item id, a radius and a position, all
 * strings set once in the constructor and only read afterwards. Nothing is parsed or checked here.
 */
package com.SelraTia.deals.data.api.server.model;

/**
 * Parameters of an offline (nearby stores) price table request. The distance is the search
 * radius in kilometres, kept as text like the coordinates.
 */
public class OfflineRequest {

    private String id;

    private String distance;

    private String latitude;

    private String longitude;

    public OfflineRequest(String id, String distance, String latitude, String longitude) {
        this.id = id;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getId() {
        return id;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
