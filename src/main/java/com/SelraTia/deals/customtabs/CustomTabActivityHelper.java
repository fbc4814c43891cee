/*
 * Shows a URL either in a Custom Tab or through a fallback the caller supplies. openCustomTab asks
 * the support library for a package that can host Custom Tabs and pins the caller's intent to it.
 * The caller builds the CustomTabsIntent and the fallback before calling.
 */
package com.SelraTia.deals.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;

/**
 * Opens a URL in a Custom Tab of a browser that offers one, or hands it to the fallback when no
 * installed browser does.
 */
public class CustomTabActivityHelper {

    /**
     * Opens the URL in a browser that supports Custom Tabs. The fallback is called instead when
     * none is installed; it may be null, and then nothing opens.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        // A null package list lets the library pick from the installed browsers; a null result
        // means that none of them supports Custom Tabs.
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            // Changes the caller's intent so that it opens in that browser and not through a
            // chooser.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    /**
     * Opens the URL some other way when no browser can show a Custom Tab.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
