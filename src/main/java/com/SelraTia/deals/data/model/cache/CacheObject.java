/*
 * Pairs a cache key with its stored JSON text.
 */
package com.SelraTia.deals.data.model.cache;

/**
 * One row of the response cache: the request key and the response JSON.
 */
public class CacheObject {

    /**
     * Fixed at construction, since there is no setter.
     */
    private String key;

    /**
     * Null until setValue is called.
     */
    private String value;

    public CacheObject(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
