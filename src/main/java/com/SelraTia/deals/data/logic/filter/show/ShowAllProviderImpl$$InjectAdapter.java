/*
 * Dagger binding for ShowAllProviderImpl that names the class under its provide and "members/"
 * keys. Its get() simply calls the no-argument constructor to make a new instance.
 */
package com.SelraTia.deals.data.logic.filter.show;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ShowAllProviderImpl$$InjectAdapter extends Binding<ShowAllProviderImpl> implements Provider<ShowAllProviderImpl> {
    public ShowAllProviderImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.logic.filter.show.ShowAllProviderImpl", "members/com.SelraTia.deals.data.logic.filter.show.ShowAllProviderImpl", false, ShowAllProviderImpl.class);
    }

    public ShowAllProviderImpl get() {
        ShowAllProviderImpl result = new ShowAllProviderImpl();
        return result;
    }
}
