/*
 * Shows one phone number as plain text and holds no other state. setContent needs the number field
 * already bound, or it fails on null.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.InjectView;

import com.SelraTia.deals.R;

/**
 * One row of the store's call dialog: a phone number. The caller makes the row dial it.
 */
public class ContactItem extends BaseView {

    @InjectView(R.id.contact_item_number) TextView number;

    public ContactItem(Context context) {
        super(context);
    }

    public ContactItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String contactNumber) {
        number.setText(contactNumber);
    }
}
