/*
 * Exercises the online-sellers table of a product page: sorting it through the sort dialog, the
 * per-row offers, coupons and star rating, and buy buttons that start a view intent for the store
 * page, directly or after a coupon dialog. The table is a LinearLayout in which seller rows sit at
 * even child indices, so row and prices step by two. openPdp and showPdp start the product page
 * and wait until the table has a row, and latestDialog waits for a dialog other than a given one;
 * other test classes reuse these. A second test builds one seller row from JSON to check a listing
 * flagged with coupons but carrying none.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.view.SellerDetailsItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/** Online sellers re-sorted as chosen, and a seller's buy button (direct or through its coupon dialog) opens the store. */
@RunWith(RobolectricTestRunner.class)
public class OtherSellersTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void sellersSortAsChosenAndBuyOpensTheStore() {
        // commit writes synchronously, so the value is in place before the page opens and reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("is_custom_tabs_enabled", 1).commit();
        final Activity pdp = openPdp("e:1001");
        pdp.findViewById(R.id.fragment_product_description_other_sellers_header).performClick();

        pdp.findViewById(R.id.fragment_product_description_other_sellers_sort_button).performClick();
        // Passing null accepts any dialog, so this returns the first dialog shown.
        Dialog sort = latestDialog(null);
        LinearLayout options = (LinearLayout) sort.findViewById(R.id.sort_dialog_sorting_options_container);
        // Four options, each followed by one other child: option k sits at child 2k, so child 2 is
        // the second option.
        assertEquals(4 * 2, options.getChildCount());
        options.getChildAt(2).performClick(); // "Price: High to Low"
        // Polls until the top price is the highest one, the sign that the re-sort has reached the
        // table.
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prices(pdp).get(0).equals("44,900");
            }
        }, 15000);
        // flipkart's 42,999 costs 42,499 with its coupon, below the 4-hour line's 42,500
        assertEquals(Arrays.asList("44,900", "44,490", "43,400", "42,500", "42,999"), prices(pdp));
        // each row shows its own seller's offers and coupons, none of the seller that stood there before
        assertTrue(AppDriver.texts(row(pdp, 0)).contains("1 offer available"));
        assertFalse(AppDriver.texts(row(pdp, 0)).contains("1 coupon available"));
        assertFalse(AppDriver.texts(row(pdp, 1)).contains("4 hour delivery"));
        // Amazon's store rating of 4: four full stars, one empty
        int[] stars = {R.id.other_sellers_list_item_star0, R.id.other_sellers_list_item_star1,
                R.id.other_sellers_list_item_star2, R.id.other_sellers_list_item_star3, R.id.other_sellers_list_item_star4};
        // Star i must be full while i is below the rating of 4, so stars 0 to 3 are full and star
        // 4 is empty; each is matched by the resource id its drawable was created from.
        for (int i = 0; i < stars.length; i++) {
            assertEquals(i < 4 ? R.drawable.star_medium_full : R.drawable.star_medium_empty,
                    shadowOf(((ImageView) row(pdp, 2).findViewById(stars[i])).getDrawable()).getCreatedFromResId());
        }

        // a seller without coupons: the store page opens
        row(pdp, 0).findViewById(R.id.other_sellers_list_buy_button).performClick();
        // The first row after sorting has no coupon, so its buy button starts the store intent at
        // once.
        Intent store = AppDriver.nextStarted(2000);
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        Uri uri = store.getData();
        // The store URI is checked part by part: host, the item path built from the product
        // number, and an "android" query parameter of "true".
        assertEquals("www.croma.com", uri.getHost());
        assertEquals("/item/1001", uri.getPath());
        assertEquals("true", uri.getQueryParameter("android"));

        // a seller with a coupon: the coupon dialog comes first, its buy button opens the store
        row(pdp, 4).findViewById(R.id.other_sellers_list_buy_button).performClick();
        // Passing the sort dialog makes the wait hold out for the new coupon dialog instead of
        // returning the old one.
        Dialog coupon = latestDialog(sort);
        assertTrue(coupon.isShowing());
        assertEquals("FKS7500", ((TextView) coupon.findViewById(R.id.fragment_dialog_seller_details_coupon)).getText().toString());
        coupon.findViewById(R.id.other_sellers_list_buy_button_large).performClick();
        store = AppDriver.nextStarted(2000);
        assertNotNull(store);
        assertEquals("www.flipkart.com", store.getData().getHost());
        assertEquals("/item/1001", store.getData().getPath());
    }

    @Test
    public void aSellerFlaggedWithCouponsButSendingNoneStillShows() {
        Activity pdp = openPdp("e:1001");
        // A TypeToken is needed because the generic map type is erased at runtime; the JSON holds
        // one seller with one listing whose coupons_available is true but which sends no coupon
        // data.
        HashMap<String, Lines> lines = new Gson().fromJson("{\"amazon\":{\"listing_summary\":{\"store_rating\":\"80\"},"
                + "\"listings\":{\"l1\":{\"price\":\"43400\",\"shipping_cost\":\"0\",\"store\":\"amazon\",\"cod\":\"1\","
                + "\"delivery\":\"2-4\",\"coupons_available\":true}}}}", new TypeToken<HashMap<String, Lines>>() {}.getType());
        // Inflated with no parent, so the row is checked on its own, outside any table.
        SellerDetailsItemView row = (SellerDetailsItemView) LayoutInflater.from(pdp).inflate(R.layout.other_sellers_list_item, null, false);
        row.setContent(lines.get("amazon").getListings().get("l1"), lines.get("amazon").getListingSummary(), "e:1001", lines);
        // The shown price is the listing's 43400 formatted with a thousands separator.
        assertEquals("43,400", ((TextView) row.findViewById(R.id.other_sellers_list_item_best_price_value)).getText().toString());
    }

    /**
     * Turns location off on the shadowed LocationManager before opening, so the page opens with
     * location unavailable whatever an earlier test set.
     */
    public static Activity openPdp(String id) {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLocationEnabled(false);
        return showPdp(id);
    }

    /** Opens the product page with the host's location settings as they stand. */
    public static Activity showPdp(String id) {
        // Started from the application context with a product link; AppDriver.follow picks up the
        // launched activity within 2 seconds.
        ComparableActivity.start(RuntimeEnvironment.getApplication(), new Link("pdp", true, id));
        final Activity pdp = AppDriver.follow(2000);
        assertNotNull(pdp);
        assertTrue("price table not shown", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A first child in the sellers list means the price table has been built.
                return ((LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list)).getChildCount() > 0;
            }
        }, 15000));
        return pdp;
    }

    /**
     * Waits up to 15 seconds for the newest dialog shown to differ from before, then returns the
     * newest dialog.
     */
    public static Dialog latestDialog(final Dialog before) {
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before;
            }
        }, 15000);
        return ShadowDialog.getLatestDialog();
    }

    private static View row(Activity pdp, int index) {
        // Maps a seller index to its child, e.g. seller 2 to child 4.
        return ((LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list)).getChildAt(index * 2);
    }

    /**
     * Collects the best-price text of every seller row in table order.
     */
    private static List<String> prices(Activity pdp) {
        LinearLayout list = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list);
        List<String> prices = new ArrayList<String>();
        for (int i = 0; i < list.getChildCount(); i += 2) {
            prices.add(((TextView) list.getChildAt(i).findViewById(R.id.other_sellers_list_item_best_price_value)).getText().toString());
        }
        return prices;
    }
}
