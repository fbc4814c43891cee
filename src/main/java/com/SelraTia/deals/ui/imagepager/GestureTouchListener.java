/*
 * Forwards each touch event first to the fragment's gesture detector and then to the image view's
 * own gesture handling.
 */
package com.SelraTia.deals.ui.imagepager;

import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {
    final SingleImageFragment fragment;
    final GestureImage imageView;

    GestureTouchListener(SingleImageFragment fragment, GestureImage imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }
    @Override public boolean onTouch(View v, MotionEvent event) {
        fragment.gestureDetector.onTouchEvent(event);
        imageView.handleGesture(v, event);
        // Returning false reports the event as unconsumed.
        return false;
    }
}
