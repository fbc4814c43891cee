/*
 * Shows a floating, draggable chathead on top of other apps, with a short alert strip beside it,
 * based on the extras of each start intent and a preference value. onStartCommand first clears any
 * earlier overlay and then calls handleStart. handleStart inflates three windows (a hidden remove
 * target, the alert strip and the chathead), adds them through WindowManager and installs a touch
 * listener. Dragging moves the chathead and keeps the strip beside it, and releasing snaps the
 * chathead to the nearer side with a damped bounce from moveToLeft or moveToRight. A tap opens the
 * carried link and stops the service, while a long press followed by a drop on the remove target
 * records a close event and stops it.
 */
package com.SelraTia.deals.ui.accessibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.BadTokenException;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SelraTia.deals.DeepLinkActivity;
import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.util.Utils;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * All overlay state lives in instance fields, so views and extras from one start stay in use by
 * later callbacks until the next onStartCommand replaces them.
 */
public class PriceAlertDrawOverService extends Service {

    /**
     * Set in handleStart, so it stays null until the first start that builds an overlay;
     * onConfigurationChanged checks for that.
     */
    private WindowManager windowManager;
    private BaseLink link;
    /**
     * chatheadView is the draggable icon window; removeView is the drop target, attached in
     * handleStart but visible only during a long press.
     */
    private RelativeLayout chatheadView, removeView;
    private ImageView chatheadImg, removeImg;
    private TextView text;

    /**
     * Captured on ACTION_DOWN: the raw finger position and the chathead window position. Every
     * drag position is the saved window position plus the finger's offset from the saved finger
     * position.
     */
    private int x_init_cord, y_init_cord, x_init_margin, y_init_margin;
    /**
     * Screen size in pixels, refreshed in handleStart and on each configuration change; all edge
     * snapping, clamping and remove-target geometry read it.
     */
    private Point szWindow = new Point();
    /**
     * Records which side resetPosition last chose.
     */
    private boolean isLeft = true;
    private DisplayMetrics metrics;
    private LayoutParams params;
    /**
     * Window params of the alert strip. Every path that moves the chathead rewrites these so the
     * strip follows it.
     */
    private LayoutParams params1;
    private boolean isPriceAlert;
    private String sMsg = "";
    private LinearLayout alertText;
    /**
     * 24dp converted to pixels. It is used as the horizontal gap between the chathead and the
     * strip, and as extra text padding while the strip animates.
     */
    private float pixels;
    private String storeName;
    private String priceOnStore;
    private String mspId;
    private String priceByOurApi;
    private boolean shouldStop;
    private boolean showAlertAnimation;
    private String productTitle;
    /**
     * Stays -1 until a non-deals start reads version_code, which falls back to 0 when that extra
     * is missing.
     */
    private int versionCode=-1;
    private String popupType;
    /**
     * Static, so it counts remove-target drops across service instances in the same process;
     * ACTION_UP alternates it between 0 and 1.
     */
    private static int noPopupRemoved=0;

    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    @Inject
    KinesisRecorder kinesisRecorder;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the analytics, preferences and recorder fields
        // are set before any onStartCommand uses them.
        ObjectGraph objectGraph = SelraTiaApp.get(this).getBaseObjectGraph();
        objectGraph.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; returning null refuses any bind request.
        return null;
    }

    /**
     * Builds and attaches the three overlay windows for the current extras and wires up the drag
     * behaviour. The parameter decides whether the alert strip is shown and animated at all.
     */
    private void handleStart(boolean showAlertAnimation) {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        //Inflate the removing view layout we created
        removeView = (RelativeLayout) inflater.inflate(R.layout.remove, null);
        // The strip forwards taps to chathead_click, so tapping the strip does the same as tapping
        // the chathead.
        alertText = (LinearLayout) inflater.inflate(R.layout.lower_price_alert, null);
        alertText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chathead_click();
            }
        });

        // A GONE strip makes animatePriceAlert return early, and it also keeps every move handler
        // from relaying out the strip.
        if (!showAlertAnimation) {
            alertText.setVisibility(View.GONE);
        } else {
            alertText.setVisibility(View.VISIBLE);
        }

        //Add the view to the window.
        LayoutParams paramRemove = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_PHONE,
                LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_LAYOUT_NO_LIMITS | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);

        //Specify the view position
        paramRemove.gravity = Gravity.TOP | Gravity.LEFT;

        //Initially view will be invisible, we will show it
        // when we start dragging the view
        removeView.setVisibility(View.GONE);

        removeImg = (ImageView) removeView.findViewById(R.id.remove_img);

        //Add the view to the window
        windowManager.addView(removeView, paramRemove);

        chatheadView = (RelativeLayout) inflater.inflate(R.layout.chathead, null);
        chatheadImg = (ImageView) chatheadView.findViewById(R.id.chathead_img);
        text = (TextView) alertText.findViewById(R.id.textView);

        // isPriceAlert picks the look. Price alerts get the blue strip, the low-price logo and
        // text from setTextContent; everything else gets the more-stores images and a fixed label.
        if (isPriceAlert) {
            alertText.setBackgroundResource(R.drawable.low_price_alert_blue);
            chatheadImg.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.low_price_logo));
            setTextContent();
        } else {
            alertText.setBackgroundResource(R.drawable.more_stores_res);
            chatheadImg.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.more_stores));
            text.setText("More stores available");
        }

        // Display.getSize needs API 13; older devices fall back to the deprecated width and height
        // getters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            windowManager.getDefaultDisplay().getSize(szWindow);
        } else {
            int w = windowManager.getDefaultDisplay().getWidth();
            int h = windowManager.getDefaultDisplay().getHeight();
            szWindow.set(w, h);
        }
        metrics = getApplicationContext().getResources().getDisplayMetrics();
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_PHONE,
                LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_LAYOUT_NO_LIMITS | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        // The cast truncates density before multiplying, so density 2.625 gives y = 2 * 100 = 200.
        params.y = (int) metrics.density * 100;

        // Sets the chathead to zero scale and starts its 200ms grow animation before the window is
        // added.
        animateChathead();

        pixels = 24 * metrics.density;

        // The strip is half the screen wide and 48dp tall.
        params1 = new LayoutParams((szWindow.x / 2),
                (int) (48 * metrics.density),
                LayoutParams.TYPE_PHONE,
                LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_LAYOUT_NO_LIMITS | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);

        // Puts the strip on the side of the chathead that has room. With width 1080, density 3 and
        // pixels 72, x = 0 gives 0 + 216 <= 540, so the strip starts at 72. For x = 900 the test
        // fails, so the strip starts at 900 + 72 - 540 = 432 and spans 432 to 972, ending within
        // the chathead's span. Every move path repeats this rule.
        if (params.x + (pixels * metrics.density) <= (szWindow.x / 2)) {
            params1.x = params.x + (int) (pixels);
        } else {
            params1.x = params.x + (int) (pixels) - (szWindow.x / 2);
        }

        params1.y = params.y;

        params1.gravity = Gravity.TOP | Gravity.LEFT;

        // The strip is added before the chathead. An IllegalStateException from either add returns
        // before the strip animation and the touch listener are set up; a BadTokenException is
        // only logged, and setup continues.
        try {
            windowManager.addView(alertText, params1);
            windowManager.addView(chatheadView, params);
        } catch (IllegalStateException e) { // to catch "View=android.widget.TextView{46e593a0 V.ED..... ........ 0,0-180,155 #7f0e00b1 app:id/textView} has already been added to the window manager."
            Crashlytics.logException(e);
            return;
        } catch (BadTokenException e) {
            Crashlytics.logException(e);
        }

        animatePriceAlert();

        //Drag and move chathead using user's touch action.
        chatheadView.setOnTouchListener(new View.OnTouchListener() {

            // Touch state is kept in this listener object. handleStart makes a new listener on
            // each start, so the long-press and drop flags start fresh for every overlay.
            long time_start = 0, time_end = 0;
            boolean isLongclick = false, inBounded = false;
            int remove_img_width = 0, remove_img_height = 0;
            Handler handler_longClick = new Handler();
            // Runs only if nothing cancels it within 600ms of ACTION_DOWN. It switches on
            // long-press mode by showing the remove target and centring it at the bottom.
            Runnable runnable_longClick = new Runnable() {

                @Override
                public void run() {
                    isLongclick = true;
                    removeView.setVisibility(View.VISIBLE);
                    chathead_longclick();
                }
            };

            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // These are the live params of the chathead window; changing them and calling
                // updateViewLayout moves the window.
                LayoutParams layoutParams = (LayoutParams) chatheadView.getLayoutParams();

                int x_cord = (int) event.getRawX();
                int y_cord = (int) event.getRawY();
                int x_cord_Destination, y_cord_Destination;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Starts the click timer and schedules the long-press runnable; ACTION_UP
                        // cancels it, so a quick tap never reaches long-press mode.
                        time_start = System.currentTimeMillis();
                        handler_longClick.postDelayed(runnable_longClick, 600);

                        // Saves the remove image's original size so the 1.5x enlargement can be
                        // undone on release or when the finger leaves the drop zone.
                        remove_img_width = removeImg.getLayoutParams().width;
                        remove_img_height = removeImg.getLayoutParams().height;

                        x_init_cord = x_cord;
                        y_init_cord = y_cord;

                        x_init_margin = layoutParams.x;
                        y_init_margin = layoutParams.y;

                        break;
                    case MotionEvent.ACTION_UP:
                        // Leaves long-press mode: hides the target, restores its image size and
                        // cancels a pending long-press runnable.
                        isLongclick = false;
                        removeView.setVisibility(View.GONE);
                        removeImg.getLayoutParams().height = remove_img_height;
                        removeImg.getLayoutParams().width = remove_img_width;
                        handler_longClick.removeCallbacks(runnable_longClick);

                        // A release over the remove target closes the overlay. The close event is
                        // recorded first. Then, on every second such close (the counter goes 0 to
                        // 1, and on the next drop finds 1), the current time is stored as
                        // last_accessibility_pop_up_removed and the counter goes back to 0.
                        if (inBounded) {
                            JsonObject accessibilityPopUpObject = Utils.getAccessEventObject("accessibility_popup_display", "accessibility_popup_close", storeName, productTitle, mspId, priceOnStore, priceByOurApi, versionCode, popupType, sharedPreferencesProvider.getSharedPreferences().getInt("accessibility_price_alert_type", 0));
                            kinesisRecorder.saveRecord(accessibilityPopUpObject.toString().getBytes(), "app_data");

                            if (noPopupRemoved == 1){
                                sharedPreferencesProvider.getSharedPreferences().edit().putLong("last_accessibility_pop_up_removed", System.currentTimeMillis()).apply();
                                noPopupRemoved=0;
                            }else {
                                noPopupRemoved++;
                            }
                            inBounded = false;
                            // stopSelf leads to onDestroy, which removes the three windows; the
                            // break skips the tap check and the snap to a side.
                            PriceAlertDrawOverService.this.stopSelf();
                            break;
                        }

                        int x_diff = x_cord - x_init_cord;
                        int y_diff = y_cord - y_init_cord;

                        // A short touch without movement counts as a click
                        if ((x_diff < 10 && x_diff > -10)
                                && (y_diff < 10 && y_diff > -10)) {
                            time_end = System.currentTimeMillis();
                            if ((time_end - time_start) < 1000) {
                                chathead_click();
                            }
                        }

                        // The release position is the starting window position plus the finger's
                        // offset; for example, margin 200 and an offset of 150 give 350.
                        x_cord_Destination = x_init_margin + x_diff;
                        y_cord_Destination = y_init_margin + y_diff;

                        int x_start = x_cord_Destination;
                        int BarHeight = getStatusBarHeight();

                        // Keeps the chathead on screen vertically. With screen height 1920, status
                        // bar 75 and chathead height 150, any y above 1920 - 225 = 1695 becomes
                        // 1695, and a negative y becomes 0.
                        if (y_cord_Destination < 0) {
                            y_cord_Destination = 0;
                        } else if ((y_cord_Destination + (BarHeight + chatheadView.getHeight())) > szWindow.y) {
                            y_cord_Destination = szWindow.y - (BarHeight + chatheadView.getHeight());
                        }

                        layoutParams.y = y_cord_Destination;

                        // Only y is written here; resetPosition then animates x from x_start to
                        // the nearer edge, and its timer pushes the updated params to the window.
                        inBounded = false;
                        resetPosition(x_start);

                        break;
                    case MotionEvent.ACTION_MOVE:

                        // The chathead follows the finger, measured from the ACTION_DOWN baseline.
                        int x_diff_move = x_cord - x_init_cord;
                        int y_diff_move = y_cord - y_init_cord;

                        x_cord_Destination = x_init_margin + x_diff_move;
                        y_cord_Destination = y_init_margin + y_diff_move;

                        if (isLongclick) {

                            // The drop zone is tested against the chathead's top-left corner. It
                            // reaches from 250px left of the target's left edge to 100px past its
                            // right edge, and starts 200px above the target's top.
                            int x_bound_left = (szWindow.x - removeView.getWidth()) / 2 - 250,
                                    x_bound_right = (szWindow.x + removeView.getWidth()) / 2 + 100,
                                    y_bound_top = szWindow.y - (removeView.getHeight() + getStatusBarHeight()) - (200);

                            if ((x_cord_Destination >= x_bound_left && x_cord_Destination <= x_bound_right) && (y_cord_Destination >= y_bound_top)) {
                                inBounded = true;
                                // Inside the zone the chathead ignores the finger. It is placed at
                                // the horizontal centre of the screen, 70px below the target's
                                // top.
                                layoutParams.x = (szWindow.x - chatheadView.getWidth()) / 2;
                                layoutParams.y = szWindow.y - (removeView.getHeight() + getStatusBarHeight()) + 70;

                                // Comparing with the saved height means the 1.5x enlargement
                                // happens once each time the finger enters the zone, not on every
                                // move event; for example, a 100px image becomes 150px.
                                if (removeImg.getLayoutParams().height == remove_img_height) {
                                    removeImg.getLayoutParams().height = (int) (remove_img_height * 1.5);
                                    removeImg.getLayoutParams().width = (int) (remove_img_width * 1.5);

                                    LayoutParams param_remove = (LayoutParams) removeView.getLayoutParams();
                                    // Recentres the enlarged target. With width 1080 and a 100px
                                    // image, x = (1080 - 150) / 2 = 465.
                                    int x_cord_remove = (int) ((szWindow.x - (remove_img_height * 1.5)) / 2);
                                    int y_cord_remove = (int) (szWindow.y - ((remove_img_width * 1.5) + getStatusBarHeight()));

                                    param_remove.x = x_cord_remove;
                                    param_remove.y = y_cord_remove;

                                    if (removeView.getWindowToken() != null) {
                                        windowManager.updateViewLayout(removeView, param_remove);
                                    }
                                }

                                if (layoutParams.x + (metrics.density * pixels) <= (szWindow.x / 2)) {
                                    params1.x = layoutParams.x + (int) (pixels);
                                } else {
                                    params1.x = layoutParams.x + (int) (pixels) - (szWindow.x / 2);
                                }

                                params1.y = layoutParams.y;
                                if (alertText.getVisibility() == View.VISIBLE && alertText.getWindowToken() != null) {
                                    windowManager.updateViewLayout(alertText, params1);
                                }

                                if (chatheadView.getWindowToken() != null) {
                                    windowManager.updateViewLayout(chatheadView, layoutParams);
                                }

                                // The break keeps the chathead locked on the target instead of
                                // running the follow-finger update below.
                                break;
                            } else {
                                // Outside the zone the target goes back to its normal size and
                                // position, and the code then falls through so the chathead
                                // follows the finger.
                                inBounded = false;
                                removeImg.getLayoutParams().height = remove_img_height;
                                removeImg.getLayoutParams().width = remove_img_width;

                                LayoutParams param_remove = (LayoutParams) removeView.getLayoutParams();
                                int x_cord_remove = (szWindow.x - removeView.getWidth()) / 2;
                                int y_cord_remove = szWindow.y - (removeView.getHeight() + getStatusBarHeight());

                                param_remove.x = x_cord_remove;
                                param_remove.y = y_cord_remove;

                                if (removeView.getWindowToken() != null) {
                                    windowManager.updateViewLayout(removeView, param_remove);
                                }
                            }
                        }

                        layoutParams.x = x_cord_Destination;
                        layoutParams.y = y_cord_Destination;

                        if (layoutParams.x + (metrics.density * pixels) <= (szWindow.x / 2)) {
                            params1.x = layoutParams.x + (int) (pixels);
                        } else {
                            params1.x = layoutParams.x + (int) (pixels) - (szWindow.x / 2);
                        }

                        params1.y = layoutParams.y;
                        // The strip is relaid out only while it is visible and attached. Each
                        // updateViewLayout checks for a window token, because updating a view that
                        // is not attached throws.
                        if (alertText.getVisibility() == View.VISIBLE && alertText.getWindowToken() != null) {
                            windowManager.updateViewLayout(alertText, params1);
                        }

                        if (chatheadView.getWindowToken() != null) {
                            windowManager.updateViewLayout(chatheadView, layoutParams);
                        }

                        break;
                    default:
                        break;
                }
                // Returning true consumes every event, so the rest of the gesture keeps coming to
                // this listener.
                return true;
            }
        });

        LayoutParams paramText = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_PHONE,
                LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_LAYOUT_NO_LIMITS | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        paramText.gravity = Gravity.TOP | Gravity.LEFT;
    }

    /**
     * Detect if the orientation is changed. If it is, the chathead will reset its position.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive before any start has built the overlay; nothing is
        // done until both the window manager and the chathead exist.
        if (windowManager == null || chatheadView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            windowManager.getDefaultDisplay().getSize(szWindow);
        } else {
            int w = windowManager.getDefaultDisplay().getWidth();
            int h = windowManager.getDefaultDisplay().getHeight();
            szWindow.set(w, h);
        }

        LayoutParams layoutParams = (LayoutParams) chatheadView.getLayoutParams();

        // In landscape, a chathead that now overflows the shorter height is pulled up. A chathead
        // not at x = 0 is sent to the right edge: passing the width as the current x makes
        // resetPosition pick moveToRight.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if ((layoutParams.y + (chatheadView.getHeight() + getStatusBarHeight())) > szWindow.y) {
                layoutParams.y = szWindow.y - (chatheadView.getHeight() + getStatusBarHeight());
                if (chatheadView.getWindowToken() != null) {
                    windowManager.updateViewLayout(chatheadView, layoutParams);
                }
            }
            if (layoutParams.x != 0 && layoutParams.x < szWindow.x) {
                resetPosition(szWindow.x);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, only a chathead left beyond the narrower width is moved, again to the
            // right edge.
            if (layoutParams.x > szWindow.x) {
                resetPosition(szWindow.x);
            }
        }
    }

    /**
     * Method to move the Chathead to the side of the screen.
     */
    private void resetPosition(int x_cord_now) {
        // If the chathead already sits exactly at an edge, nothing is animated.
        int w = chatheadView.getWidth(); //The width of the chathead.
        //If x_cord_now equal to 0 or equal to "szWindow.x - w" that means the chathead's stop.
        //So, we don't call the moveToLeft method or moveToRight method.
        if (x_cord_now == 0 || x_cord_now == szWindow.x - w) {
            return;
        }

        //middle of chathead == x_cord_now + w/2
        //middle of window == szWindow.x/2
        if (w / 2 + x_cord_now <= szWindow.x / 2) {
            isLeft = true;
            moveToLeft(x_cord_now);
        } else if (w / 2 + x_cord_now > szWindow.x / 2) {
            isLeft = false;
            moveToRight(x_cord_now);
        }
    }

    /**
     * Method to move the Chathead to the left of the screen.
     */
    private void moveToLeft(int x_cord_now) {

        // A 500ms timer ticking every 5ms, about 100 steps, sets x to a damped oscillation of the
        // start position. The chathead can therefore swing a little past the edge before it
        // settles.
        final int x = x_cord_now;
        new CountDownTimer(500, 5) {
            LayoutParams mParams = (LayoutParams) chatheadView.getLayoutParams();

            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void onTick(long t) {
                // t is the milliseconds remaining, so step counts up from 0 to about 100. For
                // example, start x 300 at step 50 gives 300 * 0.064 * -0.654, about -12, slightly
                // past the left edge.
                long step = (500 - t) / 5;
                mParams.x = (int) (bounceValue(step, x));
                if (mParams.x + metrics.density*pixels <= szWindow.x/2) {
                    params1.x = mParams.x + (int) (pixels);
                } else {
                    params1.x = mParams.x + (int) (pixels) - szWindow.x/2;
                }

                params1.y = mParams.y;
                if (alertText.getVisibility() == View.VISIBLE && alertText.getWindowToken() != null) {
                    windowManager.updateViewLayout(alertText, params1);
                }

                if (chatheadView.getWindowToken() != null) {
                    windowManager.updateViewLayout(chatheadView, mParams);
                }
            }

            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void onFinish() {
                // The last tick need not land on 0, so onFinish pins the chathead to the left edge
                // and realigns the strip.
                mParams.x = 0;
                if (mParams.x + metrics.density * pixels <= szWindow.x / 2) {
                    params1.x = mParams.x + (int) (pixels);
                } else {
                    params1.x = mParams.x + (int) (pixels) - szWindow.x / 2;
                }

                params1.y = mParams.y;
                if (alertText.getVisibility() == View.VISIBLE && alertText.getWindowToken() != null) {
                    windowManager.updateViewLayout(alertText, params1);
                }

                if (chatheadView.getWindowToken() != null) {
                    windowManager.updateViewLayout(chatheadView, mParams);
                }
            }
        }.start();
    }

    /**
     * Method to move the Chathead smoothly.
     */
    private void moveToRight(int x_cord_now) {
        final int x = x_cord_now;
        new CountDownTimer(500, 5) {
            LayoutParams mParams = (LayoutParams) chatheadView.getLayoutParams();

            public void onTick(long t) {
                long step = (500 - t) / 5;
                // The same damped offset is added to the right-aligned position szWindow.x minus
                // the chathead width, so it decays toward the right edge.
                mParams.x = szWindow.x + (int) (bounceValue(step, x)) - chatheadView.getWidth();
                if (mParams.x + metrics.density*pixels <= szWindow.x/2) {
                    params1.x = mParams.x + (int) (pixels);
                } else {
                    params1.x = mParams.x + (int) (pixels) - szWindow.x/2;
                }

                params1.y = mParams.y;
                if (alertText.getVisibility() == View.VISIBLE && alertText.getWindowToken() != null) {
                    windowManager.updateViewLayout(alertText, params1);
                }

                if (chatheadView.getWindowToken() != null) {
                    windowManager.updateViewLayout(chatheadView, mParams);
                }
            }

            public void onFinish() {
                // Pins the chathead flush to the right edge after the last tick.
                mParams.x = szWindow.x - chatheadView.getWidth();
                if (mParams.x + metrics.density*pixels <= szWindow.x/2) {
                    params1.x = mParams.x + (int) (pixels);
                } else {
                    params1.x = mParams.x + (int) (pixels) - szWindow.x/2;
                }

                params1.y = mParams.y;
                if (alertText.getVisibility() == View.VISIBLE && alertText.getWindowToken() != null) {
                    windowManager.updateViewLayout(alertText, params1);
                }

                if (chatheadView.getWindowToken() != null) {
                    windowManager.updateViewLayout(chatheadView, mParams);
                }
            }
        }.start();
    }

    private double bounceValue(long step, long scale) {
        // A damped cosine: the amplitude starts at scale and decays by e^(-0.055 * step) while the
        // cosine swings. Step 0 returns scale exactly; step 20 with scale 300 gives 300 * 0.333 *
        // -0.029, about -2.9.
        double value = scale * Math.exp(-0.055 * step) * Math.cos(0.08 * step);
        return value;
    }

    /**
     * return status bar height on basis of device display metrics.
     */
    private int getStatusBarHeight() {
        // 25dp rounded up, computed from density alone rather than read from the system; density 3
        // gives 75.
        return (int) Math.ceil(25 * getApplicationContext().getResources().getDisplayMetrics().density);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void chathead_click() {
        // Resets last_app_event to none before the overlay is torn down.
        sharedPreferencesProvider.getSharedPreferences().edit().putString("last_app_event", "none").apply();
        // Teardown mirrors removeView. Analytics are sent only when both a link and a store name
        // arrived, and the link is opened through DeepLinkActivity whenever a link exists.
        try {
            if (chatheadView != null) {
                chatheadView.setVisibility(View.GONE);
                if (chatheadView.getWindowToken() != null) {
                    chatheadView.clearAnimation();
                    windowManager.removeView(chatheadView);
                }
            }
            if (alertText != null) {
                alertText.setVisibility(View.GONE);
                if (alertText.getWindowToken() != null) {
                    alertText.clearAnimation();
                    windowManager.removeView(alertText);
                }
            }

            if (removeView != null && removeView.getWindowToken() != null) {
                removeView.clearAnimation();
                windowManager.removeView(removeView);
            }

            if (link != null) {
                if (storeName != null) {
                    analyticsProvider.sendEvent("Accessibility Popup_" + popupType, "Accessibility", "Popup Click", storeName);
                    JsonObject accessibilityPopUpObject = Utils.getAccessEventObject("accessibility_popup_click", "accessibility_popup_click_" + popupType, storeName, productTitle, mspId, priceOnStore, priceByOurApi, versionCode, popupType, sharedPreferencesProvider.getSharedPreferences().getInt("accessibility_price_alert_type", 0));
                    if (accessibilityPopUpObject != null) {
                        kinesisRecorder.saveRecord(accessibilityPopUpObject.toString().getBytes(), "app_data");
                    }
                }
                DeepLinkActivity.handlePushOpen(link, this);
            }
            // If any step above throws IllegalArgumentException, it is printed and this stopSelf
            // is skipped.
            stopSelf();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void chathead_longclick() {
        // Centres the remove target horizontally at the bottom, above the status-bar allowance;
        // with width 1080 and a 200px target, x = 440.
        LayoutParams param_remove = (LayoutParams) removeView.getLayoutParams();
        int x_cord_remove = (szWindow.x - removeView.getWidth()) / 2;
        int y_cord_remove = szWindow.y - (removeView.getHeight() + getStatusBarHeight());

        param_remove.x = x_cord_remove;
        param_remove.y = y_cord_remove;

        if (removeView.getWindowToken() != null) {
            windowManager.updateViewLayout(removeView, param_remove);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clears the windows from any earlier start before reading the new extras, so repeated
        // starts replace the overlay instead of stacking windows.
        removeView();

        Bundle extras = null;
        if (intent != null) {
            extras = intent.getExtras();
        }
        // A null intent or missing extras leave only the clearing above.
        if (extras != null) {
            popupType = extras.getString("popup_type");
            link = extras.getParcelable("link");
            productTitle = extras.getString("product_title");
            storeName = extras.getString("store_name");

            isPriceAlert = extras.getBoolean("is_price_alert");
            // A deals popup always shows the animated strip and never reads the price, id, stop or
            // version extras.
            if ("deals".equalsIgnoreCase(popupType)) {
                isPriceAlert = true;
                handleStart(true);
            } else {

                priceOnStore = extras.getString("price_on_store");
                mspId = extras.getString("msp_id");
                priceByOurApi = extras.getString("price_by_our_api");
                shouldStop = extras.getBoolean("should_stop");
                showAlertAnimation = true;
                // getBoolean defaults to false, so a missing flag hides the strip and overrides
                // the true assigned just before.
                showAlertAnimation = extras.getBoolean("show_alert_animation");
                versionCode = extras.getInt("version_code", 0);

                // should_stop makes this start only tear down the overlay, without stopping the
                // service.
                if (!shouldStop) {
                    handleStart(showAlertAnimation);
                } else {
                    removeView();
                }
            }
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
        // redeliver a start.
        return START_NOT_STICKY;
    }

    private void removeView() {

        // Each view is hidden and then detached only if it has a window token, meaning it is
        // attached. The fields keep the old views until handleStart replaces them.
        try {
            if (chatheadView != null) {
                chatheadView.setVisibility(View.GONE);
                if (chatheadView.getWindowToken() != null) {
                    chatheadView.clearAnimation();
                    windowManager.removeView(chatheadView);
                }
            }
            if (alertText != null) {
                alertText.setVisibility(View.GONE);
                if (alertText.getWindowToken() != null) {
                    alertText.clearAnimation();
                    windowManager.removeView(alertText);
                }
            }

            if (removeView != null && removeView.getWindowToken() != null) {
                removeView.clearAnimation();
                windowManager.removeView(removeView);
            }
        } catch (IllegalStateException e) { //to handle 'View=android.widget.LinearLayout{44983920 V.E...... ........ 0,0-0,0}'  not attached to window manager' exception
            Crashlytics.logException(e);
        } catch (BadTokenException e) { //to handle android.view.WindowManager$BadTokenException: Unable to add window -- token null is not valid; is your activity running?
            Crashlytics.logException(e);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onDestroy() {

        // Repeats removeView's guarded teardown before the service ends; failures are logged to
        // Crashlytics rather than thrown.
        try {
            if (chatheadView != null) {
                chatheadView.setVisibility(View.GONE);
                if (chatheadView.getWindowToken() != null) {
                    chatheadView.clearAnimation();
                    windowManager.removeView(chatheadView);
                }
            }
            if (alertText != null) {
                alertText.setVisibility(View.GONE);
                if (alertText.getWindowToken() != null) {
                    alertText.clearAnimation();
                    windowManager.removeView(alertText);
                }
            }

            if (removeView != null && removeView.getWindowToken() != null) {
                removeView.clearAnimation();
                windowManager.removeView(removeView);
            }
        } catch (IllegalStateException e) { //to handle 'View=android.widget.LinearLayout{44983920 V.E...... ........ 0,0-0,0}'  not attached to window manager' exception
            Crashlytics.logException(e);
        } catch (BadTokenException e) { //to handle android.view.WindowManager$BadTokenException: Unable to add window -- token null is not valid; is your activity running?
            Crashlytics.logException(e);
        }
        super.onDestroy();
    }

    private void animateChathead() {
        // Grows the chathead from zero to full size over 200ms; a null listener clears any
        // listener left on its animator.
        chatheadView.setScaleX(0);
        chatheadView.setScaleY(0);
        chatheadView.animate()
                .scaleX(1f)
                .scaleY(1f).setDuration(200)
                .setStartDelay(0).setListener(null);
    }

    private void animatePriceAlert() {
        // A strip hidden by handleStart stays hidden, and no animation is set up.
        if (alertText.getVisibility() == View.GONE) {
            return;
        }

        // Scaling pivots on the strip's left edge.
        alertText.setScaleX(0);
        alertText.setPivotX(0);
        alertText.setVisibility(View.VISIBLE);

        LayoutParams layoutParams = (LayoutParams)chatheadView.getLayoutParams();
        if (layoutParams==null){
            return;
        }

        // With the chathead in the left half, the text is padded by pixels on the left to clear
        // the chathead. The strip fades in over 800ms after a 400ms delay, then fades out over
        // 600ms after 800ms more, and is finally hidden with its padding restored.
        if (layoutParams.x + metrics.density*pixels <= szWindow.x/2) {
            final int padding = text.getPaddingLeft();
            text.setPadding((int) pixels + padding, text.getPaddingTop(), text.getPaddingRight(), text.getPaddingBottom());
            alertText.setAlpha(0f);
            alertText.setScaleX(1f);
            alertText.animate()
                    .setDuration(800)
                    .alpha(1)
                    .setStartDelay(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            alertText.animate()
                                    .alpha(0)
                                    .setStartDelay(800)
                                    .setDuration(600).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    alertText.setVisibility(View.GONE);
                                    text.setPadding(padding, text.getPaddingTop(), text.getPaddingRight(), text.getPaddingBottom());
                                    super.onAnimationEnd(animation);
                                }
                            });
                            super.onAnimationEnd(animation);
                        }
                    });
        } else {
            // With the chathead in the right half, the padding goes on the right. The strip is
            // translated half the screen width, then animated back to 0 over 600ms after an 800ms
            // delay, and then hidden with its padding restored.
            final int padding = text.getPaddingRight();
            text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), (int) pixels + padding, text.getPaddingBottom());
            alertText.setTranslationX(szWindow.x / 2);
            alertText.animate()
                    .translationX(0f)
                    .setDuration(600)
                    .setStartDelay(800).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    alertText.setVisibility(View.GONE);
                    text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), padding, text.getPaddingBottom());
                    super.onAnimationEnd(animation);
                }
            });
        }
    }

    private void setTextContent(){

        // The deals popup gets a fixed prompt. Otherwise accessibility_price_alert_type (default
        // 1) selects a plain label for 1, and for any other value a label with priceByOurApi in
        // bold, rendered through Html.fromHtml.
        if ("deals".equalsIgnoreCase(popupType)){
            text.setText("View more deals from other stores");
            text.setTextSize(16f);
        }else {

            switch (sharedPreferencesProvider.getSharedPreferences().getInt("accessibility_price_alert_type", 1)) {
                case 1:
                    text.setTextSize(15f);
                    text.setText("Low Price Alert");
                    break;
                case 2:
                    text.setTextSize(15f);
                    text.setText(Html.fromHtml("Low Price Alert Available at &#x20B9;<b>" + priceByOurApi + "<b>"));
                    break;
                default:
                    text.setTextSize(15f);
                    text.setText(Html.fromHtml("Low Price Alert Available at &#20B9;<b>" + priceByOurApi + "<b>"));
                    break;
            }
        }
    }
}
