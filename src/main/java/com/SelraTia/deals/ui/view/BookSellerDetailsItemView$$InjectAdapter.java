/*
 * Supplies the dependencies of a BookSellerDetailsItemView to an instance that already exists
 * rather than constructing one. attach resolves the analytics, preferences and BaseView member
 * bindings through the Linker. getDependencies reports all three as members-injection
 * dependencies. injectMembers copies the two resolved values into the view's fields and then hands
 * the same object to the BaseView binding. attach must run before injectMembers, because until
 * then the three binding fields are null.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A <code>dagger.internal.Binding</code> implementation which supports
 * injecting members of a class.
 */
public final class BookSellerDetailsItemView$$InjectAdapter extends Binding<BookSellerDetailsItemView> implements MembersInjector<BookSellerDetailsItemView> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<BaseView> supertype;

  public BookSellerDetailsItemView$$InjectAdapter() {
    // The provide key is null and only the members key is given, so this binding can fill in
    // fields of a view created elsewhere but can never create one.
    super(null, "members/com.SelraTia.deals.ui.view.BookSellerDetailsItemView", false, BookSellerDetailsItemView.class);
  }

  @Override public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", BookSellerDetailsItemView.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", BookSellerDetailsItemView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", BookSellerDetailsItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(BookSellerDetailsItemView object) {
    object.analyticsProvider = analyticsProvider.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    // Running the BaseView binding after the subclass fields means the parent's injected members
    // are set on the same object as well.
    supertype.injectMembers(object);
  }

}
