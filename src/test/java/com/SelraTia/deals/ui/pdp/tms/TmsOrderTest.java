/*
 * Tests the same-day order flow reached from a product page's other-sellers list. openOrderPage
 * finds the row whose offer text is the instant-delivery string, clicks its buy button and waits
 * until the price is filled. checkAvailability types a mobile number and pin code, clicks proceed
 * and waits for a new dialog. page waits until a TmsActivity fragment under a tag has a view. The
 * flow has to go in order: order page, availability dialog, confirmation fragment, success
 * fragment. ShadowDialog.getLatestDialog is the shared state used to tell a newly shown dialog
 * from one already seen.
 */
package com.SelraTia.deals.ui.pdp.tms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.pdp.fragment.OtherSellersTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Same-day delivery from the product page's 4-hour line: check the pin code, confirm, success. */
@RunWith(RobolectricTestRunner.class)
public class TmsOrderTest {

    /**
     * Static and run once per class, so both tests share the backend.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void fourHourDeliveryOrderIsPlaced() {
        final Activity tms = openOrderPage();
        assertEquals("Samsung", text(tms, R.id.fragment_tms_order_page_product_brand));
        assertEquals("42,500", text(tms, R.id.fragment_tms_order_page_best_price_value));

        // A 10-digit mobile number and a 6-digit pin code, both valid, so the dialog offers
        // options and shows the store address.
        Dialog availability = checkAvailability(tms, "9876543210", "110001");
        assertEquals("14 Janpath Market, Connaught Place, New Delhi",
                ((TextView) availability.findViewById(R.id.tms_order_page_address_text)).getText().toString());
        // The 4-hour option means delivery, which is why the confirmation fragment below shows its
        // address container.
        availability.findViewById(R.id.tms_order_page_4_hour_container).performClick();

        // The tag constants come from TmsActivity, so page finds the fragment that the activity
        // itself added under that tag.
        final View confirm = page(tms, TmsActivity.ORDER_CONFIRM_FRAGMENT);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.fragment_tms_order_confirmation_address_container).getVisibility());
        type(confirm, R.id.fragment_tms_order_confirmation_edit_email, "ravi@example.com");
        type(confirm, R.id.fragment_tms_order_confirmation_edit_name, "Ravi Kumar");
        type(confirm, R.id.fragment_tms_order_confirmation_edit_address, "7 Park Street, New Delhi");
        confirm.findViewById(R.id.fragment_tms_order_confirmation_button).performClick();

        // Only the presence of the success text is checked, not its wording.
        View success = page(tms, TmsActivity.ORDER_SUCCESS_FRAGMENT);
        assertNotNull(success.findViewById(R.id.fragment_tms_order_successful_below_text));
    }

    @Test
    public void wrongNumbersNoStoreNearAndPickupWithoutAddress() {
        final Activity tms = openOrderPage();
        // Captured before the invalid attempt, so the assertSame below proves that no new dialog
        // was shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        // a 9-digit mobile number: the red box, and nothing is asked
        type(tms.getWindow().getDecorView(), R.id.fragment_tms_order_page_edit_mobile, "987654321");
        // The pin code is valid here, so the red box is caused by the 9-digit mobile number alone.
        type(tms.getWindow().getDecorView(), R.id.fragment_tms_order_page_edit_pin_code, "110001");
        tms.findViewById(R.id.fragment_tms_order_page_proceed_button).performClick();
        assertEquals(View.VISIBLE, tms.findViewById(R.id.fragment_tms_order_page_red_box).getVisibility());
        assertEquals("Please enter a 10-digit mobile number and a 6-digit pin code", text(tms, R.id.fragment_tms_order_page_red_box));
        assertSame(shown, ShadowDialog.getLatestDialog());

        // no same-day store near a Mumbai pin code
        Dialog none = checkAvailability(tms, "9876543210", "400007");
        // The red box left by the earlier bad attempt goes back to GONE once valid numbers are
        // submitted.
        assertEquals(View.GONE, tms.findViewById(R.id.fragment_tms_order_page_red_box).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.tms_order_page_delivery_container).getVisibility());
        // The expected list has a single entry, so the not-available message is the only text this
        // dialog is expected to show.
        assertEquals(Arrays.asList("Delivery is not available at this pin code"), AppDriver.texts(none.getWindow().getDecorView()));
        // Closed here so the next availability check starts without this dialog open.
        none.dismiss();

        // pickup from the store: no address asked
        Dialog availability = checkAvailability(tms, "9876543210", "110019");
        // A third pin code, one with a store that offers pickup.
        availability.findViewById(R.id.tms_order_page_pickup_container).performClick();
        View confirm = page(tms, TmsActivity.ORDER_CONFIRM_FRAGMENT);
        assertEquals(View.GONE, confirm.findViewById(R.id.fragment_tms_order_confirmation_address_container).getVisibility());
        // The address container is hidden for pickup, so only the malformed e-mail makes the red
        // box appear here.
        type(confirm, R.id.fragment_tms_order_confirmation_edit_email, "not-an-email");
        type(confirm, R.id.fragment_tms_order_confirmation_edit_name, "Ravi Kumar");
        confirm.findViewById(R.id.fragment_tms_order_confirmation_button).performClick();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.fragment_tms_order_confirmation_red_box).getVisibility());
        assertEquals("Please enter a valid e-mail and your name, and for a delivery your address",
                text(confirm, R.id.fragment_tms_order_confirmation_red_box));
        // Only the e-mail is corrected; the name typed above is kept, and the second submit goes
        // through.
        type(confirm, R.id.fragment_tms_order_confirmation_edit_email, "ravi@example.com");
        confirm.findViewById(R.id.fragment_tms_order_confirmation_button).performClick();
        assertNotNull(page(tms, TmsActivity.ORDER_SUCCESS_FRAGMENT));
    }

    /** The product page's 4-hour line, then its buy button. */
    private static Activity openOrderPage() {
        Activity pdp = OtherSellersTest.openPdp("e:1001");
        // The header is clicked before the list is read.
        pdp.findViewById(R.id.fragment_product_description_other_sellers_header).performClick();
        LinearLayout sellers = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_other_sellers_list);
        View fourHours = null;
        // Only even children are checked, so the list is expected to alternate seller rows with
        // other views. There is no break, so if several rows match, the last one wins.
        for (int i = 0; i < sellers.getChildCount(); i += 2) {
            if (pdp.getString(R.string.instant_delivery_tms).equals(text(sellers.getChildAt(i), R.id.other_sellers_list_offer_text))) {
                fourHours = sellers.getChildAt(i);
            }
        }
        assertNotNull("no 4-hour line", fourHours);
        fourHours.findViewById(R.id.other_sellers_list_buy_button).performClick();
        // The class assertion below fails fast if the buy button led to any activity other than
        // TmsActivity.
        final Activity tms = AppDriver.follow(2000);
        assertEquals(TmsActivity.class, tms.getClass());
        // Waits until the price text is non-empty, so the brand and price reads in the tests see
        // loaded data rather than an empty layout.
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(tms, R.id.fragment_tms_order_page_best_price_value).length() > 0;
            }
        }, 15000));
        return tms;
    }

    /**
     * The wait needs a dialog other than the one shown before the click, and one that contains
     * tms_order_page_address_text. Even the no-store dialog must therefore contain that view for
     * this helper to return it. The latest dialog is read again after the wait rather than kept
     * from inside the callable.
     */
    private static Dialog checkAvailability(Activity tms, String mobile, String pin) {
        type(tms.getWindow().getDecorView(), R.id.fragment_tms_order_page_edit_mobile, mobile);
        type(tms.getWindow().getDecorView(), R.id.fragment_tms_order_page_edit_pin_code, pin);
        final Dialog before = ShadowDialog.getLatestDialog();
        tms.findViewById(R.id.fragment_tms_order_page_proceed_button).performClick();
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != null && latest != before && latest.findViewById(R.id.tms_order_page_address_text) != null;
            }
        }, 15000));
        return ShadowDialog.getLatestDialog();
    }

    /** The view of the order step shown under tag, once it is there. */
    private static View page(final Activity tms, final String tag) {
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TmsActivity) tms).getSupportFragmentManager().findFragmentByTag(tag).getView() != null;
            }
        }, 15000);
        return ((TmsActivity) tms).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Sets the field's text directly instead of sending key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Looks the id up under the window's decor view, so it finds the same views as the View
     * overload.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
