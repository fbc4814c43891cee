/*
 * Dagger members-injection binding that sets ResponseCacheDatabaseHelper's
 * sharedPreferencesProvider field without reflection. attach resolves the
 * SharedPreferencesProvider binding from the linker, getDependencies reports it so the object
 * graph can check it, and injectMembers copies its current instance into the field. attach must
 * run first, because the binding field stays null until then.
 */
package com.SelraTia.deals.data.database.sqlite;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A per-class injections. This replaces reflection with
 * generated code in common cases.
 */
public final class ResponseCacheDatabaseHelper$$InjectAdapter extends Binding<ResponseCacheDatabaseHelper> implements MembersInjector<ResponseCacheDatabaseHelper> {
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

  public ResponseCacheDatabaseHelper$$InjectAdapter() {
    // A null provide key means this binding only injects members and never constructs the helper.
    super(null, "members/com.SelraTia.deals.data.database.sqlite.ResponseCacheDatabaseHelper", false, ResponseCacheDatabaseHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") 
  @Override public void attach(Linker linker) {
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", ResponseCacheDatabaseHelper.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferencesProvider);
  }

  @Override public void injectMembers(ResponseCacheDatabaseHelper object) {
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
  }
}
