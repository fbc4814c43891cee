// Stand-in for com.google.android.gms.analytics.HitBuilders (play-services-analytics, not
// served here). It is NOT the Google library: the builders make plain maps of the values
// the app sets, which the stand-in Tracker logs locally.
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> hit = new HashMap<String, String>();

        public ScreenViewBuilder() {
            // Hit fields are stored under plain names such as type, category and label, whereas
            // the library's builders use its parameter keys such as &t, &ec, &ea and &el.
            hit.put("type", "screenview");
        }

        /** Copies the utm_* query parameters of the URL into the hit. */
        public ScreenViewBuilder setCampaignParamsFromUrl(String url) {
            if (url != null) {
                Uri uri = Uri.parse(url);
                if (uri.isHierarchical()) {
                    for (String name : uri.getQueryParameterNames()) {
                        if (name.startsWith("utm_")) {
                            hit.put(name, uri.getQueryParameter(name));
                        }
                    }
                }
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(hit);
        }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<String, String>();

        public EventBuilder(String category, String action) {
            hit.put("type", "event");
            hit.put("category", category);
            hit.put("action", action);
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(hit);
        }
    }
}
