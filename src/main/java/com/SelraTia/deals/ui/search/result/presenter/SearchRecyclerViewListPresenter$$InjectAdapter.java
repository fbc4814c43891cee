package com.SelraTia.deals.ui.search.result.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Fills only the bus field of SearchRecyclerViewListPresenter. The null provide key means this
 * binding creates no instances. The presenter is built with its constructor and injected
 * afterwards.
 */
public final class SearchRecyclerViewListPresenter$$InjectAdapter extends Binding<SearchRecyclerViewListPresenter> implements MembersInjector<SearchRecyclerViewListPresenter> {
  private Binding<Bus> bus;

  public SearchRecyclerViewListPresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.search.result.presenter.SearchRecyclerViewListPresenter", false, SearchRecyclerViewListPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The Bus binding is looked up by this fully qualified key, so the key must match how Bus is
    // bound in the graph.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SearchRecyclerViewListPresenter.class, getClass().getClassLoader());
  }

  /**
   * Adds the other Bindings required by this one.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  /**
   * Injects any member fields on the given object that are required by
   * this binding.
   */
  @Override
  public void injectMembers(SearchRecyclerViewListPresenter object) {
    object.bus = bus.get();
  }
}
