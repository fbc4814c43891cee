/*
 * Sets and clears ContactItem's number field from the view with id contact_item_number. The view
 * is cast to TextView, so a different widget under that id fails in inject.
 */
package com.SelraTia.deals.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the number text view by id. The id must exist in contact_item.
 */
public class ContactItem$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ContactItem target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_item_number, "field 'number'");
    target.number = (TextView) view;
  }

  public static void reset(ContactItem target) {
    target.number = null;
  }
}
