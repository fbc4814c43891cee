/*
 * Opens product pages and changes the variant through the color and size dialogs, then checks what
 * the page reloads. A color pick keeps the same product and rebuilds the overview price and the
 * sellers table for that color; a size pick switches the page to another product, with its own
 * name, price and review count. options waits for the variant dialog and returns its options
 * container, in which each option is followed by one other child.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Picking a color or a size variant reloads the product page's price table for that variant. */
@RunWith(RobolectricTestRunner.class)
public class VariantDialogTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void colorVariantReloadsPricesForThatColor() {
        final Activity pdp = OtherSellersTest.openPdp("e:1001");
        // The starting best price, to compare with the variant's price after the pick.
        assertEquals("42,999", text(pdp, R.id.fragment_product_description_overview_best_price_value));

        pdp.findViewById(R.id.fragment_product_description_overview_variants_color_container).performClick();
        LinearLayout colors = options();
        // Three colors give six children, and child 2 is the second color.
        assertEquals(3 * 2, colors.getChildCount());
        colors.getChildAt(2).performClick(); // Gold Platinum, Rs 500 dearer everywhere

        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the overview's best price moves from 42,999 to 43,499.
                return text(pdp, R.id.fragment_product_description_overview_best_price_value).equals("43,499");
            }
        }, 15000));
        assertEquals("Gold Platinum", text(pdp, R.id.fragment_product_description_overview_variants_color_text));
        // the sellers table is rebuilt from the gold variant's prices
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first seller row must also show the variant's price, not only the overview.
                LinearLayout sellers = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list);
                return ((TextView) sellers.getChildAt(0).findViewById(R.id.other_sellers_list_item_best_price_value))
                        .getText().toString().equals("43,499");
            }
        }, 15000));
    }

    @Test
    public void sizeVariantOpensTheOtherProduct() {
        final Activity pdp = OtherSellersTest.openPdp("e:1002");
        assertEquals("16 GB", text(pdp, R.id.fragment_product_description_overview_variants_size_text));

        pdp.findViewById(R.id.fragment_product_description_overview_variants_size_container).performClick();
        LinearLayout sizes = options();
        // Two sizes give four children, and child 2 is the second size.
        assertEquals(2 * 2, sizes.getChildCount());
        sizes.getChildAt(2).performClick(); // 64 GB

        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The price changing to 54,999 shows the other product has loaded, so the name and
                // size label are checked after it.
                return text(pdp, R.id.fragment_product_description_overview_best_price_value).equals("54,999");
            }
        }, 15000));
        assertEquals("Apple iPhone 6s (64 GB)", text(pdp, R.id.fragment_product_description_overview_item_name));
        assertEquals("64 GB", text(pdp, R.id.fragment_product_description_overview_variants_size_text));
    }

    @Test
    public void sizeVariantShowsTheOtherProductsReviewCount() {
        // the 64 GB model has no written review, the 16 GB one has one
        final Activity pdp = OtherSellersTest.openPdp("e:1003");
        // With no written review the count label is gone rather than showing zero.
        assertEquals(View.GONE, pdp.findViewById(R.id.fragment_product_description_overview_reviews_count).getVisibility());

        pdp.findViewById(R.id.fragment_product_description_overview_variants_size_container).performClick();
        // Child 0 is the first option.
        options().getChildAt(0).performClick(); // 16 GB

        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The item name is what changes when the page switches product, so the wait keys
                // on it.
                return text(pdp, R.id.fragment_product_description_overview_item_name).equals("Apple iPhone 6s (16 GB)");
            }
        }, 15000));
        assertEquals(View.VISIBLE, pdp.findViewById(R.id.fragment_product_description_overview_reviews_count).getVisibility());
        // The other product's single review is shown as "1 review".
        assertEquals("1 review", text(pdp, R.id.fragment_product_description_overview_reviews_count));
    }

    private static LinearLayout options() {
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Any dialog qualifies, unlike OtherSellersTest.latestDialog, which can skip a
                // given one.
                return ShadowDialog.getLatestDialog() != null;
            }
        }, 15000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The variant dialog uses the same options container id as the sort dialog.
        return (LinearLayout) dialog.findViewById(R.id.sort_dialog_sorting_options_container);
    }

    /**
     * Fails with an exception if the id is missing or not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
