/*
 * Dagger binding that builds AnalyticsProviderImpl. attach() resolves bindings for the
 * constructor's Context and for the two injected fields. getDependencies() reports them as
 * constructor and member dependencies. get() calls the constructor and then fills the fields
 * through injectMembers(). attach() must run before get() or injectMembers(), because the binding
 * fields stay null until then.
 */
package com.SelraTia.deals.data.logic.analytics;

import android.content.Context;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsProviderImpl$$InjectAdapter extends Binding<AnalyticsProviderImpl> implements Provider<AnalyticsProviderImpl>, MembersInjector<AnalyticsProviderImpl> {
  private Binding<Context> parameter_context;
  private Binding<KinesisRecorder> field_kinesisRecorder;
  private Binding<SharedPreferencesProvider> field_sharedPreferencesProvider;

  public AnalyticsProviderImpl$$InjectAdapter() {
    // The first key is used for provision and the "members/" key for field injection. false means
    // each get() builds a new instance.
    super("com.SelraTia.deals.data.logic.analytics.AnalyticsProviderImpl", "members/com.SelraTia.deals.data.logic.analytics.AnalyticsProviderImpl", false, AnalyticsProviderImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_context = (Binding<Context>) linker.requestBinding("android.content.Context", AnalyticsProviderImpl.class, getClass().getClassLoader());
    field_kinesisRecorder = (Binding<KinesisRecorder>) linker.requestBinding("com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder", AnalyticsProviderImpl.class, getClass().getClassLoader());
    field_sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", AnalyticsProviderImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context is needed to call the constructor, while the other two bindings are only needed when
    // fields are injected.
    getBindings.add(parameter_context);
    injectMembersBindings.add(field_kinesisRecorder);
    injectMembersBindings.add(field_sharedPreferencesProvider);
  }

  @Override
  public AnalyticsProviderImpl get() {
    AnalyticsProviderImpl result = new AnalyticsProviderImpl(parameter_context.get());
    // Fields are assigned only after the constructor returns, so the constructor cannot use
    // kinesisRecorder or sharedPreferencesProvider.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AnalyticsProviderImpl object) {
    object.kinesisRecorder = field_kinesisRecorder.get();
    object.sharedPreferencesProvider = field_sharedPreferencesProvider.get();
  }
}
