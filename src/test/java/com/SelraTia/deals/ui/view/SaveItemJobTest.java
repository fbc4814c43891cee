/*
 * Searches for "redmi" to get a one-row result list and checks the row's heart both ways: the
 * drawable it shows and where the save lands. When the user signs up before the list is opened,
 * saves and unsaves reach the backend, which serverSaves reads back over HTTP. When the taps come
 * first, they change the row's on-device saves, and the one left saved must reach the backend
 * after sign-up. row is fetched again on every use, since a RecyclerView may replace its child
 * views when it redraws, and every wait polls AppDriver.waitFor.
 */
package com.SelraTia.deals.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.ui.search.result.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** The heart on a product row saves and unsaves it, on the server when logged in, on the device before. */
@RunWith(RobolectricTestRunner.class)
public class SaveItemJobTest {

    /** "redmi" finds this one product. */
    private static final String ID = "e:1004";

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void loggedInHeartSavesOnServerAndUnsaves() throws Exception {
        // Sign-up uses a row from a first list, which is then dropped; the list that gets tapped
        // is opened after login.
        String email = signUp(row(redmiList()).authorizationService);

        RecyclerView list = redmiList();
        assertFalse(liked(row(list)));
        tap(list);
        waitLiked(list, true);
        // This is a substring test on the raw response body.
        assertTrue(serverSaves(email).contains(ID));

        // a new list shows it saved, and the heart there unsaves it
        list = redmiList();
        waitLiked(list, true);
        tap(list);
        waitLiked(list, false);
        assertFalse(serverSaves(email).contains(ID));
    }

    @Test
    public void guestHeartSavesOnDeviceAndGoesToServerAtSignUp() throws Exception {
        RecyclerView list = redmiList();
        tap(list);
        assertTrue(liked(row(list)));
        assertTrue(row(list).savesProvider.getUserSaves().getSaves().contains(ID));
        tap(list);
        assertFalse(liked(row(list)));
        assertFalse(row(list).savesProvider.getUserSaves().getSaves().contains(ID));
        // The taps go save, unsave, save, so one device save is left for sign-up to upload.
        tap(list);

        final String email = signUp(row(list).authorizationService);
        assertTrue("device save not uploaded", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return serverSaves(email).contains(ID);
            }
        }, 15000));
        waitLiked(list, true);
    }

    private static String signUp(final AuthorizationService auth) {
        // nanoTime gives each run a new address, so the new account starts with no saves.
        String email = "saver" + System.nanoTime() + "@example.com";
        auth.signup(email, "secret1", "female", "");
        assertTrue("not logged in", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.getAuthorizationStatus().isLoggedIn();
            }
        }, 15000));
        return email;
    }

    private static RecyclerView redmiList() {
        SubcategoryLink link = new SubcategoryLink();
        link.setQuery("redmi");
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), link);
        SearchResultActivity results = AppDriver.follow(2000);
        final RecyclerView list = (RecyclerView) results.findViewById(R.id.subcategory_fragment_list_view);
        assertTrue("no result", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly one laid-out row is expected, the one product; any other count keeps the
                // wait from succeeding.
                return list.getChildCount() == 1;
            }
        }, 15000));
        return list;
    }

    private static SubcategoryListPageListViewTrendingItemView row(RecyclerView list) {
        return (SubcategoryListPageListViewTrendingItemView) list.getChildAt(0);
    }

    /** Taps the heart and lets the list redraw, as it does before the next tap can come. */
    private static void tap(final RecyclerView list) {
        row(list).findViewById(R.id.subcategory_list_page_listview_item_trending_like).performClick();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait's result is ignored: a timeout here does not fail the test, but the
                // next assertion will.
                return !list.hasPendingAdapterUpdates() && !list.isLayoutRequested();
            }
        }, 15000);
    }

    private static boolean liked(SubcategoryListPageListViewTrendingItemView row) {
        ImageView like = (ImageView) row.findViewById(R.id.subcategory_list_page_listview_item_trending_like);
        // A filled heart means the drawable came from R.drawable.liked; any other resource counts
        // as empty.
        return shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.liked;
    }

    private static void waitLiked(final RecyclerView list, final boolean liked) {
        assertTrue("heart not " + (liked ? "filled" : "empty"), AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return liked(row(list)) == liked;
            }
        }, 15000));
    }

    /** What the backend holds for the user. */
    private static String serverSaves(String email) throws Exception {
        // The email goes into the query unescaped.
        InputStream in = new URL("http://127.0.0.1:8490/user/get_save.php?email=" + email).openStream();
        try {
            // The delimiter \A matches only at the start of the input, so next() returns the whole
            // body as one token; an empty body throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } finally {
            in.close();
        }
    }
}
