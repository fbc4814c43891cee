/*
 * Binds the contacts dialog's callListContainer to its view by id, and reset clears it; the lookup
 * is required, so a layout without that id throws.
 */
package com.SelraTia.deals.ui.pdp.presenter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

public class OfflineSellerDetailsPresenter$ContactsDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OfflineSellerDetailsPresenter.ContactsDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contacts_dialog_call_list_container, "field 'callListContainer'");
    target.callListContainer = (LinearLayout) view;
  }

  public static void reset(OfflineSellerDetailsPresenter.ContactsDialog target) {
    target.callListContainer = null;
  }
}
