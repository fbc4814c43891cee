/*
 * Gives an existing CategoriesListItemView its preferences provider and then its BaseView members.
 * attach looks up both bindings through the Linker, and getDependencies lists them as
 * members-injection dependencies. injectMembers sets the provider field before delegating to the
 * BaseView binding. attach has to run first, or the binding fields are still null.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A <code>dagger.internal.Binding</code> implementation which supports
 * injecting members of a class.
 */
public final class CategoriesListItemView$$InjectAdapter extends Binding<CategoriesListItemView> implements MembersInjector<CategoriesListItemView> {
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseView> supertype;

  public CategoriesListItemView$$InjectAdapter() {
    // With a null provide key, this binding only fills the fields of a view made elsewhere and
    // never constructs one.
    super(null, "members/com.SelraTia.deals.ui.view.CategoriesListItemView", false, CategoriesListItemView.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", CategoriesListItemView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", CategoriesListItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(CategoriesListItemView object) {
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    supertype.injectMembers(object);
  }

}
