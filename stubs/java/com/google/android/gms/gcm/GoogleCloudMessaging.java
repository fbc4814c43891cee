// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm, not
// served here). It is NOT the GCM client: register() makes the registration id
// locally (a random UUID, kept in this stand-in's own SharedPreferences, so it is
// stable for the install) and then hands it to the app the way GCM did, as a
// com.google.android.c2dm.intent.REGISTRATION broadcast to the app's own package with
// the extra "registration_id". No network, no push server.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    private static final String PREFS = "gcm_stand_in";
    private static final String KEY_ID = "registration_id";

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        // A new object is made on each call, where the library returns one shared instance.
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    /**
     * senderIds are ignored and no IOException is ever thrown, unlike the library, which registers
     * with the GCM service.
     */
    public String register(String... senderIds) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id;
        synchronized (GoogleCloudMessaging.class) {
            id = prefs.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_ID, id).commit();
            }
        }
        Intent registration = new Intent("com.google.android.c2dm.intent.REGISTRATION");
        registration.setPackage(context.getPackageName());
        registration.putExtra(KEY_ID, id);
        context.sendBroadcast(registration);
        return id;
    }
}
