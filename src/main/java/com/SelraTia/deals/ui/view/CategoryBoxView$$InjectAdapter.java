/*
 * Fills an existing CategoryBoxView with its preferences provider and then its BaseView members.
 * attach resolves the bindings, getDependencies reports them as members-injection dependencies,
 * and injectMembers applies them. injectMembers sets the subclass field first and runs the
 * BaseView binding second. Calling injectMembers before attach would find null bindings.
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
public final class CategoryBoxView$$InjectAdapter extends Binding<CategoryBoxView> implements MembersInjector<CategoryBoxView> {
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseView> supertype;

  public CategoryBoxView$$InjectAdapter() {
    // The null provide key means this binding injects fields only and never constructs the view.
    super(null, "members/com.SelraTia.deals.ui.view.CategoryBoxView", false, CategoryBoxView.class);
  }

  @Override public void attach(Linker linker) {
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", CategoryBoxView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", CategoryBoxView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(CategoryBoxView object) {
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    supertype.injectMembers(object);
  }

}
