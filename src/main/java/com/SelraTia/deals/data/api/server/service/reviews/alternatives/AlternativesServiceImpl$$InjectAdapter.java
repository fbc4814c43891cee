/*
 * Supplies AlternativesServiceImpl instances to a dependency graph. attach resolves a binding for
 * the remote API and a members binding for the ErrorHandlerService supertype, and getDependencies
 * reports both bindings to the graph. get builds the service from the resolved API and then hands
 * it to injectMembers. attach has to run before get or injectMembers, because both binding fields
 * stay null until then.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AlternativesServiceImpl$$InjectAdapter extends Binding<AlternativesServiceImpl> implements Provider<AlternativesServiceImpl>, MembersInjector<AlternativesServiceImpl> {
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    /**
     * The first key provides the service and the second injects its members; get below creates a
     * new instance on every call.
     */
    public AlternativesServiceImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesServiceImpl", "members/com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesServiceImpl", false, AlternativesServiceImpl.class);
    }

    public void attach(Linker linker) {
        this.remoteServerAPI = (Binding) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", AlternativesServiceImpl.class, getClass().getClassLoader());
        // Only the supertype's members are requested, because AlternativesServiceImpl declares no
        // injectable fields of its own beyond its constructor argument.
        this.supertype = (Binding) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", AlternativesServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.remoteServerAPI);
        injectMembersBindings.add(this.supertype);
    }

    public AlternativesServiceImpl get() {
        // Constructor injection comes first, so the remote API is set before the supertype members
        // are filled in.
        AlternativesServiceImpl result = new AlternativesServiceImpl(this.remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    public void injectMembers(AlternativesServiceImpl object) {
        this.supertype.injectMembers(object);
    }
}
