/*
 * Builds OfflineSellerDetailsFragment instances and fills their injected fields as a Dagger 1
 * binding. attach looks up three bindings by key through the Linker, and getDependencies reports
 * all three as dependencies of members injection. injectMembers copies the two service values into
 * the fragment's package-visible fields and then passes the object to BaseFragment's members
 * binding. get makes a fresh fragment with the no-argument constructor and injects it, so attach
 * must run before get or injectMembers, or the binding fields are still null.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.price.table.PriceTableService;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OfflineSellerDetailsFragment$$InjectAdapter extends Binding<OfflineSellerDetailsFragment> implements Provider<OfflineSellerDetailsFragment>, MembersInjector<OfflineSellerDetailsFragment> {
  private Binding<PriceTableService> priceTableService;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<BaseFragment> supertype;

  public OfflineSellerDetailsFragment$$InjectAdapter() {
    // The provide key is the bare class name and the members key adds the "members/" prefix; false
    // marks this binding as not a singleton, so each get returns a new fragment.
    super("com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsFragment", "members/com.SelraTia.deals.ui.pdp.fragment.OfflineSellerDetailsFragment", false, OfflineSellerDetailsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    priceTableService = (Binding<PriceTableService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.price.table.PriceTableService", OfflineSellerDetailsFragment.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", OfflineSellerDetailsFragment.class, getClass().getClassLoader());
    // The "members/" key is requested rather than the class key, so only BaseFragment's field
    // injection is reused and no separate BaseFragment instance is ever built.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", OfflineSellerDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(priceTableService);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OfflineSellerDetailsFragment get() {
    OfflineSellerDetailsFragment result = new OfflineSellerDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OfflineSellerDetailsFragment object) {
    object.priceTableService = priceTableService.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    // Fields declared on BaseFragment are filled by its own binding after this class's two fields
    // are set.
    supertype.injectMembers(object);
  }

}
