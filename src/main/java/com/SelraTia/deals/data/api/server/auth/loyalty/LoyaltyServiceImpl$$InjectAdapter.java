/*
 * Wires LoyaltyServiceImpl into the Dagger object graph. attach resolves five dependency bindings
 * from the linker, getDependencies reports them split by use, and get builds an instance through
 * the constructor before filling its fields. The constructor arguments (RemoteServerAPI,
 * GoogleService) are kept apart from the field injections (AnalyticsProvider,
 * AuthorizationService) and from the ErrorHandlerService members binding, which injects the
 * superclass's own fields. attach must run before get or injectMembers, because every binding
 * field stays null until then.
 */
package com.SelraTia.deals.data.api.server.auth.loyalty;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.auth.google.GoogleService;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs LoyaltyServiceImpl and injects its members.
 */
public final class LoyaltyServiceImpl$$InjectAdapter extends Binding<LoyaltyServiceImpl>
        implements Provider<LoyaltyServiceImpl>, MembersInjector<LoyaltyServiceImpl>
{
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<GoogleService> googleService;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<AuthorizationService> authorizationService;
    /**
     * Members-injection binding for the superclass, so that fields declared in ErrorHandlerService
     * are filled as well.
     */
    private Binding<ErrorHandlerService> supertype;

    public LoyaltyServiceImpl$$InjectAdapter() {
        // The false flag leaves the binding unscoped, so each get call builds a new instance.
        super("com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyServiceImpl", "members/com.SelraTia.deals.data.api.server.auth.loyalty.LoyaltyServiceImpl", false, LoyaltyServiceImpl.class);
    }

    @Override
    public void attach(Linker linker)
    {
        remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", LoyaltyServiceImpl.class, getClass().getClassLoader());
        googleService = (Binding<GoogleService>)linker.requestBinding("com.SelraTia.deals.data.api.server.auth.google.GoogleService", LoyaltyServiceImpl.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", LoyaltyServiceImpl.class, getClass().getClassLoader());
        authorizationService = (Binding<AuthorizationService>)linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", LoyaltyServiceImpl.class, getClass().getClassLoader());
        // The members/ key asks for field injection of the superclass rather than for a provider
        // of it.
        supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", LoyaltyServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * getBindings holds what get needs for the constructor, and injectMembersBindings holds what
     * injectMembers needs for the fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(remoteServerAPI);
        getBindings.add(googleService);
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(authorizationService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public LoyaltyServiceImpl get()
    {
        // The constructor dependencies are resolved first, and the field-injected ones are set
        // only afterwards by injectMembers.
        LoyaltyServiceImpl result = new LoyaltyServiceImpl(remoteServerAPI.get(), googleService.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LoyaltyServiceImpl object)
    {
        object.analyticsProvider = analyticsProvider.get();
        object.authorizationService = authorizationService.get();
        supertype.injectMembers(object);
    }

}
