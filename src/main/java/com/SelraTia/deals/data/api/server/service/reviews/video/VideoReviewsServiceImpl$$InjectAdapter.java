/*
 * Dagger 1 binding that builds VideoReviewsServiceImpl. The Linker first runs attach to fetch the
 * RemoteServerAPI provider and the ErrorHandlerService members binding. get then passes the
 * provided API to the constructor and lets the superclass binding inject its fields into the new
 * object.
 */
package com.SelraTia.deals.data.api.server.service.reviews.video;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class injector for the com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsServiceImpl class.
 */
public final class VideoReviewsServiceImpl$$InjectAdapter
        extends Binding<VideoReviewsServiceImpl>
        implements Provider<VideoReviewsServiceImpl>,
        MembersInjector<VideoReviewsServiceImpl> {
    /**
     * Resolved in attach; until then it is null, so get must not be called before linking.
     */
    private Binding<RemoteServerAPI> remoteServerAPI;
    /**
     * Serves only to inject ErrorHandlerService's fields into an existing instance.
     */
    private Binding<ErrorHandlerService> supertype;

    public VideoReviewsServiceImpl$$InjectAdapter() {
        // The false flag means no singleton caching, so each get yields a separate
        // VideoReviewsServiceImpl.
        super("com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsServiceImpl",
                "members/com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsServiceImpl", false,
                VideoReviewsServiceImpl.class);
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
                VideoReviewsServiceImpl.class, getClass().getClassLoader());
        // Keyed with members/ to obtain field injection rather than a provider, and the false
        // argument tolerates a superclass with no injectable members.
        supertype = (Binding<ErrorHandlerService>) linker.requestBinding(
                "members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService",
                VideoReviewsServiceImpl.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally retrieve a list of dependencies for this type.
     */
    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        getBindings.add(this.remoteServerAPI);
        // Recorded as a members dependency because it is used only by injectMembers, not by
        // construction.
        injectMembersBindings.add(this.supertype);
    }

    /**
     * Returns the fully provisioned instance.
     */
    @Override
    public VideoReviewsServiceImpl get() {
        VideoReviewsServiceImpl result = new VideoReviewsServiceImpl(
                this.remoteServerAPI.get());
        // This step runs after the constructor, so any superclass fields are filled only once the
        // object already exists.
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated members.
     */
    @Override
    public void injectMembers(VideoReviewsServiceImpl object) {
        this.supertype.injectMembers(object);
    }

}
