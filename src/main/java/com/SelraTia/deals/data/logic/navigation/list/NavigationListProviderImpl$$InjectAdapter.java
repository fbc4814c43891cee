/*
 * Lets the dagger graph build NavigationListProviderImpl; the constructor takes no arguments, so
 * no bindings are requested or reported and get() simply constructs the instance.
 */
package com.SelraTia.deals.data.logic.navigation.list;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.navigation.list.NavigationListProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class NavigationListProviderImpl$$InjectAdapter extends Binding<NavigationListProviderImpl>
  implements Provider<NavigationListProviderImpl> {

  public NavigationListProviderImpl$$InjectAdapter() {
    // false means the binding is not a singleton, so every get() yields a separate provider with
    // its own subject.
    super("com.SelraTia.deals.data.logic.navigation.list.NavigationListProviderImpl", "members/com.SelraTia.deals.data.logic.navigation.list.NavigationListProviderImpl", false, NavigationListProviderImpl.class);
  }

  @Override
  public NavigationListProviderImpl get() {
    NavigationListProviderImpl result = new NavigationListProviderImpl();
    return result;
  }

}
