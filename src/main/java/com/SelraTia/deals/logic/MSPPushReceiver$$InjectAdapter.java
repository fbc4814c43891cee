/*
 * Dagger binding that fills the four @Inject fields of MSPPushReceiver. Dagger calls attach first,
 * which looks up a binding for each field type by its key string. getDependencies then reports
 * those bindings, and injectMembers copies a value from each one into the receiver. The adapter
 * only injects members and never constructs a receiver, which suits the abstract target class.
 */
package com.SelraTia.deals.logic;

import android.app.NotificationManager;
import android.telephony.TelephonyManager;

import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger Adapter for com.SelraTia.deals.logic.MSPPushReceiver.
 */
public final class MSPPushReceiver$$InjectAdapter extends Binding<MSPPushReceiver>
        implements MembersInjector<MSPPushReceiver> {
    /**
     * Each field stays null until attach runs, so calling injectMembers before attach throws a
     * NullPointerException.
     */
    private Binding<NotificationManager> notificationManager;
    private Binding<TelephonyManager> telephonyManager;
    private Binding<PushService> pushService;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

    public MSPPushReceiver$$InjectAdapter() {
        // The key starts with members/ because this binding serves member injection only. The null
        // first argument means it provides no instance key, false marks it as not a singleton, and
        // the class is recorded as what requires it.
        super(null, "members/com.SelraTia.deals.logic.MSPPushReceiver", false, MSPPushReceiver.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Each key string is a fully qualified type name and must match what the modules provide.
        // MSPPushReceiver.class is passed as the class that requires the binding.
        notificationManager = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", MSPPushReceiver.class, getClass().getClassLoader());
        telephonyManager = (Binding<TelephonyManager>) linker.requestBinding("android.telephony.TelephonyManager", MSPPushReceiver.class, getClass().getClassLoader());
        pushService = (Binding<PushService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.push.PushService", MSPPushReceiver.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", MSPPushReceiver.class, getClass().getClassLoader());
    }

    /**
     * Adds the bindings needed for member injection to the given set.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four bindings go into the members set and none into the first set, because none of
        // them is needed to construct an instance.
        injectMembersBindings.add(notificationManager);
        injectMembersBindings.add(telephonyManager);
        injectMembersBindings.add(pushService);
        injectMembersBindings.add(sharedPreferencesProvider);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * satisfying its dependencies.
     */
    @Override
    public void injectMembers(MSPPushReceiver object) {
        // The target fields are package-private, which lets this class in the same package assign
        // them directly.
        object.notificationManager = notificationManager.get();
        object.telephonyManager = telephonyManager.get();
        object.pushService = pushService.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    }

}
