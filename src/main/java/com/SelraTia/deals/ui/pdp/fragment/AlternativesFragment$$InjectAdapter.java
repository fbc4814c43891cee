/*
 * Dagger 1 binding that creates AlternativesFragment instances and fills their injected fields.
 * attach asks the Linker for one binding per injected field plus the BaseFragment members binding,
 * and getDependencies reports those same bindings. get builds a fragment with the no-argument
 * constructor and passes it to injectMembers. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService;
import com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AlternativesFragment$$InjectAdapter extends Binding<AlternativesFragment> implements Provider<AlternativesFragment>, MembersInjector<AlternativesFragment> {
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<AlternativesService> alternativesService;
  private Binding<AlternativesListService> alternativesListService;
  private Binding<BaseFragment> supertype;

  /**
   * The first key is the provide key and the second, with the members/ prefix, the
   * members-injection key; false means no singleton, and get builds a new fragment on every call.
   */
  public AlternativesFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.pdp.fragment.AlternativesFragment", "members/com.SelraTia.deals.ui.pdp.fragment.AlternativesFragment", false, AlternativesFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", AlternativesFragment.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", AlternativesFragment.class, getClass().getClassLoader());
    alternativesService = (Binding<AlternativesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.AlternativesService", AlternativesFragment.class, getClass().getClassLoader());
    alternativesListService = (Binding<AlternativesListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.reviews.alternatives.list.AlternativesListService", AlternativesFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injection rather than a way to construct it,
    // so the superclass's own injected fields are filled on the same object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", AlternativesFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All five bindings go to injectMembersBindings and none to getBindings, since the fragment
   * comes from its plain constructor and every dependency reaches it by field assignment.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(alternativesService);
    injectMembersBindings.add(alternativesListService);
    injectMembersBindings.add(supertype);
  }

  @Override public AlternativesFragment get() {
    AlternativesFragment result = new AlternativesFragment();
    injectMembers(result);
    return result;
  }

  /**
   * The subclass fields are assigned from each binding's get first, then the superclass binding
   * injects BaseFragment's fields into the same object.
   */
  @Override public void injectMembers(AlternativesFragment object) {
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.alternativesService = alternativesService.get();
    object.alternativesListService = alternativesListService.get();
    supertype.injectMembers(object);
  }

}
