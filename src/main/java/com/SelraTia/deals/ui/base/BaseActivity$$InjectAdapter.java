/*
 * Dagger members injector for BaseActivity that fills its nine injected fields. It has only a
 * members key and no provide key, so it injects an activity that already exists and never creates
 * one. attach requests each dependency by key, asking for the bus under the GlobalBus name
 * qualifier and for the action bar handler wrapped in Lazy. getDependencies reports all nine as
 * member-injection dependencies. injectMembers copies each binding's current value into the
 * matching field, so attach must have run before it.
 */
package com.SelraTia.deals.ui.base;

import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.util.TypefaceSpan;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> implements MembersInjector<BaseActivity> {
  private Binding<GoogleApiClient> googleApiClient;
  private Binding<Bus> bus;
  private Binding<Lazy<ActionBarHandler>> actionBarHandler;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<AuthorizationService> authorizationService;
  private Binding<SavesProvider> savesProvider;
  private Binding<RecentViewsProvider> recentViewsProvider;
  private Binding<ErrorHandler> errorHandler;
  private Binding<TypefaceSpan> typefaceSpan;

  public BaseActivity$$InjectAdapter() {
    // A null provide key means this binding offers no Provider and only injects the members of an
    // existing instance.
    super(null, "members/com.SelraTia.deals.ui.base.BaseActivity", false, BaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    googleApiClient = (Binding<GoogleApiClient>)linker.requestBinding("com.google.android.gms.common.api.GoogleApiClient", BaseActivity.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only a bus bound as GlobalBus satisfies it, not an
    // unqualified Bus.
    bus = (Binding<Bus>)linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", BaseActivity.class, getClass().getClassLoader());
    // Requesting Lazy defers building the ActionBarHandler until the first get call. Each later
    // get returns that same handler, so the repeated actionBarHandler.get() calls in
    // AllCategoryActivity all reach one instance.
    actionBarHandler = (Binding<Lazy<ActionBarHandler>>)linker.requestBinding("dagger.Lazy<com.SelraTia.deals.ui.base.ActionBarHandler>", BaseActivity.class, getClass().getClassLoader());
    // This fills the BaseActivity field; AllCategoryActivity declares its own field of the same
    // name, which its adapter fills separately.
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", BaseActivity.class, getClass().getClassLoader());
    authorizationService = (Binding<AuthorizationService>)linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", BaseActivity.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", BaseActivity.class, getClass().getClassLoader());
    recentViewsProvider = (Binding<RecentViewsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.profile.RecentViewsProvider", BaseActivity.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>)linker.requestBinding("com.SelraTia.deals.ui.base.error.ErrorHandler", BaseActivity.class, getClass().getClassLoader());
    typefaceSpan = (Binding<TypefaceSpan>)linker.requestBinding("com.SelraTia.deals.util.TypefaceSpan", BaseActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All nine are member-injection dependencies and none are get-time ones, since this binding
    // never constructs an instance.
    injectMembersBindings.add(googleApiClient);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(actionBarHandler);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(recentViewsProvider);
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(typefaceSpan);
  }

  @Override
  public void injectMembers(BaseActivity object) {
    object.googleApiClient = googleApiClient.get();
    object.bus = bus.get();
    // Stores the Lazy wrapper itself, not a handler; the handler is only built on its first get.
    object.actionBarHandler = actionBarHandler.get();
    object.analyticsProvider = analyticsProvider.get();
    object.authorizationService = authorizationService.get();
    object.savesProvider = savesProvider.get();
    object.recentViewsProvider = recentViewsProvider.get();
    object.errorHandler = errorHandler.get();
    object.typefaceSpan = typefaceSpan.get();
  }

}
