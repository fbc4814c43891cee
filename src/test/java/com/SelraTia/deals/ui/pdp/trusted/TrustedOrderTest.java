/*
 * Tests ordering from a nearby store listed as trusted. openTrustedStore places the host at fixed
 * coordinates and opens the product page's nearby-stores list through helpers from
 * OfflineSellersTest and OtherSellersTest. It checks the first store, clicks its buy button and
 * waits for the price on TrustedSellersActivity. The order page reuses the fragment_tms_order_page
 * ids for brand and price, and the success fragment reuses
 * fragment_tms_order_successful_below_text. The helpers page, type and text match those in
 * TmsOrderTest, but page casts to TrustedSellersActivity.
 */
package com.SelraTia.deals.ui.pdp.trusted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.pdp.OfflineSellersTest;
import com.SelraTia.deals.ui.pdp.fragment.OtherSellersTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Ordering from a trusted nearby store: order page, quantity, delivery or pickup details, confirmation. */
@RunWith(RobolectricTestRunner.class)
public class TrustedOrderTest {

    /**
     * Static and run once per class, so both tests share the backend.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void homeDeliveryOrderIsConfirmedWithItsNumber() {
        final Activity trusted = openTrustedStore();
        assertEquals("Samsung", text(trusted, R.id.fragment_tms_order_page_product_brand));
        assertEquals("42,500", text(trusted, R.id.fragment_tms_order_page_best_price_value));
        // The delivery and sold-by rows of the tech-spec section show the store's promise and the
        // store's name and address.
        assertEquals("Within 4 hours", text(trusted, R.id.tech_spec_section_delivery_right));
        assertEquals("Gupta Electronics, 14 Janpath Market, Connaught Place, 110001",
                text(trusted, R.id.tech_spec_section_sold_by_right));
        // quantity starts at 1 and stays within 1..99
        assertEquals("1", text(trusted, R.id.tech_spec_section_quantity_right));
        // Minus at 1 leaves 1, so the lower bound holds. The two pluses then go 1 → 2 → 3.
        trusted.findViewById(R.id.tech_spec_section_quantity_minus).performClick();
        assertEquals("1", text(trusted, R.id.tech_spec_section_quantity_right));
        trusted.findViewById(R.id.tech_spec_section_quantity_plus).performClick();
        trusted.findViewById(R.id.tech_spec_section_quantity_plus).performClick();
        assertEquals("3", text(trusted, R.id.tech_spec_section_quantity_right));

        // The 4-hour option means delivery, so the confirmation fragment asks for an address and a
        // pin code.
        trusted.findViewById(R.id.trusted_order_page_4_hour_container).performClick();
        View confirm = page(trusted, TrustedSellersActivity.ORDER_CONFIRM_FRAGMENT);
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_email, "ravi@example.com");
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_name, "Ravi Kumar");
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_contact_number, "9876543210");
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_address, "7 Park Street");
        // a delivery needs the 6-digit pin code
        type(confirm, R.id.fragment_trusted_order_confirmation_page_edit_pin_code, "11001");
        // Every other field is valid, so the 5-digit pin code alone raises the red box.
        confirm.findViewById(R.id.fragment_trusted_order_confirmation_button).performClick();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.fragment_trusted_order_confirmation_red_box).getVisibility());
        assertEquals("Please enter a valid e-mail, your name and a 10-digit mobile number, and for a delivery your address and 6-digit pin code",
                text(confirm, R.id.fragment_trusted_order_confirmation_red_box));
        // Only the pin code is corrected before the second submit, which then reaches the success
        // fragment.
        type(confirm, R.id.fragment_trusted_order_confirmation_page_edit_pin_code, "110001");
        confirm.findViewById(R.id.fragment_trusted_order_confirmation_button).performClick();

        View success = page(trusted, TrustedSellersActivity.ORDER_SUCCESS_FRAGMENT);
        String message = text(success, R.id.fragment_tms_order_successful_below_text);
        // String.matches needs the whole message to match. It passes for any prefix, a space,
        // "Your order number is: TR" and one or more digits at the very end, such as "... Your
        // order number is: TR123". It fails for a bare "TR" or for text after the digits.
        assertTrue(message, message.matches(".* Your order number is: TR\\d+"));
    }

    @Test
    public void pickupAsksNeitherAddressNorPinButAValidMobile() {
        final Activity trusted = openTrustedStore();
        // The pickup option hides both the address and pin-code containers checked just below.
        trusted.findViewById(R.id.trusted_order_page_pickup_container).performClick();
        View confirm = page(trusted, TrustedSellersActivity.ORDER_CONFIRM_FRAGMENT);
        assertEquals(View.GONE, confirm.findViewById(R.id.fragment_trusted_order_confirmation_address_container).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.fragment_trusted_order_confirmation_pin_container).getVisibility());
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_email, "ravi@example.com");
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_name, "Ravi Kumar");
        // This number has 10 digits but 11 characters, and the red box shows it is rejected, so a
        // hyphen is not allowed.
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_contact_number, "98765-43210");
        confirm.findViewById(R.id.fragment_trusted_order_confirmation_button).performClick();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.fragment_trusted_order_confirmation_red_box).getVisibility());
        type(confirm, R.id.fragment_trusted_order_confirmation_edit_contact_number, "9876543210");
        confirm.findViewById(R.id.fragment_trusted_order_confirmation_button).performClick();
        String message = text(page(trusted, TrustedSellersActivity.ORDER_SUCCESS_FRAGMENT), R.id.fragment_tms_order_successful_below_text);
        // A weaker check than the delivery test: only "TR" has to follow the label, with no digit
        // pattern.
        assertTrue(message, message.contains("Your order number is: TR"));
    }

    /** With the host at Connaught Place, the product page lists Gupta Electronics, a trusted store, first. */
    private static Activity openTrustedStore() {
        // Set before the product page opens.
        OfflineSellersTest.hostLocation(28.6304, 77.2177);
        // openNearbyStores takes the page shown by showPdp and returns the activity whose
        // offline-sellers list is read next.
        Activity pdp = OfflineSellersTest.openNearbyStores(OtherSellersTest.showPdp("e:1001"));
        // Only the first child is taken, so the test depends on the trusted store being listed
        // first.
        View store = ((LinearLayout) pdp.findViewById(R.id.fragment_product_description_offline_sellers_list)).getChildAt(0);
        assertEquals("Gupta Electronics", text(store, R.id.offline_sellers_list_item_store_name));
        store.findViewById(R.id.offline_sellers_list_buy_button).performClick();
        // The class assertion below fails fast if the buy button led to anything other than
        // TrustedSellersActivity.
        final Activity trusted = AppDriver.follow(2000);
        assertEquals(TrustedSellersActivity.class, trusted.getClass());
        // Waits on the same price id as the same-day page, since the layouts share it.
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(trusted, R.id.fragment_tms_order_page_best_price_value).length() > 0;
            }
        }, 15000));
        return trusted;
    }

    /**
     * The wait's result is ignored, so a missing fragment throws a NullPointerException at the
     * return line, not a failed assertion.
     */
    private static View page(final Activity activity, final String tag) {
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TrustedSellersActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).getView() != null;
            }
        }, 15000);
        return ((TrustedSellersActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Sets the text directly instead of sending key events.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
