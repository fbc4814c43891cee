/*
 * Dagger binding that builds SearchLocationProviderImpl through its no-argument constructor.
 * Because get() creates a new object each time, the flag and both streams belong to a single
 * instance.
 */
package com.SelraTia.deals.data.logic.location;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class SearchLocationProviderImpl$$InjectAdapter extends Binding<SearchLocationProviderImpl> implements Provider<SearchLocationProviderImpl> {
    public SearchLocationProviderImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.logic.location.SearchLocationProviderImpl", "members/com.SelraTia.deals.data.logic.location.SearchLocationProviderImpl", false, SearchLocationProviderImpl.class);
    }

    public SearchLocationProviderImpl get() {
        SearchLocationProviderImpl result = new SearchLocationProviderImpl();
        return result;
    }
}
