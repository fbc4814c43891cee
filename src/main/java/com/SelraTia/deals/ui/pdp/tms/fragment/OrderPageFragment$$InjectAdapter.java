/*
 * Supplies OrderPageFragment instances to Dagger's object graph and fills their injected fields.
 * The linker calls attach first, which resolves bindings for the two services and for
 * BaseFragment's members. get then builds a fragment and hands it to injectMembers. That method
 * sets the two fields from their bindings and lets the supertype binding fill the inherited ones.
 * attach must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.SelraTia.deals.ui.pdp.tms.fragment;

import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderPageFragment$$InjectAdapter extends Binding<OrderPageFragment> implements Provider<OrderPageFragment>, MembersInjector<OrderPageFragment> {
  private Binding<ProductInfoProvider> productInfoProvider;
  private Binding<TmsStatusService> tmsStatusService;
  private Binding<BaseFragment> supertype;

  public OrderPageFragment$$InjectAdapter() {
    // The first key lets the graph provide the fragment and the second names its members
    // injection. The false makes it a non-singleton, so each get builds a new instance.
    super("com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment", "members/com.SelraTia.deals.ui.pdp.tms.fragment.OrderPageFragment", false, OrderPageFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    productInfoProvider = (Binding<ProductInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", OrderPageFragment.class, getClass().getClassLoader());
    tmsStatusService = (Binding<TmsStatusService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.tms.TmsStatusService", OrderPageFragment.class, getClass().getClassLoader());
    // The trailing false, true arguments request BaseFragment's members binding without demanding
    // that it have injections of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", OrderPageFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go to the members set and none to the get set, because get calls a no-argument
    // constructor.
    injectMembersBindings.add(productInfoProvider);
    injectMembersBindings.add(tmsStatusService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OrderPageFragment get() {
    OrderPageFragment result = new OrderPageFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrderPageFragment object) {
    object.productInfoProvider = productInfoProvider.get();
    object.tmsStatusService = tmsStatusService.get();
    supertype.injectMembers(object);
  }

}
