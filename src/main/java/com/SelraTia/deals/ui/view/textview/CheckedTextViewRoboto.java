/*
 * A checked text view whose attribute constructors pass the XML attributes to
 * CustomFontProvider.initFont, together with a fixed style attribute and a fixed default style.
 */
package com.SelraTia.deals.ui.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CustomFontProvider;

public class CheckedTextViewRoboto extends CheckedTextView {

    /**
     * This path never calls initFont, so a view built in code without attributes gets no such
     * setup.
     */
    public CheckedTextViewRoboto(Context context) {
        super(context);
    }

    public CheckedTextViewRoboto(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.robotoFontCheckedTextViewStyle);
    }

    public CheckedTextViewRoboto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initFont always gets robotoFontCheckedTextViewStyle, even when a caller passes a
        // different defStyle to this constructor.
        CustomFontProvider.initFont(this, attrs, R.attr.robotoFontCheckedTextViewStyle, R.style.Widget_RobotoFontCheckedTextViewStyle);
    }

}
