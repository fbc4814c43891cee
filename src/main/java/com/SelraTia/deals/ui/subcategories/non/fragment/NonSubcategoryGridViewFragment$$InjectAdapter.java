/*
 * Dagger binding that builds a NonSubcategoryGridViewFragment and fills its injected fields.
 * attach must run first: it asks the Linker for the Bus and SavesProvider bindings by their type
 * keys, and for the members-only binding of BaseFragmentWithDialog. get creates the fragment with
 * its no-argument constructor and passes it to injectMembers. injectMembers sets this class's two
 * fields and then lets the supertype binding fill the inherited ones.
 */
package com.SelraTia.deals.ui.subcategories.non.fragment;

import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragmentWithDialog;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class for Dagger to inject the dependencies of NonSubcategoryGridViewFragment, and to
 * inject the members of any subclasses of NonSubcategoryGridViewFragment.
 */
public final class NonSubcategoryGridViewFragment$$InjectAdapter extends Binding<NonSubcategoryGridViewFragment> implements Provider<NonSubcategoryGridViewFragment>, MembersInjector<NonSubcategoryGridViewFragment> {
  private Binding<Bus> bus;
  private Binding<SavesProvider> savesProvider;
  private Binding<BaseFragmentWithDialog> supertype;

  public NonSubcategoryGridViewFragment$$InjectAdapter() {
    // The second key carries the members/ prefix used for field injection; false marks the binding
    // as not a singleton.
    super("com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryGridViewFragment", "members/com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryGridViewFragment", false, NonSubcategoryGridViewFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NonSubcategoryGridViewFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", NonSubcategoryGridViewFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentWithDialog>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragmentWithDialog", NonSubcategoryGridViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings are reported only as members-injection dependencies, because construction
    // needs no arguments.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NonSubcategoryGridViewFragment get() {
    NonSubcategoryGridViewFragment result = new NonSubcategoryGridViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NonSubcategoryGridViewFragment object) {
    object.bus = bus.get();
    object.savesProvider = savesProvider.get();
    // Inherited fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }

}
