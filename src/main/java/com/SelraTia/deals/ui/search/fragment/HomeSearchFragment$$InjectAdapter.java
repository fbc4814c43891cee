/*
 * Connects HomeSearchFragment to Dagger's object graph. attach requests bindings for
 * AutoSuggestService, AutoSuggestProvider and RecentSearchStore plus the members binding of
 * BaseFragment, and getDependencies lists all four as member-injection dependencies. injectMembers
 * assigns the three service fields and then lets the supertype binding fill BaseFragment's own
 * fields on the same object. get creates a new fragment with the no-argument constructor and
 * injects it, which depends on attach having run.
 */
package com.SelraTia.deals.ui.search.fragment;

import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeSearchFragment$$InjectAdapter extends Binding<HomeSearchFragment>
          implements Provider<HomeSearchFragment>, MembersInjector<HomeSearchFragment> {
  private Binding<AutoSuggestService> autoSuggestService;
  private Binding<AutoSuggestProvider> autoSuggestProvider;
  private Binding<RecentSearchStore> recentSearchStore;
  private Binding<BaseFragment> supertype;

  public HomeSearchFragment$$InjectAdapter() {
    // The false argument makes the binding non-singleton, so each get call yields a new fragment.
    super("com.SelraTia.deals.ui.search.fragment.HomeSearchFragment", "members/com.SelraTia.deals.ui.search.fragment.HomeSearchFragment", false,
        HomeSearchFragment.class);
  }

  @Override public void attach(Linker linker) {
    autoSuggestService = (Binding<AutoSuggestService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService",
        HomeSearchFragment.class, getClass().getClassLoader());
    autoSuggestProvider = (Binding<AutoSuggestProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider",
        HomeSearchFragment.class, getClass().getClassLoader());
    recentSearchStore = (Binding<RecentSearchStore>) linker.requestBinding("com.SelraTia.deals.data.logic.search.recent.RecentSearchStore",
        HomeSearchFragment.class, getClass().getClassLoader());
    // The extra false and true arguments ask for BaseFragment's members binding without requiring
    // it to declare injected fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment",
        HomeSearchFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * getBindings stays empty because construction goes through the no-argument constructor, with no
   * constructor parameters to supply.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(autoSuggestService);
    injectMembersBindings.add(autoSuggestProvider);
    injectMembersBindings.add(recentSearchStore);
    injectMembersBindings.add(supertype);
  }

  @Override public HomeSearchFragment get() {
    HomeSearchFragment result = new HomeSearchFragment();
    injectMembers(result);
    return result;
  }

  /**
   * This class's fields are set first and the superclass fields afterwards; both steps act on the
   * same object.
   */
  @Override public void injectMembers(HomeSearchFragment object) {
    object.autoSuggestService = autoSuggestService.get();
    object.autoSuggestProvider = autoSuggestProvider.get();
    object.recentSearchStore = recentSearchStore.get();
    supertype.injectMembers(object);
  }
}
