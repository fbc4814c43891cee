/*
 * Keeps cookies across process restarts by pairing the platform's in-memory store with a
 * preferences file that holds one entry per cookie. The constructor replays the file into memory
 * and drops entries that have already expired. add, remove and removeAll then change both places,
 * while the read methods ask memory only. Each entry is a StoredCookie written as JSON under a key
 * built from host, domain, path and name, so a cookie that comes again with the same key
 * overwrites its saved copy. Every public method is synchronized on this store.
 */
package com.SelraTia.deals.data.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * A java.net.CookieStore that outlives the process: cookies are held by the platform's in-memory
 * store (which does the domain, path and expiry matching) and every change is written to the
 * SharedPreferences file "cookie_store", from which the constructor loads them back. Cookies
 * without an expiry (session cookies) are kept too, until the server replaces or expires them.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREFS_NAME = "cookie_store";

    /**
     * A fresh CookieManager supplies the default store, which does all of the matching; this class
     * only mirrors its changes to disk.
     */
    private final CookieStore store = new CookieManager().getCookieStore();
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PersistentCookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // One editor collects every removal of an expired entry, so the file is written once, at
        // the end.
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // The cast relies on add being the only writer to this file, and every value add
            // writes is a JSON string.
            StoredCookie stored = gson.fromJson((String) entry.getValue(), StoredCookie.class);
            HttpCookie cookie = stored.toCookie();
            // The max age is worked out again from the saved expiry time, so a cookie that ran out
            // while the app was closed is removed from the file and never restored.
            if (cookie.hasExpired()) {
                editor.remove(entry.getKey());
            } else {
                // A null URI stays null, so memory files the cookie the same way it did before the
                // restart.
                store.add(stored.uri == null ? null : URI.create(stored.uri), cookie);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        // Memory is updated first, then the file, for expired cookies too, so the platform store
        // applies its own removal rule.
        store.add(uri, cookie);
        String key = key(uri, cookie);
        if (cookie.hasExpired()) {
            // A server deletes a cookie by sending it already expired.
            preferences.edit().remove(key).apply();
        } else {
            // Replaces any saved entry with the same key; the expiry time is fixed now from the
            // cookie's max age.
            preferences.edit().putString(key, gson.toJson(new StoredCookie(uri, cookie))).apply();
        }
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return store.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return store.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        // The file entry is removed whether or not memory holds the cookie; the result reports
        // only memory.
        preferences.edit().remove(key(uri, cookie)).apply();
        return store.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        // Clearing the whole file is correct because it holds nothing but cookies.
        preferences.edit().clear().apply();
        return store.removeAll();
    }

    private static String key(URI uri, HttpCookie cookie) {
        // A null URI gives an empty host. For example host "h", domain "d", path "/" and name
        // "sid" give "h|d|/|sid". Cookies that differ only in value share a key, and a null domain
        // or path appears as "null".
        return (uri == null ? "" : uri.getHost()) + "|" + cookie.getDomain() + "|" + cookie.getPath()
                + "|" + cookie.getName();
    }

    /**
     * What is written per cookie. The expiry is kept as a point in time, since HttpCookie's max
     * age counts from the moment the cookie object was made.
     */
    private static class StoredCookie {
        /**
         * Plain fields that Gson writes and reads by name.
         */
        String uri;
        String name;
        String value;
        String domain;
        String path;
        String comment;
        String commentUrl;
        String portList;
        boolean secure;
        boolean httpOnly;
        boolean discard;
        int version;
        /** -1 for a session cookie. */
        long expiresAtMillis;

        /**
         * Leaves every field unset for Gson to fill when reading back.
         */
        StoredCookie() {
        }

        StoredCookie(URI uri, HttpCookie cookie) {
            this.uri = uri == null ? null : uri.toString();
            name = cookie.getName();
            value = cookie.getValue();
            domain = cookie.getDomain();
            path = cookie.getPath();
            comment = cookie.getComment();
            commentUrl = cookie.getCommentURL();
            portList = cookie.getPortlist();
            secure = cookie.getSecure();
            httpOnly = cookie.isHttpOnly();
            discard = cookie.getDiscard();
            version = cookie.getVersion();
            // getMaxAge is a long, so the product is long arithmetic. For example, 3600 saved at
            // time T gives T + 3,600,000 ms, and any negative max age is saved as -1.
            expiresAtMillis = cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000;
        }

        HttpCookie toCookie() {
            HttpCookie cookie = new HttpCookie(name, value);
            cookie.setDomain(domain);
            cookie.setPath(path);
            cookie.setComment(comment);
            cookie.setCommentURL(commentUrl);
            cookie.setPortlist(portList);
            cookie.setSecure(secure);
            cookie.setHttpOnly(httpOnly);
            cookie.setDiscard(discard);
            cookie.setVersion(version);
            // The reverse of saving: 600,000 ms left gives 600, the division drops any part
            // second, and a time already past is clamped to 0, which hasExpired reports as
            // expired.
            cookie.setMaxAge(expiresAtMillis < 0 ? -1
                    : Math.max(0, (expiresAtMillis - System.currentTimeMillis()) / 1000));
            return cookie;
        }
    }
}
