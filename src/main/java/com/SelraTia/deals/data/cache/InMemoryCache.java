/*
 * Implements Cache with a plain unsynchronized HashMap: entries live only as long as this object,
 * a put under an existing key replaces its value, and getFromCache returns null for an absent key.
 */
package com.SelraTia.deals.data.cache;

import java.util.HashMap;

public class InMemoryCache implements Cache
{
    private final HashMap<String,Object> cache = new HashMap<>();

    @Override
    public boolean isInCache(String key)
    {
        return cache.containsKey(key);
    }

    @Override
    public Object getFromCache(String key)
    {
        return cache.get(key);
    }

    @Override
    public void removeFromCache(String key)
    {
        cache.remove(key);
    }

    @Override
    public void clearCache()
    {
        cache.clear();
    }

    @Override
    public void put(String key, Object value)
    {
        cache.put(key, value);
    }
}
