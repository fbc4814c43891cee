package com.SelraTia.deals.data.api.server.service.reviews.write;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that builds WriteReviewServiceImpl through its constructor, then fills the fields
 * declared in ErrorHandlerService.
 */
public final class WriteReviewServiceImpl$$InjectAdapter extends Binding<WriteReviewServiceImpl> implements Provider<WriteReviewServiceImpl>, MembersInjector<WriteReviewServiceImpl> {
    private Binding<RemoteServerAPI> remoteServerAPI;
    private Binding<ErrorHandlerService> supertype;

    public WriteReviewServiceImpl$$InjectAdapter() {
        // The false flag marks this binding as not a singleton, so every get() returns a new
        // instance.
        super("com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewServiceImpl", "members/com.SelraTia.deals.data.api.server.service.reviews.write.WriteReviewServiceImpl", false, WriteReviewServiceImpl.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        remoteServerAPI = (Binding<RemoteServerAPI>)linker.requestBinding("com.SelraTia.deals.data.api.server.RemoteServerAPI", WriteReviewServiceImpl.class, getClass().getClassLoader());
        // Members-only key: ErrorHandlerService is never constructed here, only its fields are
        // filled. mustHaveInjections is false, so linking still works if it declares none.
        supertype = (Binding<ErrorHandlerService>)linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", WriteReviewServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the constructor binding to {@code getBindings} and the
     * superclass members binding to {@code injectMembersBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(remoteServerAPI);
        // The superclass binding goes in the members set, not the get set, because it is only ever
        // used to inject an existing object.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-initialized instance with fields injected.
     *
     * Any injections performed during the get
     * operation are complete before the get operation returns.
     */
    @Override
    public WriteReviewServiceImpl get() {
        WriteReviewServiceImpl result = new WriteReviewServiceImpl(remoteServerAPI.get());
        // Must follow construction: superclass fields are still unset while the constructor runs.
        injectMembers(result);
        return result;
    }

    /**
     * Injects the superclass members into {@code object}.
     */
    @Override
    public void injectMembers(WriteReviewServiceImpl object) {
        supertype.injectMembers(object);
    }
}
