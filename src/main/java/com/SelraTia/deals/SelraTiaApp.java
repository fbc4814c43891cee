/*
 * Application class that owns the process-wide state: a static instance, the root Dagger object
 * graph and a lazily built analytics tracker. onCreate sets the instance and builds the graph, so
 * it must run before anything calls inject or getInstance. Activities reach it through
 * get(context), then inject into themselves or extend getBaseObjectGraph with their own modules.
 * The installation id is kept in the default shared preferences, so it lasts across process
 * restarts.
 */
package com.SelraTia.deals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.UUID;

import dagger.ObjectGraph;

import timber.log.Timber;

/**
 * The application: holds the application object graph (SelraTiaModule), which every activity
 * graph extends, the analytics tracker and the id of this installation.
 */
public class SelraTiaApp extends Application {

    /**
     * Kept out of the code like the ids in data.Constants.
     */
    private static final String GA_TRACKING_ID = "GA_TRACKING_ID_PLACEHOLDER";
    private static final String KEY_INSTALLATION_ID = "installation_id";

    /**
     * Null until onCreate runs; getInstallationId reads preferences through it, so it must not be
     * called before then.
     */
    private static SelraTiaApp instance;

    private ObjectGraph objectGraph;
    private Tracker tracker;

    /**
     * Works with any context of the app: receivers and services pass their own.
     */
    public static SelraTiaApp get(Context context) {
        // The cast holds only while the application object of the process is this class.
        return (SelraTiaApp) context.getApplicationContext();
    }

    public static SelraTiaApp getInstance() {
        return instance;
    }

    /**
     * An id made once per installation and kept in the shared preferences.
     */
    public static synchronized String getInstallationId() {
        // Synchronized so two threads cannot both find no id and save different UUIDs. apply
        // writes to disk later, but the in-memory preferences change at once, so the next call
        // reads back the same id.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance);
        String installationId = sharedPreferences.getString(KEY_INSTALLATION_ID, null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply();
        }
        return installationId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph: the API singletons reach the application through getInstance().
        instance = this;
        Timber.plant(new Timber.DebugTree());
        // The module receives the application itself, which its provideContext hands out as the
        // graph's Context.
        objectGraph = ObjectGraph.create(new SelraTiaModule(this));
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }

    public ObjectGraph getBaseObjectGraph() {
        return objectGraph;
    }

    public synchronized Tracker getTracker() {
        // Created on first use under the lock, so even when two threads ask at once only one
        // Tracker is ever made.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
        }
        return tracker;
    }
}
