/*
 * Loads Roboto font files from the app's assets by integer code. Each loaded Typeface is kept in a
 * static map, so later requests for the same code reuse it. Codes with no file name return null
 * and are never cached.
 */
package com.SelraTia.deals.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

public class TypefaceFactory {
    public static final int ROBOTO_REGULAR = 0;
    public static final int ROBOTO_MEDIUM = 1;
    public static final int ROBOTO_BOLD = 2;
    /**
     * Static, so it is shared across all contexts for the life of the process. It is a plain
     * HashMap with no synchronization.
     */
    private static final HashMap<Integer, Typeface> typefaceCache = new HashMap<Integer, Typeface>();

    private TypefaceFactory() {
    }

    public static Typeface getTypeface(Context context, int type) {
        Typeface typeface = null;
        // On a cache hit, the context goes unused. The assets are read only on the first request
        // for each code.
        if (typefaceCache.containsKey(type)) {
            typeface = typefaceCache.get(type);
        } else {
            String filename = getTypefaceFilename(type);
            if (filename == null) {
                return null;
            }
            Log.v("TypefaceFactory", "Load: " + filename);
            AssetManager assets = context.getAssets();
            // Typeface.createFromAsset throws a RuntimeException if the file is not among the
            // assets, and nothing is cached in that case.
            typeface = Typeface.createFromAsset(assets, filename);
            typefaceCache.put(type, typeface);
        }
        return typeface;
    }

    private static String getTypefaceFilename(int type) {
        String filename = null;
        // Any other code, such as 3, leaves the filename null.
        switch(type) {
            case ROBOTO_REGULAR:
                filename = "roboto_regular.ttf";
                break;
            case ROBOTO_MEDIUM:
                filename = "roboto_medium.ttf";
                break;
            case ROBOTO_BOLD:
                filename = "roboto_bold.ttf";
                break;
        }
        return filename;
    }
}
