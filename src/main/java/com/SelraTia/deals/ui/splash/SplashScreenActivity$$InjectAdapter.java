/*
 * Dagger 1 binding that both constructs SplashScreenActivity and fills its injectable fields. The
 * linker first calls attach, which looks up one binding per field by its type-name key, plus a
 * members binding for SingleFragmentActivity. getDependencies then reports all of them as field
 * dependencies so the graph can be validated. After that, get and injectMembers read from those
 * bindings, so calling either before attach would dereference null fields.
 */
package com.SelraTia.deals.ui.splash;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.api.server.service.track.TrackAppService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SplashScreenActivity$$InjectAdapter extends Binding<SplashScreenActivity> implements Provider<SplashScreenActivity>, MembersInjector<SplashScreenActivity> {
    private Binding<Context> context;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<PushService> pushService;
    private Binding<TrackAppService> trackAppService;
    private Binding<TelephonyManager> telephonyManager;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<CategoryService> categoryService;
    private Binding<Gson> gson;
    /**
     * Injects the fields declared on SingleFragmentActivity, which this adapter does not assign
     * itself.
     */
    private Binding<SingleFragmentActivity> superBinding;

    public SplashScreenActivity$$InjectAdapter() {
        // The plain class name is the key for obtaining instances and the members/ prefix is the
        // key for field injection; false marks the binding as not a singleton, so each get builds
        // a new activity.
        super("com.SelraTia.deals.ui.splash.SplashScreenActivity", "members/com.SelraTia.deals.ui.splash.SplashScreenActivity", false, SplashScreenActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified type name that must match a binding provided elsewhere in
        // the object graph; SplashScreenActivity is passed as the requester so link errors can
        // name it.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", SplashScreenActivity.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SplashScreenActivity.class, getClass().getClassLoader());
        pushService = (Binding<PushService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.push.PushService", SplashScreenActivity.class, getClass().getClassLoader());
        trackAppService = (Binding<TrackAppService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.track.TrackAppService", SplashScreenActivity.class, getClass().getClassLoader());
        telephonyManager = (Binding<TelephonyManager>) linker.requestBinding("android.telephony.TelephonyManager", SplashScreenActivity.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SplashScreenActivity.class, getClass().getClassLoader());
        categoryService = (Binding<CategoryService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.CategoryService", SplashScreenActivity.class, getClass().getClassLoader());
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", SplashScreenActivity.class, getClass().getClassLoader());
        // The members/ key asks for an injector of the superclass's fields rather than a provider;
        // the false and true flags let it link even when the superclass declares no injected
        // fields and keep it from being reported as unused.
        superBinding = (Binding<com.SelraTia.deals.ui.base.SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", SplashScreenActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(context);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(pushService);
        injectMembersBindings.add(trackAppService);
        injectMembersBindings.add(telephonyManager);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(categoryService);
        injectMembersBindings.add(gson);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public SplashScreenActivity get() {
        SplashScreenActivity result = new SplashScreenActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SplashScreenActivity object) {
        // Fields are assigned from this class's bindings first, then the superclass binding fills
        // the inherited ones on the same object.
        object.context = context.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.pushService = pushService.get();
        object.trackAppService = trackAppService.get();
        object.telephonyManager = telephonyManager.get();
        object.analyticsProvider = analyticsProvider.get();
        object.categoryService = categoryService.get();
        object.gson = gson.get();
        superBinding.injectMembers(object);
    }

}
