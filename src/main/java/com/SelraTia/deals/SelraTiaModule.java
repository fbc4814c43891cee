/*
 * Dagger 1 module at the root of the application graph. SelraTiaApp builds it with itself, and
 * provideContext offers that application object as the Context used by the included DataModule and
 * AndroidModule bindings. The injects list names the two database helpers, the draw-over service
 * and the install referrer receiver, which take their fields straight from this graph.
 */
package com.SelraTia.deals;

import android.content.Context;

import com.SelraTia.deals.data.DataModule;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.data.database.sqlite.ResponseCacheDatabaseHelper;
import com.SelraTia.deals.modules.AndroidModule;
import com.SelraTia.deals.services.InstallReferrerReceiver;
import com.SelraTia.deals.ui.accessibility.PriceAlertDrawOverService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Root module of the application graph. It brings in the data layer (DataModule with ApiModule)
 * and the Android system services (AndroidModule), and provides the Context they all need: the
 * application. Per-activity graphs add ActivityScopedModule on top of it.
 */
@Module(
        includes = {
                DataModule.class,
                AndroidModule.class
        },
        injects = {
                NotificationDatabaseHelper.class,
                ResponseCacheDatabaseHelper.class,
                PriceAlertDrawOverService.class,
                InstallReferrerReceiver.class
        },
        library = true
)
public class SelraTiaModule {

    // The application lives as long as the process, so holding it here keeps no activity alive.
    private final SelraTiaApp app;

    public SelraTiaModule(SelraTiaApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Always the application object, never an activity, so a singleton that keeps this Context
        // holds no screen.
        return app;
    }
}
