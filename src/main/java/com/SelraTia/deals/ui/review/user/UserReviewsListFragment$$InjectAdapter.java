/*
 * Dagger binding that creates and fills a UserReviewsListFragment. attach resolves bindings for
 * the reviews provider, the event bus and the BaseFragment members injector. getDependencies
 * reports all three as member-injection dependencies so the graph can check them. get builds a
 * fragment and passes it to injectMembers, which sets both fields and then hands the object to the
 * supertype binding so BaseFragment's injected fields are filled as well. attach has to run before
 * get or injectMembers, because the binding fields stay null until it does.
 */
package com.SelraTia.deals.ui.review.user;

import com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UserReviewsListFragment$$InjectAdapter extends Binding<UserReviewsListFragment> implements Provider<UserReviewsListFragment>, MembersInjector<UserReviewsListFragment> {
  private Binding<UserReviewsProvider> userReviewsProvider;
  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public UserReviewsListFragment$$InjectAdapter() {
    // The first key is used for providing instances and the second for members injection; false
    // marks the binding as not a singleton.
    super("com.SelraTia.deals.ui.review.user.UserReviewsListFragment", "members/com.SelraTia.deals.ui.review.user.UserReviewsListFragment", false, UserReviewsListFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    userReviewsProvider = (Binding<UserReviewsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.reviews.user.UserReviewsProvider", UserReviewsListFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UserReviewsListFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for BaseFragment's members injector, not a provider of BaseFragment
    // instances.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", UserReviewsListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userReviewsProvider);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UserReviewsListFragment get() {
    UserReviewsListFragment result = new UserReviewsListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserReviewsListFragment object) {
    object.userReviewsProvider = userReviewsProvider.get();
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
