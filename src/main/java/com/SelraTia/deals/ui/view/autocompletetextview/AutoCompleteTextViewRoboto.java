package com.SelraTia.deals.ui.view.autocompletetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CustomFontProvider;

/**
 * Auto complete edit text view with roboto font support. Based on generic custom view font provider.
 */
public class AutoCompleteTextViewRoboto extends AutoCompleteTextView {

    public AutoCompleteTextViewRoboto(Context context) {
        super(context);
    }

    public AutoCompleteTextViewRoboto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor runs the font provider; the shorter ones go straight to the platform
     * view, so inflating from XML with two arguments keeps the default font.
     */
    public AutoCompleteTextViewRoboto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFontProvider.initFont(this, attrs, R.attr.robotoFontTextViewStyle,
                R.style.Widget_RobotoFontTextViewStyle);
        setIncludeFontPadding(false);
    }
}
