/*
 * Dagger binding that builds RecentViewsProviderImpl. attach looks up the SharedPreferences and
 * Gson bindings by key through the linker, and getDependencies reports both so the graph can check
 * and link them. get then builds an instance from their current values, so attach must run before
 * get while both fields are still null.
 */
package com.SelraTia.deals.data.logic.profile;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecentViewsProviderImpl$$InjectAdapter extends Binding<RecentViewsProviderImpl> implements Provider<RecentViewsProviderImpl> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<Gson> gson;

  public RecentViewsProviderImpl$$InjectAdapter() {
    // The first key is used to provide the type and the second to inject its members; false marks
    // the binding as not a singleton, so each get call builds a new instance.
    super("com.SelraTia.deals.data.logic.profile.RecentViewsProviderImpl", "members/com.SelraTia.deals.data.logic.profile.RecentViewsProviderImpl", false, RecentViewsProviderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", RecentViewsProviderImpl.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", RecentViewsProviderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
    getBindings.add(gson);
  }

  @Override
  public RecentViewsProviderImpl get() {
    RecentViewsProviderImpl result = new RecentViewsProviderImpl(sharedPreferences.get(), gson.get());
    
    return result;
  }

}
