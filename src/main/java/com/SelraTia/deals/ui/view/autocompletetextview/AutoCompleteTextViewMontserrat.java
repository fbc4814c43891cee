package com.SelraTia.deals.ui.view.autocompletetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CustomFontProvider;

public class AutoCompleteTextViewMontserrat extends AutoCompleteTextView {

    public AutoCompleteTextViewMontserrat(Context context) {
        super(context);
    }

    public AutoCompleteTextViewMontserrat(Context context, AttributeSet attrs) {
        // The platform's own default style, as super(context, attrs) would use.
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    /**
     * This and the two-argument constructor apply the custom font and drop the extra font
     * padding; the one-argument constructor keeps the platform defaults.
     */
    public AutoCompleteTextViewMontserrat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CustomFontProvider.initFont(this, attrs, R.attr.robotoFontTextViewStyle,
                R.style.Widget_RobotoFontTextViewStyle);
        setIncludeFontPadding(false);
    }
}
