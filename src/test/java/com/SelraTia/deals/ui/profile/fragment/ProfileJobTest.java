/*
 * Tests the profile screen reached from the main screen's drawer. mainScreen starts MainActivity.
 * openProfile clicks the drawer item, reads started intents until it finds the ProfileActivity
 * one, and launches that. fragment reaches the profile fragment's authorizationService so a test
 * can log in directly. The logged-in test logs in from a guest profile, finishes it and opens a
 * new profile to see the logged-in state. The guest test opens a deal first so that it shows up as
 * recently viewed. ids reads item ids from a card's TwoWayView adapter.
 */
package com.SelraTia.deals.ui.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.model.base.BaseItem;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.deals.DealActivity;
import com.SelraTia.deals.ui.profile.ProfileActivity;
import com.SelraTia.deals.ui.profile.ProfileEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The profile opened from the drawer: user card, wish list, recently viewed, and the edit entry. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    /**
     * Static and run once per class, so both tests share the backend.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void loggedInUserSeesCardAndWishListAndCanOpenEdit() {
        MainActivity main = mainScreen();
        FragmentActivity guest = openProfile(main);
        // Reads the field directly, which works because the test shares ProfileFragment's package.
        final AuthorizationService auth = fragment(guest).authorizationService;
        // Login completes asynchronously, so the status is polled below instead of read at once.
        auth.login("asha@example.com", "asha1234");
        assertTrue("not logged in", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.getAuthorizationStatus().isLoggedIn();
            }
        }, 15000));
        // The guest profile is closed and a new one is opened from the same main screen, so the
        // new screen is built after login.
        guest.finish();

        final FragmentActivity profile = openProfile(main);
        // The name appearing marks the user card as loaded; the e-mail and card visibility are
        // read only after that.
        assertTrue("no user card", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Asha Kulkarni".equals(text(profile, R.id.fragment_profile_name));
            }
        }, 15000));
        assertEquals("asha@example.com", text(profile, R.id.fragment_profile_mail));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.fragment_profile_card).getVisibility());
        final ViewGroup cards = (ViewGroup) profile.findViewById(R.id.fragment_profile_container);
        // Waits for exactly one card and a saves count of "2", which matches the two wish-list ids
        // asserted below.
        assertTrue("no wish list", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getChildCount() == 1 && "2".equals(text(profile, R.id.fragment_profile_saves));
            }
        }, 15000));
        assertEquals("Wishlist", ((TextView) cards.getChildAt(0).findViewById(R.id.manual_product_view_title)).getText().toString());
        // The wish list mixes item kinds, an "e:" id and an "f:" id, both read through
        // ProductDataItem in ids.
        assertEquals(Arrays.asList("e:1004", "f:2011"), ids(cards.getChildAt(0)));
        assertEquals(View.GONE, profile.findViewById(R.id.fragment_profile_empty_container).getVisibility());

        final Toolbar toolbar = (Toolbar) profile.findViewById(R.id.toolbar);
        // The edit item is polled for instead of looked up at once.
        assertTrue("no edit entry", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return toolbar.getMenu().findItem(R.id.menu_profile_edit) != null;
            }
        }, 15000));
        // performIdentifierAction runs the item's menu handler as a tap would, and the started
        // intent must name ProfileEditActivity.
        toolbar.getMenu().performIdentifierAction(R.id.menu_profile_edit, 0);
        assertEquals(ProfileEditActivity.class.getName(), AppDriver.nextStarted(2000).getComponent().getClassName());
    }

    @Test
    public void guestSeesNoCardAndTheDealViewedLast() {
        // The deal is opened before the profile so it can show up under recently viewed. The flag
        // slot is passed as null here.
        DealActivity.start(RuntimeEnvironment.getApplication(), new Link("pdp", null, "d:5001"));
        AppDriver.follow(2000);
        final FragmentActivity profile = openProfile(mainScreen());
        final ViewGroup cards = (ViewGroup) profile.findViewById(R.id.fragment_profile_container);
        assertTrue("no recently viewed", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.getChildCount() == 1;
            }
        }, 15000));
        // For a guest, the user card is hidden and the saves count is "0", while the
        // recently-viewed card still shows.
        assertEquals(View.GONE, profile.findViewById(R.id.fragment_profile_card).getVisibility());
        assertEquals("0", text(profile, R.id.fragment_profile_saves));
        assertEquals(Arrays.asList("d:5001"), ids(cards.getChildAt(0)));
        assertEquals(View.GONE, profile.findViewById(R.id.fragment_profile_empty_container).getVisibility());
    }

    private static MainActivity mainScreen() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        return AppDriver.follow(2000);
    }

    /**
     * do-while reads at least one intent and skips any other intents started around the click,
     * such as closing the drawer's screen, until the ProfileActivity intent comes. That intent is
     * then launched explicitly.
     */
    private static FragmentActivity openProfile(MainActivity main) {
        main.findViewById(R.id.nav_menu_profile).performClick();
        Intent intent;
        do {
            intent = AppDriver.nextStarted(2000);
        } while (!ProfileActivity.class.getName().equals(intent.getComponent().getClassName()));
        return AppDriver.launch(intent);
    }

    private static ProfileFragment fragment(FragmentActivity profile) {
        // Takes the first registered fragment; the cast fails if the profile activity adds any
        // other fragment first.
        return (ProfileFragment) profile.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each item is either a Deal or a ProductDataItem; any other BaseItem subclass fails the cast.
     * The guest's single recently viewed deal gives ["d:5001"].
     */
    private static List<String> ids(View card) {
        ListAdapter adapter = ((TwoWayView) card.findViewById(R.id.manual_product_list)).getAdapter();
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            BaseItem item = (BaseItem) adapter.getItem(i);
            ids.add(item instanceof Deal ? ((Deal) item).getId() : ((ProductDataItem) item).getId());
        }
        return ids;
    }
}
