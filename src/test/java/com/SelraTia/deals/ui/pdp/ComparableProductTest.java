package com.SelraTia.deals.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The comparable product page shows the product and its price table from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ComparableProductTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void productPageShowsNameBestPriceTabsAndSellers() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        ComparableActivity.start(RuntimeEnvironment.getApplication(), new Link("pdp", true, "e:1001"));
        final Activity pdp = AppDriver.follow(2000);
        assertNotNull(pdp);
        assertTrue("price table not shown", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list)).getChildCount() > 0
                        && text(pdp, R.id.fragment_product_description_overview_best_price_value).length() > 0;
            }
        }, 15000));

        assertEquals("Samsung Galaxy S7", text(pdp, R.id.fragment_product_description_overview_item_name));
        assertEquals("42,999", text(pdp, R.id.fragment_product_description_overview_best_price_value));
        ViewPager pager = (ViewPager) pdp.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Specifications", pager.getAdapter().getPageTitle(1).toString());
        // the four online stores and the 4-hour delivery line, cheapest after coupons first
        assertEquals(Arrays.asList("42,999", "42,500", "43,400", "44,490", "44,900"), prices(pdp));
    }

    @Test
    public void productPageStillShowsAfterRotation() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        ComparableActivity.start(RuntimeEnvironment.getApplication(), new Link("pdp", true, "e:1001"));
        Intent intent = AppDriver.nextStarted(2000);
        final ActivityController<ComparableActivity> pdp = Robolectric.buildActivity(ComparableActivity.class, intent).setup();
        Callable<Boolean> priceShown = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(pdp.get(), R.id.fragment_product_description_overview_best_price_value).length() > 0;
            }
        };
        assertTrue("price table not shown", AppDriver.waitFor(priceShown, 15000));
        pdp.recreate();
        assertTrue("price table not shown after rotation", AppDriver.waitFor(priceShown, 15000));
        // the price answer reaches the pager's restored fragments instead of failing into the retry view
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 1000);
        assertTrue("error view shown after rotation", !pdp.get().findViewById(R.id.retry_button).isShown());
        // the product, recorded again by the recreated page, is kept once in the recommendations
        String recommended = PreferenceManager.getDefaultSharedPreferences(pdp.get()).getString("recomm_views", "");
        assertEquals(recommended, 2, recommended.split("e:1001").length);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> prices(Activity pdp) {
        LinearLayout list = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list);
        List<String> prices = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i += 2) {
            prices.add(((TextView) list.getChildAt(i).findViewById(R.id.other_sellers_list_item_best_price_value)).getText().toString());
        }
        return prices;
    }
}
