package com.SelraTia.deals.ui.search.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code @Inject}-annotated fields and constructors.
 */
public final class AutoSuggestPresenter$$InjectAdapter extends Binding<AutoSuggestPresenter> implements MembersInjector<AutoSuggestPresenter> {
  private Binding<Bus> BUS;

  public AutoSuggestPresenter$$InjectAdapter() {
    // No provide key is passed, so this binding only injects members into an instance built
    // elsewhere.
    super(null, "members/com.SelraTia.deals.ui.search.presenter.AutoSuggestPresenter", false, AutoSuggestPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Looks up the bus by its class-name key, on behalf of AutoSuggestPresenter.
    BUS = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AutoSuggestPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(BUS);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AutoSuggestPresenter object) {
    // Only BUS is set here; context and the toggle presenter come from the constructor.
    object.BUS = BUS.get();
  }

}
