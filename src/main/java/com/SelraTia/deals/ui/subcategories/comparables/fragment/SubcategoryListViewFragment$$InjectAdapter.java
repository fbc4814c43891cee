/*
 * Tells Dagger how to build and fill a SubcategoryListViewFragment. attach asks the Linker for
 * bindings of the bus, the saves provider, the analytics provider and the members of
 * BaseFragmentWithDialog. getDependencies reports all four as member-injection dependencies. get
 * and injectMembers then copy each bound value into the fragment. attach has to run before get or
 * injectMembers, because until then the four Binding fields are null.
 */
package com.SelraTia.deals.ui.subcategories.comparables.fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SubcategoryListViewFragment$$InjectAdapter extends Binding<SubcategoryListViewFragment> implements Provider<SubcategoryListViewFragment>, MembersInjector<SubcategoryListViewFragment> {
  private Binding<Bus> bus;
  private Binding<SavesProvider> savesProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragmentWithDialog> supertype;

  public SubcategoryListViewFragment$$InjectAdapter() {
    // The plain key serves provision and the members/ key serves field injection. NOT_SINGLETON
    // marks the binding as uncached, which matches get below building a new fragment on every
    // call.
    super("com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryListViewFragment", "members/com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryListViewFragment", NOT_SINGLETON, SubcategoryListViewFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SubcategoryListViewFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", SubcategoryListViewFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", SubcategoryListViewFragment.class, getClass().getClassLoader());
    // The base class is requested only by its members/ key, because its fields are filled on an
    // existing fragment rather than a new instance being built.
    supertype = (Binding<BaseFragmentWithDialog>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragmentWithDialog", SubcategoryListViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(analyticsProvider);
    // Every binding goes into injectMembersBindings and none into getBindings. The fragment comes
    // from its no-argument constructor and needs only field injection.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SubcategoryListViewFragment get() {
    SubcategoryListViewFragment result = new SubcategoryListViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SubcategoryListViewFragment object) {
    object.bus = bus.get();
    object.savesProvider = savesProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    // This class's three fields are set first, then the supertype binding fills the fields that
    // BaseFragmentWithDialog declares.
    supertype.injectMembers(object);
  }
}
