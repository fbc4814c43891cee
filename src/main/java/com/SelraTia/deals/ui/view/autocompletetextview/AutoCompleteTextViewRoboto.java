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
        // The platform's own default style, as super(context, attrs) would use.
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    /**
     * This and the two-argument constructor run the font provider; the one-argument one goes
     * straight to the platform view.
     */
    public AutoCompleteTextViewRoboto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFontProvider.initFont(this, attrs, R.attr.robotoFontTextViewStyle,
                R.style.Widget_RobotoFontTextViewStyle);
        setIncludeFontPadding(false);
    }
}
