/*
 * Lets one tap through per second: the time of the last accepted tap is kept and compared with the
 * next.
 */
package com.SelraTia.deals.ui.base;

import android.os.SystemClock;

/**
 * BaseFragment for screens whose buttons open dialogs or screens: checkElapsedTime() lets one tap
 * through and drops the taps that follow it within a second, so one dialog opens, not two.
 */
public abstract class BaseFragmentWithDialog extends BaseFragment {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime;

    protected boolean checkElapsedTime() {
        long now = SystemClock.elapsedRealtime();
        // A value of 0 means no tap has been accepted yet. Taps at 5000, 5600 and 6100 ms: 5000
        // passes, 5600 is dropped (600 < 1000), and 6100 passes because dropped taps do not move
        // lastClickTime (6100 − 5000 = 1100).
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
