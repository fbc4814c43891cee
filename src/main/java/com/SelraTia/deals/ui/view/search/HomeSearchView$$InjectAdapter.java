/*
 * Dagger binding that fills the injected fields of a HomeSearchView that already exists; it has no
 * get method, so it never builds the view. attach must run first, since it looks up the bindings
 * for the four services and for BaseView's members. getDependencies reports those bindings to the
 * graph. injectMembers then copies each binding's value into the view's package-private fields and
 * finally hands the view to the BaseView binding, which fills inherited fields.
 */
package com.SelraTia.deals.ui.view.search;

import com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;
import com.SelraTia.deals.ui.view.BaseView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomeSearchView$$InjectAdapter extends Binding<HomeSearchView> implements MembersInjector<HomeSearchView> {
  private Binding<AutoSuggestService> autoSuggestService;
  private Binding<AutoSuggestProvider> autoSuggestProvider;
  private Binding<RecentSearchStore> recentSearchStore;
  private Binding<Bus> BUS;
  private Binding<BaseView> supertype;

  /**
   * The null provide key means only the members key is registered, so this binding can answer
   * injectMembers requests but cannot hand out HomeSearchView instances.
   */
  public HomeSearchView$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.view.search.HomeSearchView", false, HomeSearchView.class);
  }

  @Override
  public void attach(Linker linker) {
    autoSuggestService = (Binding<AutoSuggestService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.search.suggest.AutoSuggestService", HomeSearchView.class, getClass().getClassLoader());
    autoSuggestProvider = (Binding<AutoSuggestProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider", HomeSearchView.class, getClass().getClassLoader());
    recentSearchStore = (Binding<RecentSearchStore>) linker.requestBinding("com.SelraTia.deals.data.logic.search.recent.RecentSearchStore", HomeSearchView.class, getClass().getClassLoader());
    BUS = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomeSearchView.class, getClass().getClassLoader());
    // The parent is requested by its members key so its own @Inject fields get filled too; the
    // trailing false, true mean it need not have injections and is treated as a library binding,
    // so linking does not fail either way.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", HomeSearchView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into getBindings, because this
    // binding only injects members.
    injectMembersBindings.add(autoSuggestService);
    injectMembersBindings.add(autoSuggestProvider);
    injectMembersBindings.add(recentSearchStore);
    injectMembersBindings.add(BUS);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(HomeSearchView object) {
    // Each get call relies on attach having run; before that the binding fields are null.
    object.autoSuggestService = autoSuggestService.get();
    object.autoSuggestProvider = autoSuggestProvider.get();
    object.recentSearchStore = recentSearchStore.get();
    object.BUS = BUS.get();
    supertype.injectMembers(object);
  }

}
