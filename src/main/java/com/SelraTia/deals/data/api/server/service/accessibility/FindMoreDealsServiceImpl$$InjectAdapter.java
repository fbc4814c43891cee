/*
 * Gives Dagger a way to create FindMoreDealsServiceImpl. attach fetches the RemoteServerAPI
 * binding and the ErrorHandlerService members binding, and getDependencies lists them so the graph
 * can be validated. get constructs the service and then runs the superclass member injection.
 * attach must precede get and injectMembers, which use the bindings it stores.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FindMoreDealsServiceImpl$$InjectAdapter extends Binding<FindMoreDealsServiceImpl> implements Provider<FindMoreDealsServiceImpl>, MembersInjector<FindMoreDealsServiceImpl> {
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    public FindMoreDealsServiceImpl$$InjectAdapter() {
        // The binding is keyed by the class name for provision and by "members/" for field
        // injection. false means it is not a singleton, so a new service is created on each get.
        super("com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsServiceImpl", "members/com.SelraTia.deals.data.api.server.service.accessibility.FindMoreDealsServiceImpl", false, FindMoreDealsServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", FindMoreDealsServiceImpl.class, getClass().getClassLoader());
        // The ErrorHandlerService members binding may have no injectable members (false) and is
        // marked as a library binding (true).
        supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", FindMoreDealsServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(remoteServerAPI);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FindMoreDealsServiceImpl get() {
        FindMoreDealsServiceImpl result = new FindMoreDealsServiceImpl(remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FindMoreDealsServiceImpl object) {
        supertype.injectMembers(object);
    }
}
