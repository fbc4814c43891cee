/*
 * Wires ResetPasswordServiceImpl into the Dagger object graph. attach fetches the RemoteServerAPI
 * binding for the constructor and the ErrorHandlerService members binding for the inherited
 * fields, and get builds the instance and then injects it. The class declares no injected fields
 * of its own, so injectMembers only delegates to the superclass binding. attach must run before
 * get, because both binding fields stay null until then.
 */
package com.SelraTia.deals.data.api.server.auth.reset;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs ResetPasswordServiceImpl and injects its members.
 */
public final class ResetPasswordServiceImpl$$InjectAdapter extends Binding<ResetPasswordServiceImpl>
        implements Provider<ResetPasswordServiceImpl>, MembersInjector<ResetPasswordServiceImpl>
{
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    public ResetPasswordServiceImpl$$InjectAdapter() {
        // The false flag leaves the binding unscoped, so each get call builds a new instance.
        super("com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordServiceImpl", "members/com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordServiceImpl", false, ResetPasswordServiceImpl.class);
    }

    @Override
    public void attach(Linker linker)
    {
        remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", ResetPasswordServiceImpl.class, getClass().getClassLoader());
        // The members/ key requests field injection for the superclass, not a provider of it.
        supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", ResetPasswordServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(remoteServerAPI);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ResetPasswordServiceImpl get()
    {
        ResetPasswordServiceImpl result = new ResetPasswordServiceImpl(remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ResetPasswordServiceImpl object)
    {
        supertype.injectMembers(object);
    }

}
