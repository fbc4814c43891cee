/*
 * Dagger binding for AuthDataStore. attach looks up the SharedPreferences binding, getDependencies
 * reports it, and get builds the store from it. There is no members-injection step.
 */
package com.SelraTia.deals.data.auth;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AuthDataStore$$InjectAdapter extends Binding<AuthDataStore> implements Provider<AuthDataStore> {
  private Binding<SharedPreferences> sharedPreferences;

  public AuthDataStore$$InjectAdapter() {
    // true marks this as a singleton binding, matching the @Singleton annotation on AuthDataStore.
    super("com.SelraTia.deals.data.auth.AuthDataStore", "members/com.SelraTia.deals.data.auth.AuthDataStore", true, AuthDataStore.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AuthDataStore.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
  }

  @Override
  public AuthDataStore get() {
    AuthDataStore result = new AuthDataStore(sharedPreferences.get());
    return result;
  }

}
