/*
 * Opens product pages with and without price history and checks the price graph section, either
 * through the chart's content description, which lists each month with its average price, or
 * through the section's container being emptied.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The price history section of a product page draws the product's monthly average prices, or goes when it has none. */
@RunWith(RobolectricTestRunner.class)
public class PriceGraphTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void priceHistoryIsDrawnAsMonthlyAverages() {
        final Activity pdp = OtherSellersTest.openPdp("e:1004");
        final View chart = pdp.findViewById(R.id.fragment_product_description_graph_chart);
        assertTrue("price graph drawn", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The content description is set once the chart has data; a month with two prices
                // shows their mean, e.g. 11499 and 11999 give 11749.
                return chart.getContentDescription() != null;
            }
        }, 15000));
        // catalog history: 2016-03-16 11999; 2016-04-02 11499, 2016-04-23 11999; 2016-05-14 11799; 2016-06-04 11299
        assertEquals("MAR 11999, APR 11749, MAY 11799, JUN 11299", chart.getContentDescription().toString());
        // isShown also requires every ancestor to be visible, so the section has not been hidden.
        assertTrue(chart.isShown());
    }

    @Test
    public void productWithoutHistoryShowsNoGraph() {
        final Activity pdp = OtherSellersTest.openPdp("e:1006");
        assertTrue("price graph section left", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The section goes by its container being emptied, not by being hidden.
                return ((ViewGroup) pdp.findViewById(R.id.activity_product_description_price_graph_container)).getChildCount() == 0;
            }
        }, 15000));
        // The section heading's text is also absent from everything under the content view.
        assertFalse(AppDriver.texts(pdp.findViewById(android.R.id.content)).contains("Price history"));
    }
}
