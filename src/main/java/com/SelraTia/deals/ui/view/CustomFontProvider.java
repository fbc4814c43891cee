/*
 * Holds no state: each call reads one styled int attribute from the view's own context and passes
 * its value to TypefaceFactory.
 */
package com.SelraTia.deals.ui.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.util.TypefaceFactory;

/**
 * Gives the Roboto text views their font: the robotoTypeface attribute (regular, medium or bold)
 * is read from the view's XML, then its style attribute, then the default style, and the font of
 * that weight is loaded from assets through TypefaceFactory. Without the attribute the view gets
 * regular.
 */
public class CustomFontProvider {

    public static void initFont(TextView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = view.getContext().obtainStyledAttributes(attrs, R.styleable.RobotoFontView,
                defStyleAttr, defStyleRes);
        int type = attributes.getInt(R.styleable.RobotoFontView_robotoTypeface, TypefaceFactory.ROBOTO_REGULAR);
        // The TypedArray is recycled as soon as its one int has been read, so it must not be used
        // after this line.
        attributes.recycle();
        view.setTypeface(TypefaceFactory.getTypeface(view.getContext(), type));
    }
}
