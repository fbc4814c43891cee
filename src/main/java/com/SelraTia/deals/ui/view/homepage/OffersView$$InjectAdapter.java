package com.SelraTia.deals.ui.view.homepage;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.view.BaseView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing members injections for
 * {@link  com.SelraTia.deals.ui.view.homepage.OffersView}<br>.
 */
public final class OffersView$$InjectAdapter extends Binding<OffersView>
    implements MembersInjector<OffersView> {
  /**
   * All four bindings are null until attach runs, and injectMembers relies on that having
   * happened.
   */
  private Binding<CategoryStructureProvider> categoryStructureProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseView> supertype;

  /**
   * Creates a new binding to {@link  com.SelraTia.deals.ui.view.homepage.OffersView}
   * members.
   */
  public OffersView$$InjectAdapter() {
    // The null provide key means OffersView is only member-injected here, never constructed by
    // Dagger, and it is not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.homepage.OffersView", false,
        com.SelraTia.deals.ui.view.homepage.OffersView.class);
  }

  /**
   * Initializes this binding.
   * @param linker The linker that may be used to satisfy this binding's dependencies.
   */
  @Override public void attach(Linker linker) {
    // The keys are fully qualified class names and must match the bound types exactly, so renaming
    // a provider class breaks the lookup.
    categoryStructureProvider = (Binding<CategoryStructureProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.categories.CategoryStructureProvider", com.SelraTia.deals.ui.view.homepage.OffersView.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", com.SelraTia.deals.ui.view.homepage.OffersView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", com.SelraTia.deals.ui.view.homepage.OffersView.class, getClass().getClassLoader());
    // The "members/" key in library mode lets BaseView inject its own @Inject fields without
    // requiring it to have any.
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", com.SelraTia.deals.ui.view.homepage.OffersView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Provides the direct dependencies of this binding.
   * @param getBindings A sink for this binding's direct dependencies.
   * @param injectMembersBindings A sink for the members injections performed by this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All four are members-injection dependencies, and getBindings gets nothing because no
    // constructor is involved.
    injectMembersBindings.add(categoryStructureProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any member fields annotated with {@code @Inject}.
   * @param object The object having its members injected.
   */
  @Override public void injectMembers(OffersView object) {
    // OffersView's own fields are set before BaseView's members are injected.
    object.categoryStructureProvider = categoryStructureProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    supertype.injectMembers(object);
  }
}
