package com.SelraTia.deals.ui.filter.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that only fills the BUS field of FilterSuggestPresenter; it is not a singleton
 * and offers no provide key.
 */
public final class FilterSuggestPresenter$$InjectAdapter extends Binding<FilterSuggestPresenter> implements MembersInjector<FilterSuggestPresenter> {
  private Binding<Bus> BUS;

  public FilterSuggestPresenter$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.filter.presenter.FilterSuggestPresenter", false, FilterSuggestPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override 
  public void attach(Linker linker) {
    // attach must run before injectMembers, because BUS stays null until the linker resolves it
    // here.
    BUS = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterSuggestPresenter.class, getClass().getClassLoader());
  }

  /**
   * Adds the other Bindings required by this one.
   */
  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(BUS);
  }

  /**
   * Injects any member fields annotated with @Inject
   */
  @Override 
  public void injectMembers(FilterSuggestPresenter object) {
    object.BUS = BUS.get();
  }

}
