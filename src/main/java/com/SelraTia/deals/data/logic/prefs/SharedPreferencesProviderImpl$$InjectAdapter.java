/*
 * Wires SharedPreferencesProviderImpl into the dagger object graph. attach looks up the
 * SharedPreferences binding through the Linker, getDependencies reports it, and get passes the
 * value that binding yields into a new provider. get depends on attach having run first, since the
 * field is null before then.
 */
package com.SelraTia.deals.data.logic.prefs;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.prefs.SharedPreferencesProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class SharedPreferencesProviderImpl$$InjectAdapter extends Binding<SharedPreferencesProviderImpl>
  implements Provider<SharedPreferencesProviderImpl> {
  private Binding<SharedPreferences> sharedPreferences;

  public SharedPreferencesProviderImpl$$InjectAdapter() {
    // Not marked as a singleton, so each get() creates a new wrapper; whether the wrappers share
    // one SharedPreferences depends on that binding.
    super("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProviderImpl", "members/com.SelraTia.deals.data.logic.prefs.SharedPreferencesProviderImpl", false, SharedPreferencesProviderImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesProviderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
  }

  @Override
  public SharedPreferencesProviderImpl get() {
    SharedPreferencesProviderImpl result = new SharedPreferencesProviderImpl(sharedPreferences.get());
    return result;
  }

}
