/*
 * Dagger 1 binding that creates and fills a TmsActivity. attach asks the Linker for bindings of
 * the two providers and for the members injector of BaseReplaceFragmentActivity, and
 * getDependencies reports all three as members-injection dependencies. injectMembers sets the two
 * fields and then delegates to the supertype binding so inherited @Inject fields are filled too.
 * attach must run before get or injectMembers, because the binding fields are null until then.
 */
package com.SelraTia.deals.ui.pdp.tms;

import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.price.table.ProductInfoProvider;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TmsActivity$$InjectAdapter extends Binding<TmsActivity> implements Provider<TmsActivity>, MembersInjector<TmsActivity> {
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<ProductInfoProvider> productInfoProvider;
  private Binding<BaseReplaceFragmentActivity> supertype;

  public TmsActivity$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get() builds a new
    // activity.
    super("com.SelraTia.deals.ui.pdp.tms.TmsActivity", "members/com.SelraTia.deals.ui.pdp.tms.TmsActivity", false, TmsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", TmsActivity.class, getClass().getClassLoader());
    productInfoProvider = (Binding<ProductInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.table.ProductInfoProvider", TmsActivity.class, getClass().getClassLoader());
    // The members/ key requests the superclass's members injector rather than a provider, so
    // inherited fields are handled by that class's own adapter.
    supertype = (Binding<BaseReplaceFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", TmsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(productInfoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TmsActivity get() {
    // Plain no-arg construction followed by field injection.
    TmsActivity result = new TmsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TmsActivity object) {
    object.navigationInfoProvider = navigationInfoProvider.get();
    object.productInfoProvider = productInfoProvider.get();
    supertype.injectMembers(object);
  }
}
