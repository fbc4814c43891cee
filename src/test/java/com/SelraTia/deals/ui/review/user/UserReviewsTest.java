/*
 * Drives the product page through Robolectric against a backend started once for the class,
 * checking the reviews a product shows. Each test switches the device's location off, opens a
 * product page by following a pdp link, and waits on view conditions with AppDriver.waitFor before
 * it asserts. The first test goes from the summary box on the Prices tab to the Reviews tab. There
 * it reads every list row through titles, which scrolls one row at a time so the recycler lays out
 * each row, and then opens one review in full. The second test checks that a product without
 * reviews hides the box and shows the empty state.
 */
package com.SelraTia.deals.ui.review.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** User reviews on a product page: summary box, the Reviews tab list with paging, one review in full. */
@RunWith(RobolectricTestRunner.class)
public class UserReviewsTest {

    @BeforeClass
    public static void backend() {
        // The backend is started once for the whole class in @BeforeClass, so it must be up before
        // either test follows its first link.
        AppDriver.startBackend();
    }

    /** The device's location is off: the product page falls back to its default location, no fused-location client. */
    private static void locationOff() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both the GPS and the network providers are disabled, so no enabled provider is left;
        // this is the location-off state the method comment describes.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Scrolls the list row by row and collects the review titles its rows show, top to bottom. */
    private static List<String> titles(final RecyclerView list) {
        List<String> titles = new ArrayList<String>();
        // The adapter count is read again on every pass, so rows added while scrolling, such as a
        // second page that arrives once the end is reached, are visited too. Rows with no review
        // header view add nothing.
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            final int position = pos;
            list.scrollToPosition(position);
            // A RecyclerView only has views for the positions it has laid out, so
            // findViewByPosition stays null until the scroll is processed. The wait's result is
            // not asserted, so a row that never appears fails on the next line instead.
            AppDriver.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getLayoutManager().findViewByPosition(position) != null;
                }
            }, 15000);
            TextView header = (TextView) list.getLayoutManager().findViewByPosition(position)
                    .findViewById(R.id.user_review_list_item_header);
            if (header != null) {
                titles.add(header.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void productPageShowsReviewsPagesThemAndOpensOne() {
        locationOff();
        // e:1001 is the product with six reviews, as the count and the titles asserted below show.
        LinkHandler.followLink(new Link("pdp", true, "e:1001"), RuntimeEnvironment.getApplication());
        final ComparableActivity pdp = AppDriver.follow(5000);
        assertNotNull(pdp);

        // summary on the Prices tab: the first page of reviews, most helpful first
        assertTrue("summary box", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The box only gets children once the reviews have arrived, so an empty box means
                // they are not loaded yet.
                return ((LinearLayout) pdp.findViewById(R.id.product_description_user_reviews)).getChildCount() > 0;
            }
        }, 15000));
        LinearLayout box = (LinearLayout) pdp.findViewById(R.id.product_description_user_reviews);
        // The box holds five children although the product has six reviews: only the first page
        // goes into the summary.
        assertEquals(5, box.getChildCount());
        assertEquals("Best Android phone this year",
                ((TextView) box.getChildAt(0).findViewById(R.id.user_review_box_item_header)).getText().toString());
        assertEquals("Waterproof and fast",
                ((TextView) box.getChildAt(1).findViewById(R.id.user_review_box_item_header)).getText().toString());

        // "Show all" switches to the Reviews tab
        pdp.findViewById(R.id.fragment_product_description_user_reviews_show_all).performClick();
        final ViewPager pager = (ViewPager) pdp.findViewById(R.id.viewpager);
        // The title of the pager's current page is checked, so the assertion follows whichever
        // page the click selected.
        assertEquals("Reviews", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());

        assertTrue("reviews list", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) pager.findViewById(R.id.fragment_user_reviews_list_container);
                // The test waits for more than three items, not just for an adapter, so the count
                // and title checks below never run against a list that is still filling.
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 3;
            }
        }, 15000));
        final RecyclerView list = (RecyclerView) pager.findViewById(R.id.fragment_user_reviews_list_container);
        // The count view is looked up among the children that are laid out, so the list is first
        // brought back to the top, where that view is expected.
        list.scrollToPosition(0);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.findViewById(R.id.fragment_user_reviews_list_number_of_reviews) != null;
            }
        }, 15000);
        TextView count = (TextView) list.findViewById(R.id.fragment_user_reviews_list_number_of_reviews);
        // The count shows the total over both pages, 6, although the first page brought only five
        // reviews.
        assertEquals("6 " + pdp.getString(R.string.reviews), count.getText().toString());
        // first page (5 reviews, most helpful first); scrolling to its end loads the second page
        assertEquals(Arrays.asList("Best Android phone this year", "Waterproof and fast", "Great but slippery",
                "Overpriced", "Solid all-rounder"), titles(list).subList(0, 5));
        // Each check re-scrolls the whole list through titles. Reaching the end of the first page
        // is what loads the next one, so the title count goes from 5 to 6.
        assertTrue("second page", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(list).size() == 6;
            }
        }, 15000));
        assertEquals("Battery could be better", titles(list).get(5));

        // a review opens in full
        final int first = list.getAdapter().getItemCount() - 6;
        // first is the item count minus the six reviews, which makes it the position of the first
        // review whatever rows come before the reviews; with 8 items it is 2.
        list.scrollToPosition(first);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getLayoutManager().findViewByPosition(first) != null;
            }
        }, 15000);
        list.getLayoutManager().findViewByPosition(first).findViewById(R.id.user_review_list_item_container).performClick();
        // The click on the row's container starts the details screen. Its class is asserted next,
        // so a click that opened something else fails at once.
        Activity details = AppDriver.follow(2000);
        assertEquals(UserReviewDetailsActivity.class, details.getClass());
        assertEquals("Rohit Sharma",
                ((TextView) details.findViewById(R.id.fragment_user_review_details_user_name)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.fragment_user_review_details_text)).getText().toString()
                .startsWith("Camera is superb in low light"));
        // The rating is shown with one decimal place, so a five-star review reads 5.0.
        assertEquals("5.0", ((TextView) details.findViewById(R.id.fragment_user_review_star_text)).getText().toString());
    }

    @Test
    public void productWithoutReviewsHidesTheBoxAndSaysSo() {
        locationOff();
        // e:1003 is a product with no reviews, as the hidden box and the visible no-reviews view
        // asserted below show.
        LinkHandler.followLink(new Link("pdp", true, "e:1003"), RuntimeEnvironment.getApplication());
        final ComparableActivity pdp = AppDriver.follow(5000);
        final ViewPager pager = (ViewPager) pdp.findViewById(R.id.viewpager);
        assertTrue("reviews answered", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both views are checked in one condition, so the wait only ends once the Prices
                // tab and the Reviews tab have each reacted to the missing reviews.
                return pdp.findViewById(R.id.product_description_user_reviews_container).getVisibility() == View.GONE
                        && pager.findViewById(R.id.fragment_user_reviews_no_reviews).getVisibility() == View.VISIBLE;
            }
        }, 15000));
        // The list is asserted gone only after the wait, once the empty state is known to be on
        // screen.
        assertEquals(View.GONE, pager.findViewById(R.id.fragment_user_reviews_list_container).getVisibility());
    }
}
