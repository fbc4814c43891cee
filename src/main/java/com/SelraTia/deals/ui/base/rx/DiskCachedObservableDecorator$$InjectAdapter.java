/*
 * Dagger members injector for DiskCachedObservableDecorator. It resolves the
 * SharedPreferencesProvider, AnalyticsProvider and Gson bindings from the linker and copies their
 * values into an existing instance's fields. attach must run before injectMembers, or the binding
 * fields are still null. getDependencies reports the three bindings as members-injection
 * dependencies so the graph can link and validate them.
 */
package com.SelraTia.deals.ui.base.rx;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding which injects the members of an existing
 * {@link DiskCachedObservableDecorator} instance.
 */
public final class DiskCachedObservableDecorator$$InjectAdapter extends Binding<DiskCachedObservableDecorator> implements MembersInjector<DiskCachedObservableDecorator> {
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<Gson> gson;

  /** Creates a binding that can inject the members of an existing instance. */
  public DiskCachedObservableDecorator$$InjectAdapter() {
    // There is no provide key, since this binding only injects members of instances created
    // elsewhere. The members key identifies it, the binding is not a singleton, and the class is
    // recorded as the requirer.
    super(null, "members/com.SelraTia.deals.ui.base.rx.DiskCachedObservableDecorator", false, DiskCachedObservableDecorator.class);
  }

  @Override
  public void attach(Linker linker) {
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", DiskCachedObservableDecorator.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", DiskCachedObservableDecorator.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DiskCachedObservableDecorator.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(gson);
  }

  @Override
  public void injectMembers(DiskCachedObservableDecorator object) {
    // Each get returns the value its binding supplies. The target fields are package-private, so
    // they can be set from here.
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.analyticsProvider = analyticsProvider.get();
    object.gson = gson.get();
  }

}
