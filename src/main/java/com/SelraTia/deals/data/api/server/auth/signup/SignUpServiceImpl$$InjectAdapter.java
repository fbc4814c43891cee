/*
 * Wires SignUpServiceImpl into the Dagger object graph. attach fetches the RemoteServerAPI binding
 * used by the constructor and the ErrorHandlerService members binding for the inherited fields,
 * and get builds an instance and then passes it to injectMembers. The class has no injected fields
 * of its own, so injectMembers only delegates to the superclass binding. attach must run before
 * get or injectMembers, because both binding fields stay null until then.
 */
package com.SelraTia.deals.data.api.server.auth.signup;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs SignUpServiceImpl and injects its members.
 */
public final class SignUpServiceImpl$$InjectAdapter extends Binding<SignUpServiceImpl>
        implements Provider<SignUpServiceImpl>, MembersInjector<SignUpServiceImpl>
{
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    public SignUpServiceImpl$$InjectAdapter() {
        // The false flag leaves the binding unscoped, so every get call creates a new instance.
        super("com.SelraTia.deals.data.api.server.auth.signup.SignUpServiceImpl", "members/com.SelraTia.deals.data.api.server.auth.signup.SignUpServiceImpl", false, SignUpServiceImpl.class);
    }

    @Override
    public void attach(Linker linker)
    {
        remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", SignUpServiceImpl.class, getClass().getClassLoader());
        supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", SignUpServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        // The constructor needs remoteServerAPI, while field injection needs only the superclass
        // members binding.
        getBindings.add(remoteServerAPI);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SignUpServiceImpl get()
    {
        SignUpServiceImpl result = new SignUpServiceImpl(remoteServerAPI.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SignUpServiceImpl object)
    {
        supertype.injectMembers(object);
    }

}
