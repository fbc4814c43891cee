/*
 * Dagger binding for GoogleApiClientProviderImpl. Its get() constructs a new provider on each
 * call, so a client set on one instance is not visible through another.
 */
package com.SelraTia.deals.data.logic.login.google;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class GoogleApiClientProviderImpl$$InjectAdapter extends Binding<GoogleApiClientProviderImpl> implements Provider<GoogleApiClientProviderImpl> {
    public GoogleApiClientProviderImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.logic.login.google.GoogleApiClientProviderImpl", "members/com.SelraTia.deals.data.logic.login.google.GoogleApiClientProviderImpl", false, GoogleApiClientProviderImpl.class);
    }

    public GoogleApiClientProviderImpl get() {
        GoogleApiClientProviderImpl result = new GoogleApiClientProviderImpl();
        return result;
    }
}
