/*
 * Dagger binding for FilterProviderImpl, keyed by the class name and its "members/" key. Its get()
 * constructs a fresh instance with the no-argument constructor.
 */
package com.SelraTia.deals.data.logic.filter;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class FilterProviderImpl$$InjectAdapter extends Binding<FilterProviderImpl> implements Provider<FilterProviderImpl> {
    public FilterProviderImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.logic.filter.FilterProviderImpl", "members/com.SelraTia.deals.data.logic.filter.FilterProviderImpl", false, FilterProviderImpl.class);
    }

    public FilterProviderImpl get() {
        FilterProviderImpl result = new FilterProviderImpl();
        return result;
    }
}
