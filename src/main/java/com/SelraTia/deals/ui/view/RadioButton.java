/*
 * Adds nothing to android.widget.RadioButton: the three constructors only pass their arguments up,
 * so it behaves exactly like the platform widget under its own type.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Radio button of the deals filter row. DealSubcategoryActivity builds these in code and styles
 * each one (background, colors, text).
 */
public class RadioButton extends android.widget.RadioButton {

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
