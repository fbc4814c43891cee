/*
 * Lets Dagger build FindLessPriceServiceImpl. attach resolves the RemoteServerAPI binding and the
 * ErrorHandlerService members binding, and getDependencies exposes them for validation. get calls
 * the constructor with the API and then injects the superclass members. attach has to be called
 * before get or injectMembers, or the binding fields are still null.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FindLessPriceServiceImpl$$InjectAdapter extends Binding<FindLessPriceServiceImpl> implements Provider<FindLessPriceServiceImpl>, MembersInjector<FindLessPriceServiceImpl> {
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    public FindLessPriceServiceImpl$$InjectAdapter() {
        // Provide key, members key, a non-singleton flag (each get returns a new instance), and
        // the class that requires it.
        super("com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceServiceImpl", "members/com.SelraTia.deals.data.api.server.service.accessibility.FindLessPriceServiceImpl", false, FindLessPriceServiceImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", FindLessPriceServiceImpl.class, getClass().getClassLoader());
        // The flags allow ErrorHandlerService to have no injectable members and mark its binding
        // as a library binding.
        supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", FindLessPriceServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(remoteServerAPI);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FindLessPriceServiceImpl get() {
        FindLessPriceServiceImpl result = new FindLessPriceServiceImpl(remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FindLessPriceServiceImpl object) {
        // Only ErrorHandlerService members are injected, because FindLessPriceServiceImpl receives
        // its own dependency through the constructor.
        supertype.injectMembers(object);
    }
}
