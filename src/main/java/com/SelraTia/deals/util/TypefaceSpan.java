/*
 * Loads one Typeface when built and applies it to every TextPaint the span is asked to update,
 * both when text is measured and when it is drawn.
 */
package com.SelraTia.deals.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import javax.inject.Inject;

/**
 * Span that draws its text in the app's medium Roboto font (assets, through TypefaceFactory).
 * BaseActivity sets it on the action bar titles.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    @Inject
    public TypefaceSpan(Context context) {
        // The font is looked up once per span instance, not on every draw.
        typeface = TypefaceFactory.getTypeface(context, TypefaceFactory.ROBOTO_MEDIUM);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        // Measuring with the same font used for drawing keeps line widths and text layout
        // consistent with what is painted.
        apply(textPaint);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(TextPaint textPaint) {
        textPaint.setTypeface(typeface);
        // Keeps the glyph positions smooth with a font the platform did not hint for this size.
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
