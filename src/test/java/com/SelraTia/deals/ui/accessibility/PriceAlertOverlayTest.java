/*
 * Drives two overlay services under Robolectric and checks what they draw and what a tap or click
 * does. The alert helper builds the start intent, and each test starts the service through a
 * ServiceController. The windows and window helpers then find the drawn views through the shadow
 * WindowManager, because overlays are added to the window manager and not to any activity. A null
 * result from window is how a test proves an overlay was removed. Every test relies on the backend
 * that the class-level setup starts once.
 */
package com.SelraTia.deals.ui.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.services.OverlayButtonService;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The price-alert overlay started with its extras shows the bubble; a tap opens the cheaper product. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertOverlayTest {

    /**
     * Runs once before any test in the class, so every test shares one backend.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The extras the accessibility service starts the overlay with, for a product seen in a store app. */
    private static Intent alert(String popupType, boolean shouldStop) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PriceAlertDrawOverService.class);
        intent.putExtra("popup_type", popupType);
        intent.putExtra("link", new Link("pdp", true, "e:1001"));
        intent.putExtra("product_title", "Samsung Galaxy S7");
        intent.putExtra("store_name", "snapdeal");
        intent.putExtra("price_on_store", "44490");
        intent.putExtra("msp_id", "e:1001");
        intent.putExtra("price_by_our_api", "42999");
        intent.putExtra("is_price_alert", true);
        intent.putExtra("should_stop", shouldStop);
        intent.putExtra("show_alert_animation", true);
        intent.putExtra("version_code", 1);
        return intent;
    }

    /**
     * Reads every root view the shadow WindowManager currently holds, which is where overlay
     * windows end up.
     */
    private static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /**
     * Returns the first root window containing childId, or null when no window has it.
     */
    private static View window(int childId) {
        for (View v : windows()) {
            if (v.findViewById(childId) != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Sends a raw down/up pair 50 ms apart at the same point (40, 40) instead of performClick, so
     * a touch listener on the head sees a gesture with no movement.
     */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40, 40, 0));
    }

    @Test
    public void overlayShowsLowPriceBubbleAndTapOpensTheProduct() {
        Application app = RuntimeEnvironment.getApplication();
        // The preference is written with commit, which is synchronous, before the service is
        // built, so the value is stored when the service starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("accessibility_price_alert_type", 2).commit();
        // create() runs onCreate, then startCommand passes flags 0 and startId 1 with the alert
        // intent.
        Robolectric.buildService(PriceAlertDrawOverService.class, alert("price", false)).create().startCommand(0, 1);

        // The bubble is the window holding R.id.textView. Its text must quote the API price,
        // 42999, not the store price.
        View bubble = window(R.id.textView);
        assertNotNull("no price bubble drawn", bubble);
        assertEquals("Low Price Alert Available at \u20B942999",
                ((TextView) bubble.findViewById(R.id.textView)).getText().toString());
        View head = window(R.id.chathead_img);
        assertNotNull("no floating head drawn", head);

        // After the tap, the comparable-product screen must start with the product id from the
        // intent, and the head window must be gone.
        tap(head);
        Intent opened = AppDriver.nextStarted(2000);
        assertNotNull("tapping the head opened nothing", opened);
        assertEquals(ComparableActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("e:1001", opened.getStringExtra("product_id"));
        assertEquals("native", opened.getStringExtra("link_handler_source"));
        assertNull("overlay left on screen", window(R.id.chathead_img));
    }

    @Test
    public void dealsPopupAndStopRequest() {
        // The controller is kept so the stop request below reaches the same service instance.
        ServiceController<PriceAlertDrawOverService> service =
                Robolectric.buildService(PriceAlertDrawOverService.class, alert("deals", false)).create().startCommand(0, 1);
        assertEquals("View more deals from other stores",
                ((TextView) window(R.id.textView).findViewById(R.id.textView)).getText().toString());

        // the accessibility service asks the overlay to go when the user leaves the product
        service.withIntent(alert("price", true)).startCommand(0, 2);
        // Both the head and the bubble window must have been removed.
        assertNull(window(R.id.chathead_img));
        assertNull(window(R.id.textView));
    }

    @Test
    public void guideButtonOverAccessibilitySettings() {
        // The guide service is started with an empty intent, so it needs no extras to draw its
        // button.
        ServiceController<OverlayButtonService> guide =
                Robolectric.buildService(OverlayButtonService.class, new Intent()).create().startCommand(0, 1);
        View button = window(R.id.overlay_guide_text);
        assertNotNull("guide not drawn", button);
        assertTrue(((TextView) button.findViewById(R.id.overlay_guide_text)).getText().length() > 0);
        // Clicking the guide must make the service stop itself, which the shadow records.
        button.performClick();
        assertTrue(shadowOf(guide.get()).isStoppedBySelf());
    }
}
