/*
 * Dependency injection binding for the settings fragment. attach looks up bindings for its three
 * provider fields and for the BaseFragment members, and getDependencies reports all four as
 * member-injection needs. get builds a fragment and fills it through injectMembers. attach must
 * run before get or injectMembers, since both read the bindings it sets.
 */
package com.SelraTia.deals.ui.settings;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.location.SearchLocationProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsFragment$$InjectAdapter extends Binding<SettingsFragment> implements Provider<SettingsFragment>, MembersInjector<SettingsFragment> {
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<SearchLocationProvider> searchLocationProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  public SettingsFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.settings.SettingsFragment", "members/com.SelraTia.deals.ui.settings.SettingsFragment", false, SettingsFragment.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SettingsFragment.class, getClass().getClassLoader());
    searchLocationProvider = (Binding<SearchLocationProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.location.SearchLocationProvider", SettingsFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SettingsFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for BaseFragment's field injection, not for a way to construct
    // one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", SettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(searchLocationProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Builds with the no-argument constructor, then fills every injected field, including those of
   * BaseFragment.
   */
  @Override public SettingsFragment get() {
    SettingsFragment result = new SettingsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * BaseFragment's own fields are filled by the supertype binding, so this adapter needs to know
   * only the three fields declared here.
   */
  @Override public void injectMembers(SettingsFragment object) {
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.searchLocationProvider = searchLocationProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
