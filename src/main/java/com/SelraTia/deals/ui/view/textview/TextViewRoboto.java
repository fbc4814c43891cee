/*
 * The plain text view counterpart of CheckedTextViewRoboto: its two- and three-argument
 * constructors send their attributes through CustomFontProvider.initFont using
 * robotoFontTextViewStyle.
 */
package com.SelraTia.deals.ui.view.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.CustomFontProvider;

public class TextViewRoboto extends android.widget.TextView {

    /**
     * This path skips initFont entirely.
     */
    public TextViewRoboto(Context context) {
        super(context);
    }

    public TextViewRoboto(Context context, AttributeSet attrs) {
        // defStyle defaults to the same theme attribute that initFont receives, so both use one
        // style source.
        this(context, attrs, R.attr.robotoFontTextViewStyle);
    }

    public TextViewRoboto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CustomFontProvider.initFont(this, attrs, R.attr.robotoFontTextViewStyle, R.style.Widget_RobotoFontTextViewStyle);
    }

}
