/*
 * Checks the similar-products list on a product page reached as a user reaches it: from the
 * launcher, through the home page, then a product link. openFromHome starts the app, waits for the
 * home activity to set its duplicate flag, follows the link and returns the intent that started
 * the product page, which the test then launches itself. locationOff switches both location
 * providers off on the shadowed LocationManager before the page opens. The test compares the
 * adapter's full list of titles, then taps the first laid-out row.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** A product page lists similar products of its subcategory, closest in price first, and opens them. */
@RunWith(RobolectricTestRunner.class)
public class AlternativesTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The device's location is off: the product page falls back to its default location, no fused-location client. */
    private static void locationOff() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Starts the app from its launcher, waits for the home page's category structure, then opens the link from there. */
    private static Intent openFromHome(Link link) {
        AppDriver.launch(AppDriver.launcherIntent());
        // Waits up to 10 seconds for the launcher intent's activity; the home page's own loading
        // is awaited separately below.
        final Activity main = AppDriver.follow(10000);
        // the home page has loaded its category structure once it has reported its loading time
        assertTrue("home page", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The cast holds because the launched activity extends BaseActivity.
                return ((BaseActivity) main).duplicate;
            }
        }, 15000));
        LinkHandler.followLink(link, main);
        Intent next;
        // Other activities may start along the way, so started intents are drained until the
        // product page's appears, each wait lasting up to 5 seconds.
        do {
            next = AppDriver.nextStarted(5000);
        } while (!next.getComponent().getClassName().equals(ComparableActivity.class.getName()));
        return next;
    }

    @Test
    public void similarProductsAreShownAndOpen() {
        locationOff();
        // The returned intent is launched by the test, which gives it the ComparableActivity
        // instance to inspect.
        final ComparableActivity pdp = AppDriver.launch(openFromHome(new Link("pdp", true, "e:1001")));
        assertTrue("alternatives", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AdapterView<?> list = (AdapterView<?>) pdp.findViewById(R.id.fragment_product_description_alternatives_container);
                // Both conditions are needed, because the adapter is set before the list has laid
                // out any child.
                return list.getAdapter() != null && list.getChildCount() > 0;
            }
        }, 15000));
        AdapterView<?> list = (AdapterView<?>) pdp.findViewById(R.id.fragment_product_description_alternatives_container);

        // the other phones, closest in price to this one first
        List<String> titles = new ArrayList<String>();
        // Titles come from the adapter, each view built fresh with getView, so items not laid out
        // as children are counted too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.product_box_title);
            titles.add(title.getText().toString());
        }
        assertEquals(Arrays.asList("Apple iPhone 6s (16 GB)", "Apple iPhone 6s (64 GB)", "OnePlus OnePlus 3",
                "Motorola Moto G4 Plus", "Xiaomi Redmi Note 3"), titles);
        // Confirms the laid-out first row shows the adapter's first item, the one clicked below.
        assertEquals("Apple iPhone 6s (16 GB)",
                ((TextView) list.getChildAt(0).findViewById(R.id.product_box_title)).getText().toString());

        // a tap opens that product's page
        list.getChildAt(0).performClick();
        Intent next = AppDriver.nextStarted(2000);
        assertEquals(ComparableActivity.class.getName(), next.getComponent().getClassName());
        // The started page carries the tapped product's id as its "product_id" extra.
        assertEquals("e:1002", next.getStringExtra("product_id"));
    }
}
