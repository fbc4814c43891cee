package com.SelraTia.deals.ui.search.result.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} suitable for reflective construction.
 */
public final class SearchListViewPresenter$$InjectAdapter extends Binding<SearchListViewPresenter>
    implements MembersInjector<SearchListViewPresenter> {
  private Binding<Bus> bus;

  public SearchListViewPresenter$$InjectAdapter() {
    // The members key names the class whose fields this adapter fills. Null means there is no
    // provide key, and false means it is not a singleton.
    super(null, "members/com.SelraTia.deals.ui.search.result.presenter.SearchListViewPresenter", false, SearchListViewPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // bus stays null until attach runs, so injectMembers must come after it.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SearchListViewPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The Bus is a field dependency, so it goes only into the members set.
    injectMembersBindings.add(bus);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying its dependencies.
   */
  @Override
  public void injectMembers(SearchListViewPresenter object) {
    object.bus = bus.get();
  }

}
