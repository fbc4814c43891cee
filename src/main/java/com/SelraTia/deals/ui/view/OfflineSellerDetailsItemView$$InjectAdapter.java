/*
 * Supplies Dagger members injection for OfflineSellerDetailsItemView. attach resolves the
 * analytics binding and the BaseView members binding through the Linker, and getDependencies
 * reports both as members-injection dependencies. injectMembers sets the analyticsProvider field
 * and then lets the supertype binding fill BaseView's fields, so attach must run first or both
 * bindings are still null.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing members injection for class {@link com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView}.
 */
public final class OfflineSellerDetailsItemView$$InjectAdapter extends Binding<OfflineSellerDetailsItemView>
		implements MembersInjector<OfflineSellerDetailsItemView> {
	private Binding<AnalyticsProvider> analyticsProvider;
	private Binding<BaseView> supertype;

	public OfflineSellerDetailsItemView$$InjectAdapter() {
		// A null provide key with a members/ key means this binding only fills fields of an
		// existing view and never constructs one; false marks it as not a singleton.
		super(null, "members/com.SelraTia.deals.ui.view.OfflineSellerDetailsItemView", false, OfflineSellerDetailsItemView.class);
	}

	@Override
	public void attach(Linker linker) {
		analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OfflineSellerDetailsItemView.class, getClass().getClassLoader());
		// The extra false lets BaseView have no injectable members of its own.
		supertype = (Binding<BaseView>)linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", OfflineSellerDetailsItemView.class, getClass().getClassLoader(),
				false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(analyticsProvider);
		injectMembersBindings.add(supertype);
	}

	@Override
	public void injectMembers(OfflineSellerDetailsItemView object) {
		object.analyticsProvider = analyticsProvider.get();
		supertype.injectMembers(object);
	}

}
