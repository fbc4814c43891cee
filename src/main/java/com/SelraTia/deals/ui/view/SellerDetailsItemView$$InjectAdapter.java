/*
 * Binds the analytics, preferences and product-info providers into a SellerDetailsItemView's
 * fields through the Dagger linker, then lets the BaseView binding fill the inherited members. The
 * linker first calls attach to resolve each binding by key, then getDependencies to collect them,
 * and only then can injectMembers run, because it reads through the bindings that attach stored.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SellerDetailsItemView$$InjectAdapter extends Binding<SellerDetailsItemView> implements MembersInjector<SellerDetailsItemView> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<ProductInfoProvider> productInfoProvider;
  private Binding<BaseView> supertype;

  /**
   * Registers only a members key and no provide key, so this binding can fill fields of an
   * existing view but cannot create one; the false flag marks it as not a singleton.
   */
  public SellerDetailsItemView$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.view.SellerDetailsItemView", false, com.SelraTia.deals.ui.view.SellerDetailsItemView.class);
  }
  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", com.SelraTia.deals.ui.view.SellerDetailsItemView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", com.SelraTia.deals.ui.view.SellerDetailsItemView.class, getClass().getClassLoader());
    productInfoProvider = (Binding<ProductInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", com.SelraTia.deals.ui.view.SellerDetailsItemView.class, getClass().getClassLoader());
    // Requested under the "members/" key so that BaseView's own injected fields are handled by its
    // binding; the trailing flags are passed through to the linker unchanged.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", com.SelraTia.deals.ui.view.SellerDetailsItemView.class, getClass().getClassLoader(), false, true);
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(productInfoProvider);
    injectMembersBindings.add(supertype);
  }
  @Override
  public void injectMembers(SellerDetailsItemView object) {
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.productInfoProvider = productInfoProvider.get();
    // The supertype runs after this class's three fields are set, so BaseView's injection sees
    // them already filled.
    supertype.injectMembers(object);
  }
}
