/*
 * Supplies Top10Fragment instances to Dagger's object graph and fills their injected fields.
 * attach looks up, by key through the Linker, the bindings for the list service, the navigation
 * info provider and BaseFragment's members. getDependencies reports all three as members-injection
 * dependencies. get builds a fragment with the no-argument constructor and then injects it. attach
 * has to run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.SelraTia.deals.ui.subcategories.top10.fragment;

import com.SelraTia.deals.data.api.server.service.top10.Top10ListService;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Top10Fragment$$InjectAdapter extends Binding<Top10Fragment> implements Provider<Top10Fragment>, MembersInjector<Top10Fragment> {
  private Binding<Top10ListService> top10ListService;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<BaseFragment> supertype;

  public Top10Fragment$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key; false marks
    // the binding as not a singleton.
    super("com.SelraTia.deals.ui.subcategories.top10.fragment.Top10Fragment", "members/com.SelraTia.deals.ui.subcategories.top10.fragment.Top10Fragment", false, Top10Fragment.class);
  }

  @Override
  public void attach(Linker linker) {
    top10ListService = (Binding<Top10ListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.top10.Top10ListService", Top10Fragment.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", Top10Fragment.class, getClass().getClassLoader());
    // The members key lets BaseFragment's own injected fields be filled too; the false argument
    // lets that class have no injectable members without failing.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", Top10Fragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(top10ListService);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Top10Fragment get() {
    Top10Fragment result = new Top10Fragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(Top10Fragment object) {
    // The subclass fields are assigned first, and then the supertype binding fills the fields
    // declared on BaseFragment.
    object.top10ListService = top10ListService.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    supertype.injectMembers(object);
  }
}
