package com.SelraTia.deals.ui.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * Line chart of one value per label (the price graph's monthly averages): a line through the
 * values over a fill that fades from the line's colour to transparent, with the labels below.
 * Values are placed between minVal (a quarter above the bottom, so the fill shows under it) and
 * maxVal (the top), inside the margins (left, top, right, bottom; the bottom one holds the labels).
 */
public class GradientLineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private String[] labels = new String[0];
    private float[] values = new float[0];
    private float minVal;
    private float maxVal;
    private int[] margins = new int[4];

    public GradientLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * density);
    }

    public void setStyle(int lineColor, int labelColor, Typeface typeface) {
        paint.setColor(lineColor);
        labelPaint.setColor(labelColor);
        labelPaint.setTypeface(typeface);
    }

    /**
     * The values are only drawn, so the content description tells them, e.g. "MAR 11999, APR 11749".
     */
    public void setData(String[] labels, float[] values, float minVal, float maxVal, int[] margins) {
        this.labels = labels;
        this.values = values;
        this.minVal = minVal;
        this.maxVal = maxVal;
        this.margins = margins;
        StringBuilder description = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            description.append(i == 0 ? "" : ", ").append(labels[i]).append(' ').append(Math.round(values[i]));
        }
        setContentDescription(description);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.length == 0) {
            return;
        }
        float top = margins[1];
        float bottom = getHeight() - margins[3];
        Path line = new Path();
        for (int i = 0; i < values.length; i++) {
            if (i == 0) {
                line.moveTo(x(i), y(values[i], top, bottom));
            } else {
                line.lineTo(x(i), y(values[i], top, bottom));
            }
        }
        Path fill = new Path(line);
        fill.lineTo(x(values.length - 1), bottom);
        fill.lineTo(x(0), bottom);
        fill.close();
        int color = paint.getColor();
        fillPaint.setShader(new LinearGradient(0, top, 0, bottom, (color & 0x00FFFFFF) | 0x80000000,
                color & 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawPath(fill, fillPaint);

        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < values.length; i++) {
            canvas.drawCircle(x(i), y(values[i], top, bottom), 3 * density, paint);
            canvas.drawText(labels[i], x(i), bottom + margins[3] * 2 / 3f, labelPaint);
        }
    }

    private float x(int i) {
        float left = margins[0];
        float right = getWidth() - margins[2];
        return values.length == 1 ? (left + right) / 2 : left + i * (right - left) / (values.length - 1);
    }

    private float y(float value, float top, float bottom) {
        if (maxVal == minVal) {
            return (top + bottom) / 2;
        }
        return top + (maxVal - value) / (maxVal - minVal) * (bottom - top) * 3 / 4;
    }
}
