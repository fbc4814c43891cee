/*
 * Wires AccessibilityConfFileServiceImpl into a Dagger object graph. attach looks up the
 * RemoteServerAPI binding and the ErrorHandlerService members binding, and getDependencies reports
 * both for graph validation. get builds the service with the API and then runs the superclass
 * member injection. attach must run before get or injectMembers, because both read the bindings it
 * sets.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AccessibilityConfFileServiceImpl$$InjectAdapter extends Binding<AccessibilityConfFileServiceImpl> implements Provider<AccessibilityConfFileServiceImpl>, MembersInjector<AccessibilityConfFileServiceImpl> {
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    public AccessibilityConfFileServiceImpl$$InjectAdapter() {
        // The first key is used to provide instances and the "members/" key to inject fields.
        // false marks the binding as not a singleton, so every get call builds a new service.
        super("com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileServiceImpl", "members/com.SelraTia.deals.data.api.server.service.accessibility.AccessibilityConfFileServiceImpl", false, AccessibilityConfFileServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", AccessibilityConfFileServiceImpl.class, getClass().getClassLoader());
        // false lets ErrorHandlerService have no injectable members without failing, and true
        // marks this as a library binding.
        supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", AccessibilityConfFileServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(remoteServerAPI);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AccessibilityConfFileServiceImpl get() {
        // The constructor gets its API first, and only then are the inherited ErrorHandlerService
        // members injected, so they are not yet set while the constructor runs.
        AccessibilityConfFileServiceImpl result = new AccessibilityConfFileServiceImpl(remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AccessibilityConfFileServiceImpl object) {
        supertype.injectMembers(object);
    }
}
