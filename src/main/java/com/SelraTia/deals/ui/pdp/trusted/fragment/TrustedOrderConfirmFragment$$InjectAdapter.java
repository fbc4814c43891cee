package com.SelraTia.deals.ui.pdp.trusted.fragment;

import com.SelraTia.deals.data.api.server.service.tms.TmsStatusService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for injecting members into {@link TrustedOrderConfirmFragment}.
 */
public final class TrustedOrderConfirmFragment$$InjectAdapter extends Binding<TrustedOrderConfirmFragment>
  implements Provider<TrustedOrderConfirmFragment>, MembersInjector<TrustedOrderConfirmFragment> {
  private Binding<TmsStatusService> tmsStatusService;
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseFragment> supertype;

  /**
   * Creates a new {@link TrustedOrderConfirmFragment} {@link Binding}.
   */
  public TrustedOrderConfirmFragment$$InjectAdapter() {
    // The false marks this binding as not a singleton, so every get() builds a new fragment.
    super("com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderConfirmFragment", "members/com.SelraTia.deals.ui.pdp.trusted.fragment.TrustedOrderConfirmFragment", false, TrustedOrderConfirmFragment.class);
  }

  /**
   * Links Binding dependencies.
   *
   * @param linker the linker used to create and link Bindings into the
   *     object graph
   */
  @Override
  public void attach(Linker linker) {
    tmsStatusService = (Binding<TmsStatusService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.tms.TmsStatusService", TrustedOrderConfirmFragment.class, getClass().getClassLoader());
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", TrustedOrderConfirmFragment.class, getClass().getClassLoader());
    // The members/ key asks only for field injection into the BaseFragment part, never for
    // constructing a BaseFragment.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", TrustedOrderConfirmFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the member bindings of this {@link Binding} to the provided sets.
   *
   * @param getBindings a set of bindings needed by {@link #get()}
   * @param injectMembersBindings a set of bindings needed by {@link #injectMembers(TrustedOrderConfirmFragment)}
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings gets nothing because the fragment's constructor takes no arguments. All
    // dependencies belong to member injection.
    injectMembersBindings.add(tmsStatusService);
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public TrustedOrderConfirmFragment get() {
    TrustedOrderConfirmFragment result = new TrustedOrderConfirmFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@link javax.inject.Inject @Inject} fields of {@code object}, then those of its supertype.
   *
   * @param object an object whose members to inject
   */
  @Override
  public void injectMembers(TrustedOrderConfirmFragment object) {
    // This class's fields are filled first and BaseFragment's afterwards, so BaseFragment's
    // injected fields are not yet set while these are assigned.
    object.tmsStatusService = tmsStatusService.get();
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }
}
