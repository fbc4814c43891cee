/*
 * One watched app read by Gson from the snake_case keys. Only the package and store have getters,
 * and the version data in appConfigData travels with the object when it is serialised.
 */
package com.SelraTia.deals.data.model.accessibility;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One shopping app watched by the price alert service: its package, the store name sent with
 * find.php, and its screen-reading keys per app version range (AppConfigData).
 * Serializable because AccessibilityFileConfig parcels the list with writeSerializable.
 */
public class AppConfig implements Serializable {

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("store")
    private String store;

    /**
     * Serialising this object writes this list as well, so AppConfigData must also be
     * Serializable.
     */
    @SerializedName("data")
    private ArrayList<AppConfigData> appConfigData;

    public String getPackageName() {
        return packageName;
    }

    public String getStore() {
        return store;
    }
}
