/*
 * Dagger 1 binding that constructs ExpertReviewsFragment and injects its three service and
 * provider fields. attach resolves the bindings through the Linker, getDependencies lists them,
 * and get creates a fragment and runs injectMembers on it. injectMembers depends on attach having
 * filled the binding fields first.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsService;
import com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService;
import com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExpertReviewsFragment$$InjectAdapter extends Binding<ExpertReviewsFragment> implements Provider<ExpertReviewsFragment>, MembersInjector<ExpertReviewsFragment> {
  private Binding<ExpertReviewsService> expertReviewsService;
  private Binding<VideoReviewsService> videoReviewsService;
  private Binding<ExpertVideoReviewsContentProvider> expertVideoReviewsContentProvider;
  private Binding<BaseFragment> supertype;

  public ExpertReviewsFragment$$InjectAdapter() {
    // Provide key, then the members/ key used for field injection; false marks the binding as
    // non-singleton, matching get, which returns a new fragment each time.
    super("com.SelraTia.deals.ui.pdp.fragment.ExpertReviewsFragment", "members/com.SelraTia.deals.ui.pdp.fragment.ExpertReviewsFragment", false, ExpertReviewsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    expertReviewsService = (Binding<ExpertReviewsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.expert.ExpertReviewsService", ExpertReviewsFragment.class, getClass().getClassLoader());
    videoReviewsService = (Binding<VideoReviewsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.video.VideoReviewsService", ExpertReviewsFragment.class, getClass().getClassLoader());
    expertVideoReviewsContentProvider = (Binding<ExpertVideoReviewsContentProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider", ExpertReviewsFragment.class, getClass().getClassLoader());
    // The BaseFragment binding is requested by its members/ key, so it fills the superclass's
    // injected fields instead of constructing anything.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", ExpertReviewsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Nothing goes into getBindings because the fragment uses its no-argument constructor; all four
   * bindings are field-injection needs.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(expertReviewsService);
    injectMembersBindings.add(videoReviewsService);
    injectMembersBindings.add(expertVideoReviewsContentProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public ExpertReviewsFragment get() {
    ExpertReviewsFragment result = new ExpertReviewsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Subclass fields are set from their bindings before the superclass binding injects
   * BaseFragment's own fields into the same object.
   */
  @Override public void injectMembers(ExpertReviewsFragment object) {
    object.expertReviewsService = expertReviewsService.get();
    object.videoReviewsService = videoReviewsService.get();
    object.expertVideoReviewsContentProvider = expertVideoReviewsContentProvider.get();
    supertype.injectMembers(object);
  }

}
