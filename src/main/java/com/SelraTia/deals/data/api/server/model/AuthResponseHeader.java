/*
 * Gson model for a header block in an authentication response, carrying the API version and a
 * cache value as strings.
 */
package com.SelraTia.deals.data.api.server.model;

import com.google.gson.annotations.SerializedName;

public class AuthResponseHeader {

    /**
     * Gson fills these fields from the JSON keys named in the annotations, so the Java field names
     * can change without breaking parsing.
     */
    @SerializedName("api_version")
    protected String apiVersion;

    @SerializedName("cache")
    protected String cache;

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }
}
