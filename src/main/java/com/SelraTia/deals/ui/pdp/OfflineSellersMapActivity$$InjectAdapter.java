/*
 * Lets the dependency injector create OfflineSellersMapActivity and fill its members. attach asks
 * the linker for an AutoSuggestService binding and for the members binding of
 * SingleFragmentActivity. getDependencies reports both as member dependencies, and injectMembers
 * sets autoSuggestService and then lets the superclass binding inject its own fields. get builds a
 * fresh activity and injects it.
 */
package com.SelraTia.deals.ui.pdp;

import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OfflineSellersMapActivity$$InjectAdapter extends Binding<OfflineSellersMapActivity> implements  Provider<OfflineSellersMapActivity>, MembersInjector<OfflineSellersMapActivity> {
  // Field bindings.
  private Binding<AutoSuggestService> autoSuggestService;

  // Supertype bindings.
  private Binding<SingleFragmentActivity> supertype;

  public OfflineSellersMapActivity$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields; false marks the
    // binding as not a singleton.
    super("com.SelraTia.deals.ui.pdp.OfflineSellersMapActivity", "members/com.SelraTia.deals.ui.pdp.OfflineSellersMapActivity", false, OfflineSellersMapActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    autoSuggestService = (Binding<AutoSuggestService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService", OfflineSellersMapActivity.class, getClass().getClassLoader());
    // The "members/" prefix requests field injection for the superclass rather than a provider of
    // it.
    supertype = (Binding<SingleFragmentActivity>)linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", OfflineSellersMapActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the member-injection set and none into the get set, because the
    // constructor takes no injected arguments.
    injectMembersBindings.add(autoSuggestService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OfflineSellersMapActivity get() {
    OfflineSellersMapActivity result = new OfflineSellersMapActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OfflineSellersMapActivity object) {
    // attach must run before this call, since both bindings are null until the linker supplies
    // them.
    object.autoSuggestService = autoSuggestService.get();
    supertype.injectMembers(object);
  }

}
