/*
 * Lets Dagger fill the analyticsProvider field of OfflineSellerDetailsPresenter. attach asks the
 * linker for the AnalyticsProvider binding, getDependencies reports it as a members-injection
 * dependency, and injectMembers assigns a value from it. attach must run before the other two,
 * because both read the binding it stores.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OfflineSellerDetailsPresenter$$InjectAdapter extends Binding<OfflineSellerDetailsPresenter>
        implements MembersInjector<OfflineSellerDetailsPresenter> {
    private Binding<AnalyticsProvider> analyticsProvider;

    public OfflineSellerDetailsPresenter$$InjectAdapter() {
        // The null first argument and false flag make this a members-only binding that never
        // constructs presenters.
        super(null, "members/com.SelraTia.deals.ui.pdp.presenter.OfflineSellerDetailsPresenter", false, OfflineSellerDetailsPresenter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", OfflineSellerDetailsPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(analyticsProvider);
    }

    @Override
    public void injectMembers(OfflineSellerDetailsPresenter object) {
        // Plain field assignment from another class, so the presenter's field cannot be private.
        object.analyticsProvider = analyticsProvider.get();
    }

}
