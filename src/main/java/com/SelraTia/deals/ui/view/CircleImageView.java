/*
 * Draws the picture itself instead of through ImageView whenever it is a bitmap. A shader that
 * maps the scaled, centred bitmap fills a circle as wide as the content area's shorter side. The
 * border paint's colour is fixed once by init, while its width is applied on each draw from
 * borderWidth; setBorderWidth only stores the width and invalidates.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.SelraTia.deals.R;

/**
 * Image view that shows its picture cropped to a centred circle, with an optional ring around
 * it (setBorderWidth, in pixels; 0 draws none). Pictures that are not bitmaps, such as
 * placeholders from shape drawables, are drawn as they are.
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    /**
     * Border stroke in pixels. It also shrinks the picture's circle by this amount on every side.
     */
    private int borderWidth;

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.circle_image_view_border_color));
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Any other drawable, or a bitmap drawable without a bitmap, is left to ImageView with its
        // own scale type.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        // A view that is not laid out yet, or is entirely padding, has no room, so nothing is
        // drawn.
        if (diameter <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;

        // Scales the bitmap so its shorter side covers the circle, and centres it.
        float scale = diameter / Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Example: a 100px circle and a 200x400 bitmap give scale 0.5. The bitmap is drawn at
        // 100x200 and shifted 50 left and 100 up, so its middle lands on the centre and 50px above
        // and below are cropped.
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(centerX - bitmap.getWidth() * scale / 2f,
                centerY - bitmap.getHeight() * scale / 2f);
        // CLAMP would repeat edge pixels outside the bitmap, but the scale makes the bitmap cover
        // the whole circle, so none of them show.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);

        // Example: diameter 100 and border 4 give a picture radius of 46.
        canvas.drawCircle(centerX, centerY, diameter / 2f - borderWidth, bitmapPaint);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so radius 50 - 2 = 48 with width 4 covers 46 to 50.
            // The ring sits just outside the picture and inside the view.
            canvas.drawCircle(centerX, centerY, diameter / 2f - borderWidth / 2f, borderPaint);
        }
    }
}
