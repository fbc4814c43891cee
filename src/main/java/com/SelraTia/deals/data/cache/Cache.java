/*
 * Declares a string-keyed object store with lookup, membership test, single removal, clearing and
 * insertion.
 */
package com.SelraTia.deals.data.cache;

public interface Cache
{
    boolean isInCache(String key);
    Object getFromCache(String key);
    void removeFromCache(String key);
    void clearCache();
    void put(String key, Object value);
}
