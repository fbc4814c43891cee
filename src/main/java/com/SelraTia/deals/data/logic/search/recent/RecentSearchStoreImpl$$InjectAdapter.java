/*
 * Dagger binding for RecentSearchStoreImpl. attach looks up bindings for SharedPreferences, Gson
 * and AnalyticsProvider. getDependencies reports the first two as constructor needs and the third
 * as a field need. get builds the store and then fills that field. attach must run before get or
 * injectMembers, because both read the bindings it sets.
 */
package com.SelraTia.deals.data.logic.search.recent;

import android.content.SharedPreferences;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A ProvisionBinding.
 */
public final class RecentSearchStoreImpl$$InjectAdapter extends Binding<RecentSearchStoreImpl> implements Provider<RecentSearchStoreImpl>, MembersInjector<RecentSearchStoreImpl> {
  private Binding<SharedPreferences> sharedPreferencesBinding;
  private Binding<Gson> gsonBinding;
  private Binding<AnalyticsProvider> analyticsProviderBinding;

  public RecentSearchStoreImpl$$InjectAdapter() {
    // Not singleton, so every get call builds a store that loads its own copy of the saved list.
    super("com.SelraTia.deals.data.logic.search.recent.RecentSearchStoreImpl", "members/com.SelraTia.deals.data.logic.search.recent.RecentSearchStoreImpl", false, RecentSearchStoreImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", RecentSearchStoreImpl.class, getClass().getClassLoader());
    gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", RecentSearchStoreImpl.class, getClass().getClassLoader());
    analyticsProviderBinding = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", RecentSearchStoreImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferencesBinding);
    getBindings.add(gsonBinding);
    // AnalyticsProvider belongs in the members set because it is assigned to a field after
    // construction, not passed to the constructor.
    injectMembersBindings.add(analyticsProviderBinding);
  }

  @Override
  public RecentSearchStoreImpl get() {
    RecentSearchStoreImpl result = new RecentSearchStoreImpl(sharedPreferencesBinding.get(), gsonBinding.get());
    // analyticsProvider stays null until this call. The constructor's load uses only the
    // preferences and Gson, so it does not depend on this field.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecentSearchStoreImpl object) {
    // Can also be called alone to fill the field of a store built elsewhere.
    object.analyticsProvider = analyticsProviderBinding.get();
  }
}
