package com.SelraTia.deals.ui.search.presenter;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code @Inject}-annotated fields and constructors.
 */
public final class HomeSearchPresenter$$InjectAdapter extends Binding<HomeSearchPresenter> implements MembersInjector<HomeSearchPresenter> {
  private Binding<AutoSuggestProvider> autoSuggestProvider;
  private Binding<AnalyticsProvider> analyticsProvider;

  public HomeSearchPresenter$$InjectAdapter() {
    // No provide key is passed, so this binding only injects members into an instance built
    // elsewhere.
    super(null, "members/com.SelraTia.deals.ui.search.presenter.HomeSearchPresenter", false, HomeSearchPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each dependency is looked up by its fully qualified class-name key.
    autoSuggestProvider = (Binding<AutoSuggestProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProvider", HomeSearchPresenter.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", HomeSearchPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member dependencies, so the linker resolves them before injectMembers runs.
    injectMembersBindings.add(autoSuggestProvider);
    injectMembersBindings.add(analyticsProvider);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(HomeSearchPresenter object) {
    // Only these two fields are set here; recentSearchStore, context and the view presenter come
    // through the constructor.
    object.autoSuggestProvider = autoSuggestProvider.get();
    object.analyticsProvider = analyticsProvider.get();
  }

}
