package com.SelraTia.deals.ui.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.pdp.fragment.SellerDetailsDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/** A deal's page: its details and similar deals, one vote per visit, and the way to the store. */
@RunWith(RobolectricTestRunner.class)
public class DealPageTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    private static DealActivity openDeal(String id) {
        // a deal link carries no "comparables" flag
        LinkHandler.followLink(new Link("pdp", null, id), RuntimeEnvironment.getApplication());
        final DealActivity page = AppDriver.follow(5000);
        assertTrue("deal", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewGroup similar = (ViewGroup) page.findViewById(R.id.fragment_deal_similar_products);
                return similar != null && similar.getChildCount() > 0;
            }
        }, 15000));
        return page;
    }

    private static String text(DealActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static SellerDetailsDialogFragment dialog(DealActivity page) {
        return AppDriver.fragment(page.getSupportFragmentManager(), SellerDetailsDialogFragment.class);
    }

    @Test
    public void dealPageShowsTheDealTakesOneVoteAndExplainsHowToGetIt() {
        final DealActivity page = openDeal("d:5001");
        assertEquals("JBL Flip 3 Bluetooth speaker at 40% off", text(page, R.id.fragment_deal_title));
        assertEquals("5,999", text(page, R.id.fragment_deal_best_price_value));

        // similar deals: the other electronics deals
        View similar = ((ViewGroup) page.findViewById(R.id.fragment_deal_similar_products)).getChildAt(0);
        AdapterView<?> list = (AdapterView<?>) similar.findViewById(R.id.manual_product_list);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.product_box_title)).getText().toString());
        }
        assertEquals(new HashSet<String>(Arrays.asList("Mi Power Bank 10400 mAh for Rs 799",
                "SanDisk 32 GB microSD card, extra Rs 100 off", "Logitech wireless mouse M235 at Rs 649",
                "Philips trimmer QT4001 for Rs 1,099")), new HashSet<String>(titles));

        // a thumbs-up counts once; a second vote is refused
        final int likes = Integer.parseInt(text(page, R.id.fragment_deal_thumbs_up));
        String dislikes = text(page, R.id.fragment_deal_thumbs_down);
        page.findViewById(R.id.fragment_write_review_thumb_up).performClick();
        assertTrue("vote counted", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(page, R.id.fragment_deal_thumbs_up).equals(String.valueOf(likes + 1));
            }
        }, 15000));
        page.findViewById(R.id.fragment_write_review_thumb_down).performClick();
        assertEquals(page.getString(R.string.already_voted), ShadowToast.getTextOfLatestToast());
        assertEquals(dislikes, text(page, R.id.fragment_deal_thumbs_down));

        // buying a deal with instructions shows them first, then opens the store
        page.findViewById(R.id.other_sellers_list_buy_button).performClick();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialog(page) != null && dialog(page).getView() != null;
            }
        }, 15000);
        SellerDetailsDialogFragment dialog = dialog(page);
        assertNotNull("how-to-get dialog", dialog);
        View content = dialog.getView();
        assertTrue(((TextView) content.findViewById(R.id.fragment_dialog_seller_details_offer_description)).getText()
                .toString().startsWith("Add the speaker to your cart."));
        content.findViewById(R.id.other_sellers_list_buy_button_large).performClick();
        Intent store = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://www.amazon.in/jbl-flip-3?ref=deal&email=&android=true", store.getDataString());
    }

    @Test
    public void dealWithoutCouponOrInstructionsGoesStraightToTheStore() {
        DealActivity page = openDeal("d:5004");
        page.findViewById(R.id.other_sellers_list_buy_button).performClick();
        Intent store = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://www.amazon.in/logitech-m235?ref=deal&email=&android=true", store.getDataString());
        assertNull(dialog(page));
    }

    @Test
    public void idWithoutDealPrefixClosesThePageAndIsNotRecorded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealActivity.class);
        intent.putExtra("product_id", "e:1001");
        DealActivity page = AppDriver.launch(intent);
        assertTrue(page.isFinishing());
        String recent = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("recent_views", "");
        assertFalse(recent, recent.contains("e:1001"));
    }
}
