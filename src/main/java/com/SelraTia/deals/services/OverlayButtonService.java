package com.SelraTia.deals.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.BadTokenException;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import com.SelraTia.deals.R;
import com.crashlytics.android.Crashlytics;

/**
 * Guide button drawn over the system accessibility settings, which AccessibilitySettingActivity
 * opens: it tells the user to find this app in the list and switch it on. It stays until tapped
 * or until the activity stops the service on the way back. The extras source and
 * is_from_third_screen are not read: the guide is the same for every caller.
 */
public class OverlayButtonService extends Service {

    private WindowManager windowManager;
    private View overlayButton;

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start keeps the button that is already shown.
        if (overlayButton == null) {
            showOverlayButton();
        }
        return START_NOT_STICKY;
    }

    private void showOverlayButton() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        overlayButton = LayoutInflater.from(this).inflate(R.layout.overlay_guide_button, null);
        TextView text = (TextView) overlayButton.findViewById(R.id.overlay_guide_text);
        text.setText(getString(R.string.overlay_guide_text, getApplicationInfo().loadLabel(getPackageManager())));
        overlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSelf();
            }
        });

        // Apps may draw over others only as TYPE_APPLICATION_OVERLAY from Android 8 on.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? LayoutParams.TYPE_APPLICATION_OVERLAY : LayoutParams.TYPE_PHONE;
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                type,
                LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = (int) (48 * getResources().getDisplayMetrics().density);

        try {
            windowManager.addView(overlayButton, params);
        } catch (BadTokenException e) {
            // Without the draw-over-apps permission there is no window to show the guide in.
            Crashlytics.logException(e);
            overlayButton = null;
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        if (overlayButton != null && overlayButton.getWindowToken() != null) {
            windowManager.removeView(overlayButton);
        }
        overlayButton = null;
        super.onDestroy();
    }
}
