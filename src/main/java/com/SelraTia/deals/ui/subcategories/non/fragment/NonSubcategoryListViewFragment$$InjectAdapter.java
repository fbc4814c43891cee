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
 * A binding from {@link NonSubcategoryListViewFragment}'s members to members injections.
 */
public final class NonSubcategoryListViewFragment$$InjectAdapter extends Binding<NonSubcategoryListViewFragment> implements Provider<NonSubcategoryListViewFragment>, MembersInjector<NonSubcategoryListViewFragment> {
  private Binding<Bus> bus;
  private Binding<SavesProvider> savesProvider;
  private Binding<BaseFragmentWithDialog> supertype;

  /**
   * First key provides instances, second injects members. Not a singleton.
   */
  public NonSubcategoryListViewFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryListViewFragment", "members/com.SelraTia.deals.ui.subcategories.non.fragment.NonSubcategoryListViewFragment", false, NonSubcategoryListViewFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NonSubcategoryListViewFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", NonSubcategoryListViewFragment.class, getClass().getClassLoader());
    // The members key injects only BaseFragmentWithDialog's fields into this object and never
    // creates a base instance.
    supertype = (Binding<BaseFragmentWithDialog>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragmentWithDialog", NonSubcategoryListViewFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for this type.
   *
   * @param getBindings the dependencies of the type's constructor; unused here.
   * @param injectMembersBindings receives the injectable members of this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public NonSubcategoryListViewFragment get() {
    // The fragment must keep a public no-argument constructor for this.
    NonSubcategoryListViewFragment result = new NonSubcategoryListViewFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   * Delegates members injections to the supertype.
   */
  @Override
  public void injectMembers(NonSubcategoryListViewFragment object) {
    // Both fields must be set before onCreate, which registers with bus and later reads
    // savesProvider. Base-class fields follow.
    object.bus = bus.get();
    object.savesProvider = savesProvider.get();
    supertype.injectMembers(object);
  }

}
