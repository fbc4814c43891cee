package com.SelraTia.deals.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.pdp.fragment.OtherSellersTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Nearby stores of a product around the host's or the user's stored location: list, store details, call, directions, map, place search. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSellersTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The user's last location, as the app stored it: Connaught Place, New Delhi. */
    private static void storedLocation() {
        // The coordinates are stored as strings under location_latitude and location_longitude.
        // commit() writes synchronously, so they are already in place when the page opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("location_latitude", "28.6304").putString("location_longitude", "77.2177").commit();
    }

    /** The host's location, as its LocationManager knows it, with location on; the app has stored none. */
    public static void hostLocation(double latitude, double longitude) {
        // Location is switched on and the network provider enabled before the fix is simulated, so
        // the fix comes from a provider the app can use.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Gives the fix the current time as its timestamp.
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void nearbyStoresThenStoreDetailsCallAndDirections() {
        storedLocation();
        final Activity pdp = openNearbyStores(OtherSellersTest.openPdp("e:1001"));
        LinearLayout stores = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_offline_sellers_list);
        // the Bengaluru store is farther than 10 km
        assertEquals(2 * 2, stores.getChildCount());
        assertEquals("Gupta Electronics", text(stores.getChildAt(0), R.id.offline_sellers_list_item_store_name));
        assertEquals("42,500", text(stores.getChildAt(0), R.id.offline_sellers_list_item_best_price_value));
        // The first store's row shows its own price and its shipping line.
        assertEquals("FREE 4 HOUR DELIVERY", text(stores.getChildAt(0), R.id.offline_sellers_list_item_shipping));
        assertEquals("Nehru Place Mobile Hub", text(stores.getChildAt(2), R.id.offline_sellers_list_item_store_name));

        // a store that is not a trusted partner opens its details page
        stores.getChildAt(2).findViewById(R.id.offline_sellers_list_buy_button).performClick();
        final Activity details = AppDriver.follow(2000);
        assertEquals(OfflineSellerDetailsActivity.class, details.getClass());
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The details page fills in asynchronously, so it waits for a non-empty store name
                // before reading the other fields.
                return text(details.getWindow().getDecorView(), R.id.offline_store_name).length() > 0;
            }
        }, 15000));
        View page = details.getWindow().getDecorView();
        assertEquals("Nehru Place Mobile Hub", text(page, R.id.offline_store_name));
        assertEquals("Shop 22, Hemkunt Chambers, Nehru Place, 110019", text(page, R.id.offline_store_address));
        assertEquals("43,100", text(page, R.id.offline_store_best_price_value));
        assertEquals("11 AM - 8 PM, Sunday closed", text(page, R.id.open_timings));

        // call: one row per phone number, a tap opens the dialer
        page.findViewById(R.id.contact_bar_container).performClick();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        }, 15000);
        Dialog contacts = ShadowDialog.getLatestDialog();
        LinearLayout numbers = (LinearLayout) contacts.findViewById(R.id.contacts_dialog_call_list_container);
        // Two numbers, each taking two children. Child 2 is the second number's row.
        assertEquals(2 * 2, numbers.getChildCount());
        numbers.getChildAt(2).performClick();
        Intent dial = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: URI.
        assertEquals("tel:+91 98100 00022", dial.getData().toString());

        // directions: a tap on the map asks the maps app to navigate to the store
        final Fragment map = ((FragmentActivity) details).getSupportFragmentManager()
                .findFragmentByTag("offline_store_details").getChildFragmentManager().findFragmentById(R.id.offline_store_map);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppDriver.texts(map.getView()).get(0).contains("28.5494");
            }
        }, 15000);
        map.getView().performClick();
        Intent directions = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("google.navigation:q=28.5494,77.2517", directions.getData().toString());
        // The directions intent is addressed to the maps app package, with a google.navigation URI
        // made from the store's coordinates.
        assertEquals("com.google.android.apps.maps", directions.getPackage());
    }

    @Test
    public void sortedStoresShowTheirOwnOffers() {
        storedLocation();
        Activity pdp = openNearbyStores(OtherSellersTest.openPdp("e:1001"));
        pdp.findViewById(R.id.fragment_product_description_other_sellers_sort_button).performClick();
        // latestDialog(null) gets the sort dialog that was just opened. Its options container
        // holds the choices in display order.
        LinearLayout options = (LinearLayout) OtherSellersTest.latestDialog(null)
                .findViewById(R.id.sort_dialog_sorting_options_container);
        options.getChildAt(2).performClick(); // "Price: High to Low"
        final LinearLayout stores = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_offline_sellers_list);
        assertTrue("not re-sorted", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the store that was second now heads the list.
                return "Nehru Place Mobile Hub".equals(text(stores.getChildAt(0), R.id.offline_sellers_list_item_store_name));
            }
        }, 15000));
        // the Nehru Place store has no offer: the row keeps none of the store that stood there before
        assertFalse(AppDriver.texts(stores.getChildAt(0)).contains("Free screen guard"));
        // The offer line moves with its store to the second row.
        assertTrue(AppDriver.texts(stores.getChildAt(2)).contains("Free screen guard"));
        // the Gupta row was bound to the Nehru Place store, which has no home delivery, before
        assertTrue(AppDriver.texts(stores.getChildAt(2)).contains("FREE 4 HOUR DELIVERY"));
    }

    @Test
    public void mapOfNearbyStoresCentersOnTheUser() {
        storedLocation();
        final View map = openMap(openNearbyStores(OtherSellersTest.openPdp("e:1001")));
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The expected camera line has exactly two spaces before "zoom", so the contains
                // check depends on that spacing.
                return AppDriver.texts(map).get(0).contains("28.6304, 77.2177  zoom 13");
            }
        }, 15000));
    }

    /** Location on, near India Gate: the stores of New Delhi, on the list and the map; then those of a city searched for. */
    @Test
    public void hostLocationListsItsStoresAndPlaceSearchListsAnotherCitys() {
        hostLocation(28.6129, 77.2295);
        // The host fix is the only location source here, through showPdp, so the stores listed
        // come from that fix.
        Activity pdp = openNearbyStores(OtherSellersTest.showPdp("e:1001"));
        LinearLayout stores = (LinearLayout) pdp.findViewById(R.id.fragment_product_description_offline_sellers_list);
        assertEquals(2 * 2, stores.getChildCount());
        assertEquals("Gupta Electronics", text(stores.getChildAt(0), R.id.offline_sellers_list_item_store_name));
        assertEquals("Nehru Place Mobile Hub", text(stores.getChildAt(2), R.id.offline_sellers_list_item_store_name));

        // one marker per store; a tap on one shows its store
        final View map = openMap(pdp);
        final Activity mapScreen = (Activity) map.getContext();
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Three texts: the camera line, then one marker title for each of the two stores.
                return AppDriver.texts(map).size() == 3;
            }
        }, 15000));
        assertTrue(AppDriver.texts(map).get(0).contains("28.6129, 77.2295  zoom 13"));
        // Marker titles follow the camera line in the same order as the store list.
        assertEquals(Arrays.asList("Gupta Electronics", "Nehru Place Mobile Hub"), AppDriver.texts(map).subList(1, 3));
        // Tapping a marker shows that store in the listing container on the map screen.
        AppDriver.clickText(map, "Nehru Place Mobile Hub");
        View listing = mapScreen.findViewById(R.id.offline_seller_listing_container);
        assertEquals(View.VISIBLE, listing.getVisibility());
        assertEquals("Nehru Place Mobile Hub", text(listing, R.id.offline_sellers_list_item_store_name));

        // place search: another city is suggested, and picking it lists that city's stores
        final AutoCompleteTextView search = (AutoCompleteTextView) mapScreen.getWindow().getDecorView()
                .findViewById(R.id.ab_search_autocomplete_edit);
        // A partial city name is typed, and the suggestions arrive asynchronously in the box's
        // adapter.
        search.setText("Bengal");
        assertTrue("no suggestion", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return search.getAdapter().getCount() > 0;
            }
        }, 15000));
        // the host window has no focus, so the box does not open its list by itself
        search.showDropDown();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A count above zero in the adapter does not mean rows are laid out, so it waits
                // for the popup's ListView to have children.
                return ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildCount() > 0;
            }
        }, 15000);
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(Arrays.asList("Bengaluru, Karnataka, India"), AppDriver.texts(suggestions));
        // Picks the only suggestion, position 0, as a tap would.
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // After the pick, the map must hold just the camera line and a single marker for
                // the searched city's store.
                return AppDriver.texts(map).size() == 2 && AppDriver.texts(map).get(1).equals("SP Road Gadgets");
            }
        }, 15000));
        assertTrue(AppDriver.texts(map).get(0).contains("12.9716, 77.5946"));
        AppDriver.clickText(map, "SP Road Gadgets");
        // The same listing view is reused to show the store picked on the new city's map.
        assertEquals("SP Road Gadgets", text(listing, R.id.offline_sellers_list_item_store_name));
    }

    /** The map of nearby stores, opened from the product page; its stand-in map view. */
    private static View openMap(Activity pdp) {
        // The search map bar opens OfflineSellersMapActivity, checked through its class on the
        // followed activity.
        pdp.findViewById(R.id.fragment_product_description_other_sellers_search_map_bar).performClick();
        final Activity mapScreen = AppDriver.follow(2000);
        assertEquals(OfflineSellersMapActivity.class, mapScreen.getClass());
        // The map view is the child fragment of the fragment tagged "offline_map", found by the
        // offline_sellers_map id.
        return ((FragmentActivity) mapScreen).getSupportFragmentManager()
                .findFragmentByTag("offline_map").getChildFragmentManager().findFragmentById(R.id.offline_sellers_map).getView();
    }

    public static Activity openNearbyStores(final Activity pdp) {
        assertTrue("no nearby stores", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for store rows before tapping the header, which must leave the list
                // visible.
                return ((LinearLayout) pdp.findViewById(R.id.fragment_product_description_offline_sellers_list)).getChildCount() > 0;
            }
        }, 15000));
        pdp.findViewById(R.id.fragment_product_description_offline_sellers_header).performClick();
        assertEquals(View.VISIBLE, pdp.findViewById(R.id.fragment_product_description_offline_sellers_list).getVisibility());
        return pdp;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
