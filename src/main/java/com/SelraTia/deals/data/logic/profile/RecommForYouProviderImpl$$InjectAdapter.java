/*
 * Dagger binding that builds RecommForYouProviderImpl. attach resolves the SharedPreferences and
 * Gson bindings by key through the linker, and getDependencies reports both for graph checking and
 * linking. get builds an instance from their values, so it needs attach to have run first.
 */
package com.SelraTia.deals.data.logic.profile;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecommForYouProviderImpl$$InjectAdapter extends Binding<RecommForYouProviderImpl> implements Provider<RecommForYouProviderImpl> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<Gson> gson;

  public RecommForYouProviderImpl$$InjectAdapter() {
    // The provide key comes first, then the members-injection key; false means the binding is not
    // a singleton, so every get call builds a new instance.
    super("com.SelraTia.deals.data.logic.profile.RecommForYouProviderImpl", "members/com.SelraTia.deals.data.logic.profile.RecommForYouProviderImpl", false, RecommForYouProviderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", RecommForYouProviderImpl.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", RecommForYouProviderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
    getBindings.add(gson);
  }

  @Override
  public RecommForYouProviderImpl get() {
    RecommForYouProviderImpl result = new RecommForYouProviderImpl(sharedPreferences.get(), gson.get());
    
    return result;
  }

}
