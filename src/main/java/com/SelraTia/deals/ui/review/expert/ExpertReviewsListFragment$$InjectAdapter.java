/*
 * Supplies ExpertReviewsListFragment instances to the Dagger 1 graph and injects its
 * ExpertVideoReviewsContentProvider field along with the fields BaseFragment declares. attach
 * links both bindings and must run before get or injectMembers, since both dereference what it
 * stores. getDependencies exposes the same two bindings for graph validation.
 */
package com.SelraTia.deals.ui.review.expert;

import com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing com.SelraTia.deals.ui.review.expert.ExpertReviewsListFragment's members.
 * Note that this implements {@link Provider} as a convenience; it is non-invasive.
 */
public final class ExpertReviewsListFragment$$InjectAdapter extends Binding<ExpertReviewsListFragment>
    implements Provider<ExpertReviewsListFragment>, MembersInjector<ExpertReviewsListFragment> {
  private Binding<ExpertVideoReviewsContentProvider> expertVideoReviewsContentProvider;
  private Binding<BaseFragment> supertype;

  public ExpertReviewsListFragment$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so every get call constructs a new
    // fragment.
    super("com.SelraTia.deals.ui.review.expert.ExpertReviewsListFragment", "members/com.SelraTia.deals.ui.review.expert.ExpertReviewsListFragment", false, ExpertReviewsListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    expertVideoReviewsContentProvider = (Binding<ExpertVideoReviewsContentProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProvider", ExpertReviewsListFragment.class, getClass().getClassLoader());
    // Looked up by the parent's members key, so only BaseFragment's field injection is linked,
    // never its construction.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", ExpertReviewsListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reported as members dependencies because the fragment's no-argument constructor needs
    // nothing from the graph.
    injectMembersBindings.add(expertVideoReviewsContentProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ExpertReviewsListFragment get() {
    ExpertReviewsListFragment result = new ExpertReviewsListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExpertReviewsListFragment object) {
    object.expertVideoReviewsContentProvider = expertVideoReviewsContentProvider.get();
    // The subclass field is set before the parent's fields are injected.
    supertype.injectMembers(object);
  }

}
