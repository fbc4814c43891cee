/*
 * Keeps the two thumbs as fractions, normalizedMinValue and normalizedMaxValue, in the range 0 to
 * 1 with min never above max. Every path goes through them. Setters and touches convert to
 * fractions with valueToNormalized or screenToNormalized, the clamping setters store them and
 * invalidate, onDraw maps them to pixels with normalizedToScreen, and the getters map them back
 * through normalizedToValue, which rounds. pressedThumb is set on touch down and cleared on up or
 * cancel, and it links the touch handling to how the thumbs are drawn.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.SelraTia.deals.R;

/**
 * Slider with two thumbs that select a range between an absolute minimum and maximum, e.g. the
 * price range of the filters. Values are kept as positions from 0 to 1 along the bar and turned
 * back into T when read. The thumbs are dragged by touch; each stays within the bounds and the
 * minimum never passes the maximum. The listener hears about drags (while dragging only after
 * setNotifyWhileDragging(true), always when the finger lifts); the setters do not notify.
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Thumb radius in dp, turned into pixels once in the constructor. The bar is also inset by
     * this radius on each side, so a thumb at either end stays inside the padding.
     */
    private static final int THUMB_RADIUS_DP = 11;
    /**
     * Bar thickness in dp. Half of it is the thumb outline's width, and half is taken off the
     * thumb's radius.
     */
    private static final int LINE_HEIGHT_DP = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final T absoluteMinValue;
    private final T absoluteMaxValue;
    private final NumberType numberType;
    /**
     * The bounds as doubles, which all the arithmetic uses.
     */
    private final double absoluteMinValuePrim;
    private final double absoluteMaxValuePrim;
    private final float thumbRadius;
    private final float lineHeight;
    private final int lineColor;
    private final int selectedColor;
    private final int thumbColor;
    private final int thumbBorderColor;

    /**
     * Starts at 0 and 1, so a new bar selects the whole range.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    /**
     * The thumb being dragged, or null when none is. onDraw fills it with the border colour.
     */
    private Thumb pressedThumb = null;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> listener;

    private enum Thumb {
        MIN, MAX
    }

    /**
     * Only absoluteMinValue's class picks the number type; a bound that is not an Integer throws
     * IllegalArgumentException from NumberType.fromNumber.
     */
    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        absoluteMinValuePrim = absoluteMinValue.doubleValue();
        absoluteMaxValuePrim = absoluteMaxValue.doubleValue();
        numberType = NumberType.fromNumber(absoluteMinValue);

        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = THUMB_RADIUS_DP * density;
        lineHeight = LINE_HEIGHT_DP * density;
        lineColor = context.getResources().getColor(R.color.range_seek_bar_line_color);
        selectedColor = context.getResources().getColor(R.color.range_seek_bar_selected_color);
        thumbColor = context.getResources().getColor(R.color.range_seek_bar_thumb_color);
        thumbBorderColor = context.getResources().getColor(R.color.range_seek_bar_thumb_border_color);
    }

    public void setNotifyWhileDragging(boolean flag) {
        this.notifyWhileDragging = flag;
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    /**
     * Values outside the bounds are moved to the nearest bound, and a value above the selected
     * maximum is moved down to it.
     */
    public void setSelectedMinValue(T value) {
        // Equal bounds would make valueToNormalized divide by zero, so the thumb goes to 0
        // instead.
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMinValue(0d);
        } else {
            // Example: bounds 0 and 1000 with value 250 give 0.25. Value 1500 gives 1.5, which
            // setNormalizedMinValue cuts to 1 or to the max fraction.
            setNormalizedMinValue(valueToNormalized(value));
        }
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Values outside the bounds are moved to the nearest bound, and a value below the selected
     * minimum is moved up to it.
     */
    public void setSelectedMaxValue(T value) {
        // With equal bounds the max thumb goes to 1 instead of dividing by zero.
        if (absoluteMaxValuePrim - absoluteMinValuePrim == 0) {
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue(valueToNormalized(value));
        }
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false leaves the touch unconsumed, so it passes on to other views.
            return false;
        }
        // Masking drops the pointer index bits. Secondary pointer actions match no case and are
        // ignored, so only the first finger drives a thumb.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // evalPressedThumb never returns null, so a touch anywhere on the bar takes the
                // nearer thumb and trackTouchEvent moves it straight to the touch point.
                pressedThumb = evalPressedThumb(event.getX());
                setPressed(true);
                // Keeps a scrolling parent from taking the drag while a thumb is held.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                trackTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    if (notifyWhileDragging) {
                        notifyListener();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The final position is applied and always reported on lift, even when no move
                // came before it.
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    notifyListener();
                }
                pressedThumb = null;
                setPressed(false);
                invalidate();
                break;
            // Cancel ends the drag without reporting, but the thumb stays where the last move put
            // it.
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = null;
                setPressed(false);
                invalidate();
                break;
        }
        // Every event is consumed while enabled, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    private void notifyListener() {
        if (listener != null) {
            // The values are read back through the getters, so the listener gets rounded T values,
            // not fractions.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        // The touch x becomes a fraction from 0 to 1. The setter then keeps it on its side of the
        // other thumb, so dragging the min past the max stops it at the max.
        double value = screenToNormalized(event.getX());
        if (Thumb.MIN == pressedThumb) {
            setNormalizedMinValue(value);
        } else if (Thumb.MAX == pressedThumb) {
            setNormalizedMaxValue(value);
        }
    }

    /**
     * The thumb nearer to the touch is taken. When both sit on the same spot, a touch to their
     * left takes the minimum and one to their right the maximum, so they can be pulled apart.
     */
    private Thumb evalPressedThumb(float touchX) {
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        // Example: thumbs at x 100 and 300 with a touch at 180 give distances 80 and 120, so MIN
        // is taken.
        float toMin = Math.abs(touchX - minX);
        float toMax = Math.abs(touchX - maxX);
        if (toMin == toMax) {
            return touchX > maxX ? Thumb.MAX : Thumb.MIN;
        }
        return toMin < toMax ? Thumb.MIN : Thumb.MAX;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is 200dp when the parent sets no limit; otherwise the given size is taken as
        // it is for both EXACTLY and AT_MOST.
        int width = (int) (200 * getResources().getDisplayMetrics().density);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        // The height fits the thumb's diameter plus padding, cut down to any limit the parent
        // sets.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Uses the same inset as normalizedToScreen, so the grey bar runs exactly from fraction 0
        // to fraction 1.
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;

        // whole bar
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        canvas.drawRect(left, centerY - lineHeight / 2f, right, centerY + lineHeight / 2f, paint);

        // selected part
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        paint.setColor(selectedColor);
        canvas.drawRect(minX, centerY - lineHeight / 2f, maxX, centerY + lineHeight / 2f, paint);

        // The thumbs are drawn after the bars so they sit on top, and max is drawn after min so it
        // covers min where they overlap.
        drawThumb(canvas, minX, centerY, Thumb.MIN == pressedThumb);
        drawThumb(canvas, maxX, centerY, Thumb.MAX == pressedThumb);
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed) {
        // The stroke of width lineHeight/2 is centred on this radius, so the outline's outer edge
        // lies at thumbRadius - lineHeight/4, inside the measured height.
        float radius = thumbRadius - lineHeight / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressed ? thumbBorderColor : thumbColor);
        canvas.drawCircle(x, y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineHeight / 2f);
        paint.setColor(thumbBorderColor);
        canvas.drawCircle(x, y, radius, paint);
    }

    private void setNormalizedMinValue(double value) {
        // Capped at the max fraction first, then kept in 0 to 1. Example: with max at 0.6, a value
        // of 0.8 gives 0.6 and a value of -0.2 gives 0.
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        // Example: with min at 0.3, a value of 0.1 gives 0.3 and a value of 1.4 gives 1.
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // Example: bounds 0 and 1000 with fraction 0.3333 give 333.3, rounded to 333, so a getter
        // may not return exactly what a setter was given.
        return (T) numberType.toNumber(absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim));
    }

    private double valueToNormalized(T value) {
        // Example: bounds 100 and 500 with value 200 give 0.25. Nothing is clamped here; the
        // setters do that.
        return (value.doubleValue() - absoluteMinValuePrim) / (absoluteMaxValuePrim - absoluteMinValuePrim);
    }

    private float normalizedToScreen(double normalized) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        // Example: width 300, no padding and a 30px radius give left 30 and right 270, so fraction
        // 0.5 maps to 150.
        return (float) (left + normalized * (right - left));
    }

    private double screenToNormalized(float screenX) {
        float left = getPaddingLeft() + thumbRadius;
        float right = getWidth() - getPaddingRight() - thumbRadius;
        // A view no wider than two thumb radii has no track, so every touch maps to 0.
        if (right <= left) {
            return 0d;
        }
        double result = (screenX - left) / (right - left);
        // Inverse of normalizedToScreen, clamped so that touches beyond the ends pin a thumb to 0
        // or 1.
        return Math.min(1d, Math.max(0d, result));
    }

    /**
     * Callback for range changes made by dragging a thumb.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        /**
         * Called from onTouchEvent on the UI thread, with values already rounded to T.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /**
     * The Number subclass the bar reports values in (Integer, as the filters use); values are rounded.
     */
    private enum NumberType {
        INTEGER;

        /**
         * Called from the constructor, so an unsupported class fails when the bar is built.
         */
        static <E extends Number> NumberType fromNumber(E value) {
            if (value instanceof Integer) {
                return INTEGER;
            }
            throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
        }

        Number toNumber(double value) {
            // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2.
            return (int) Math.round(value);
        }
    }
}
