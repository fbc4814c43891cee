/*
 * Overrides only measuring: the given width is kept, and the height is worked out from the
 * drawable's intrinsic size while the height spec is ignored.
 */
package com.SelraTia.deals.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that takes the width it is given and sets its height from the picture's aspect
 * ratio, so banner images show whole without bars. Without a picture it measures normally.
 */
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A drawable without an intrinsic width, such as a colour drawable that reports -1, falls
        // back to ImageView's measuring, just as a missing drawable does.
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            // Example: width 540 and a 1080x400 picture give height 200.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // ceil rounds any fraction up: a 1080x401 picture at width 540 gives 200.5, so the
            // height is 201.
            int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
