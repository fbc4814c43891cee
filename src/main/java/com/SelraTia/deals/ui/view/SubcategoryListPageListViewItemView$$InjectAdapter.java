package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects sharedPreferencesProvider first, then hands the same object to the BaseView binding for
 * its own members.
 */
public final class SubcategoryListPageListViewItemView$$InjectAdapter extends Binding<SubcategoryListPageListViewItemView> implements MembersInjector<SubcategoryListPageListViewItemView> {
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseView> supertype;

  public SubcategoryListPageListViewItemView$$InjectAdapter() {
    // The null provide key and "members/" key mean this binding only fills fields and never
    // constructs the view. The false means it is not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.SubcategoryListPageListViewItemView", false, SubcategoryListPageListViewItemView.class);
  }

  /**
   * This method will be called by Dagger to link dependent bindings.
   * It is passed a {@code Linker} instance to request those dependencies.
   */
  @Override public void attach(Linker linker) {
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", SubcategoryListPageListViewItemView.class, getClass().getClassLoader());
    // The trailing flags let BaseView have no injected members of its own without failing linking.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", SubcategoryListPageListViewItemView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * This method will be called by Dagger to add dependent
   * bindings that must be injected before members.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * This method will be called by Dagger to inject the {@code members} dependencies.
   */
  @Override public void injectMembers(SubcategoryListPageListViewItemView object) {
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    supertype.injectMembers(object);
  }

}
