/*
 * Supplies MainActivity instances and fills their injected fields for a Dagger 1 object graph. The
 * linker first calls attach, which looks up one binding per injected field by its fully qualified
 * type name, plus a members binding for BaseActivity. getDependencies then reports all of them so
 * the graph can link them before use. get builds an activity with the no-argument constructor and
 * passes it to injectMembers, which copies each binding's value into the matching field and then
 * lets the BaseActivity binding fill the inherited fields. get and injectMembers rely on attach
 * having run, since every binding field starts out null.
 */
package com.SelraTia.deals.ui;

import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.services.OnSmsReceiver;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.MainActivity
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  /**
   * Each field holds the linked binding for one injected MainActivity field, and all of them stay
   * null until attach runs.
   */
  private Binding<Bus> bus;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<AuthorizationService> authorizationService;
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
  private Binding<SavesService> savesService;
  private Binding<SavesProvider> savesProvider;
  private Binding<KinesisRecorder> kinesisRecorder;
  private Binding<OnSmsReceiver> onSmsReceiver;
  /**
   * Binding for the members of BaseActivity, used to inject inherited fields rather than to create
   * a BaseActivity.
   */
  private Binding<BaseActivity> supertype;

  public MainActivity$$InjectAdapter() {
    // The first key is used when a MainActivity itself is requested and the second when only its
    // members are injected; the false flag marks the binding as not a singleton, matching get,
    // which builds a new activity on every call.
    super("com.SelraTia.deals.ui.MainActivity", "members/com.SelraTia.deals.ui.MainActivity", false, MainActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainActivity.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", MainActivity.class, getClass().getClassLoader());
    authorizationService = (Binding<AuthorizationService>) linker.requestBinding("com.SelraTia.deals.data.auth.AuthorizationService", MainActivity.class, getClass().getClassLoader());
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", MainActivity.class, getClass().getClassLoader());
    savesService = (Binding<SavesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.user.save.list.SavesService", MainActivity.class, getClass().getClassLoader());
    savesProvider = (Binding<SavesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.user.saves.SavesProvider", MainActivity.class, getClass().getClassLoader());
    kinesisRecorder = (Binding<KinesisRecorder>) linker.requestBinding("com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder", MainActivity.class, getClass().getClassLoader());
    onSmsReceiver = (Binding<OnSmsReceiver>) linker.requestBinding("com.SelraTia.deals.services.OnSmsReceiver", MainActivity.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of the superclass, so no BaseActivity object
    // is built through this binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Every dependency is listed as a members-injection dependency and none as a get dependency,
    // because each one is consumed by a field assignment in injectMembers.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(authorizationService);
    injectMembersBindings.add(sharedPreferencesProvider);
    injectMembersBindings.add(savesService);
    injectMembersBindings.add(savesProvider);
    injectMembersBindings.add(kinesisRecorder);
    injectMembersBindings.add(onSmsReceiver);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final MainActivity object) {
    // Each value is fetched from its linked binding at injection time, so whether an instance is
    // shared or fresh depends on that type's own binding.
    object.bus = bus.get();
    object.analyticsProvider = analyticsProvider.get();
    object.authorizationService = authorizationService.get();
    object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    object.savesService = savesService.get();
    object.savesProvider = savesProvider.get();
    object.kinesisRecorder = kinesisRecorder.get();
    object.onSmsReceiver = onSmsReceiver.get();
    // Inherited fields are filled last, after all eight MainActivity fields.
    supertype.injectMembers(object);
  }
}
