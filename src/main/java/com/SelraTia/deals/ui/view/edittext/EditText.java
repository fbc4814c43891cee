/*
 * Adds no behaviour to android.widget.EditText: the three constructors pass their arguments
 * straight up, so creating it in XML or in code works as it does for the platform widget.
 */
package com.SelraTia.deals.ui.view.edittext;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own edit text type, used for the search query field.
 */
public class EditText extends android.widget.EditText {

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
