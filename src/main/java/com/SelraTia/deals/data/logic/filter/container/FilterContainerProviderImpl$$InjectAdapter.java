/*
 * Dagger binding that creates FilterContainerProviderImpl with its no-argument constructor. Every
 * get() returns a new object, so two instances obtained this way hold independent containers.
 */
package com.SelraTia.deals.data.logic.filter.container;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class FilterContainerProviderImpl$$InjectAdapter extends Binding<FilterContainerProviderImpl> implements Provider<FilterContainerProviderImpl> {
    public FilterContainerProviderImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.logic.filter.container.FilterContainerProviderImpl", "members/com.SelraTia.deals.data.logic.filter.container.FilterContainerProviderImpl", false, FilterContainerProviderImpl.class);
    }

    public FilterContainerProviderImpl get() {
        FilterContainerProviderImpl result = new FilterContainerProviderImpl();
        return result;
    }
}
