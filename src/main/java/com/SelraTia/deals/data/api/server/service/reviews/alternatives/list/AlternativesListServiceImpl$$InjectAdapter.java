/*
 * Supplies AlternativesListServiceImpl instances to a dependency graph. attach resolves a binding
 * for the remote API and a members binding for the ErrorHandlerService supertype, and
 * getDependencies reports both bindings to the graph. get calls the constructor with the resolved
 * API and then injects the supertype members. attach has to run first, because get and
 * injectMembers read binding fields that are null until then.
 */
package com.SelraTia.deals.data.api.server.service.reviews.alternatives.list;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AlternativesListServiceImpl$$InjectAdapter extends Binding<AlternativesListServiceImpl> implements Provider<AlternativesListServiceImpl>, MembersInjector<AlternativesListServiceImpl> {
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    /**
     * The first key provides the service and the second injects its members; get below creates a
     * new instance on every call.
     */
    public AlternativesListServiceImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListServiceImpl", "members/com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListServiceImpl", false, AlternativesListServiceImpl.class);
    }

    public void attach(Linker linker) {
        this.remoteServerAPI = (Binding) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", AlternativesListServiceImpl.class, getClass().getClassLoader());
        // Only the supertype's members are requested, because AlternativesListServiceImpl declares
        // no injectable fields beyond its constructor argument.
        this.supertype = (Binding) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", AlternativesListServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.remoteServerAPI);
        injectMembersBindings.add(this.supertype);
    }

    public AlternativesListServiceImpl get() {
        // Constructor injection comes first, so the remote API is set before the supertype members
        // are filled in.
        AlternativesListServiceImpl result = new AlternativesListServiceImpl(this.remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    public void injectMembers(AlternativesListServiceImpl object) {
        this.supertype.injectMembers(object);
    }
}
