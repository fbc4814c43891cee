/*
 * Dagger 1 binding that creates ExpertReviewsServiceImpl objects for the object graph. The Linker
 * calls attach first to resolve a RemoteServerAPI provider and the ErrorHandlerService members
 * binding. get then builds the service from the provided API and runs injectMembers, so the
 * superclass binding can fill its fields.
 */
package com.SelraTia.deals.data.api.server.service.reviews.expert;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class injector for the com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsServiceImpl class.
 */
public final class ExpertReviewsServiceImpl$$InjectAdapter
        extends Binding<ExpertReviewsServiceImpl>
        implements Provider<ExpertReviewsServiceImpl>,
        MembersInjector<ExpertReviewsServiceImpl> {
    /**
     * Provider binding for the constructor argument; it stays null until attach runs, so calling
     * get before linking fails.
     */
    private Binding<RemoteServerAPI> remoteServerAPI;
    /**
     * Used only to inject fields declared on ErrorHandlerService, never to create objects.
     */
    private Binding<ErrorHandlerService> supertype;

    public ExpertReviewsServiceImpl$$InjectAdapter() {
        // The false flag marks the binding as not a singleton, so each get call builds a fresh
        // service.
        super("com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsServiceImpl",
                "members/com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsServiceImpl", false,
                ExpertReviewsServiceImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        remoteServerAPI = (Binding<RemoteServerAPI>) linker.requestBinding(
                "com.SelraTia.deals.data.api.server.RemoteServerAPI",
                ExpertReviewsServiceImpl.class, getClass().getClassLoader());
        // The members/ key asks for field injection rather than a provider, and the first false
        // argument allows ErrorHandlerService to have no injectable members.
        supertype = (Binding<ErrorHandlerService>) linker.requestBinding(
                "members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService",
                ExpertReviewsServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally retrieve a list of dependencies for this type.
     */
    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Reported as a get binding because get calls it to build the constructor argument.
        getBindings.add(this.remoteServerAPI);
        injectMembersBindings.add(this.supertype);
    }

    /**
     * Returns the fully provisioned instance.
     */
    @Override
    public ExpertReviewsServiceImpl get() {
        ExpertReviewsServiceImpl result = new ExpertReviewsServiceImpl(
                this.remoteServerAPI.get());
        // Members are injected after construction, so superclass fields are set only once the
        // constructor has returned.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated members.
     */
    @Override
    public void injectMembers(ExpertReviewsServiceImpl object) {
        this.supertype.injectMembers(object);
    }

}
