package com.SelraTia.deals.logic;

import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} which injects dependencies into a {@code SNSReceiver}
 * instance.
 */
public final class SNSReceiver$$InjectAdapter extends Binding<SNSReceiver>
        implements Provider<SNSReceiver>, MembersInjector<SNSReceiver> {
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<Gson> gson;
    private Binding<PushService> pushService;
    private Binding<MSPPushReceiver> supertype;

    public SNSReceiver$$InjectAdapter() {
        // The two keys are the provide key and the members-injection key. false marks the binding
        // as not a singleton.
        super("com.SelraTia.deals.logic.SNSReceiver", "members/com.SelraTia.deals.logic.SNSReceiver", false, SNSReceiver.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SNSReceiver.class, getClass().getClassLoader());
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", SNSReceiver.class, getClass().getClassLoader());
        pushService = (Binding<PushService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.push.PushService", SNSReceiver.class, getClass().getClassLoader());
        // The superclass is requested by its members key, so only field injection is done on it.
        supertype = (Binding<MSPPushReceiver>) linker.requestBinding("members/com.SelraTia.deals.logic.MSPPushReceiver", SNSReceiver.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Visits all bindings used by this injector.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four are members-injection dependencies because SNSReceiver is built with its no-arg
        // constructor.
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(gson);
        injectMembersBindings.add(pushService);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully injected instance.
     *
     * @return fully injected instance.
     */
    @Override
    public SNSReceiver get() {
        SNSReceiver result = new SNSReceiver();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance, recursively injecting any superclass fields.
     */
    @Override
    public void injectMembers(SNSReceiver object) {
        // The subclass fields are filled first, then the superclass fields through supertype.
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.gson = gson.get();
        object.pushService = pushService.get();
        supertype.injectMembers(object);
    }

}
