/*
 * Dagger binding that supplies DialogLinkProviderImpl. Its constructor registers the class under
 * its provide key and its "members/" key, and get() builds the instance.
 */
package com.SelraTia.deals.data.logic.dialog;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class DialogLinkProviderImpl$$InjectAdapter extends Binding<DialogLinkProviderImpl> implements Provider<DialogLinkProviderImpl> {
    public DialogLinkProviderImpl$$InjectAdapter() {
        super("com.SelraTia.deals.data.logic.dialog.DialogLinkProviderImpl", "members/com.SelraTia.deals.data.logic.dialog.DialogLinkProviderImpl", false, DialogLinkProviderImpl.class);
    }

    public DialogLinkProviderImpl get() {
        // Each call constructs a new instance, so objects obtained through separate calls share no
        // stored links.
        DialogLinkProviderImpl result = new DialogLinkProviderImpl();
        return result;
    }
}
