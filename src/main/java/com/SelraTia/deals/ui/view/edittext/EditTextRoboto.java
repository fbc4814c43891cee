package com.SelraTia.deals.ui.view.edittext;

import android.content.Context;
import android.util.AttributeSet;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CustomFontProvider;

/**
 * Edit text view with roboto font support. Based on generic custom view font provider.
 */
public class EditTextRoboto extends android.widget.EditText {

    public EditTextRoboto(Context context) {
        super(context);
    }

    public EditTextRoboto(Context context, AttributeSet attrs) {
        // Passes the custom style attribute as the default and delegates to the constructor below,
        // so initFont runs here too.
        this(context, attrs, R.attr.robotoFontEditTextStyle);
    }

    public EditTextRoboto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFontProvider.initFont(this, attrs, R.attr.robotoFontEditTextStyle,
                R.style.Widget_RobotoFontEditTextStyle);
    }
}
