/*
 * Opens the TRENDING tab and walks through the first-visit category selection. The overlay lists
 * the feed's categories over the full feed. Fewer than three picks are refused, both by done and
 * by back, with a toast. Three picks hide the overlay and reload the feed with only those
 * subcategories. The chosen set is stored under a default-preferences key, which is checked to
 * stay absent while the choice is refused.
 */
package com.SelraTia.deals.ui.homescreen.fragment;

import static com.SelraTia.deals.AppDriver.clickText;
import static com.SelraTia.deals.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The TRENDING tab's feed from /list/feed.php and its category selection (at least three). */
@RunWith(RobolectricTestRunner.class)
public class TrendingFeedTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void firstVisitAsksForThreeCategoriesAndFeedFollowsTheChoice() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        final MainActivity main = AppDriver.follow(2000);
        ((TabLayout) main.findViewById(R.id.toolbar_tabLayout)).getTabAt(1).select();
        // The grid and the overlay are found once, after the tab is selected, and then polled
        // through these references.
        final RecyclerView grid = (RecyclerView) main.findViewById(R.id.fragment_product_feed_grid_container);
        final LinearLayout dialog = (LinearLayout) main.findViewById(R.id.fragment_product_feed_category_selection_dialog);

        // nothing chosen yet: the whole feed, and the selection opens over it with the feed's categories
        assertTrue("no category selection", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for a known category's text makes sure the overlay's list is filled, not
                // just that the overlay is visible.
                return dialog.getVisibility() == View.VISIBLE && texts(dialog).contains("Televisions");
            }
        }, 15000));
        assertTrue(grid.getAdapter().getItemCount() > 0);
        assertTrue(texts(dialog).containsAll(Arrays.asList("Mobile Phones", "Tablets", "Laptops", "Men's T-Shirts",
                "Electronics Deals")));

        // two are not enough: done only asks for more, and back does not leave the app
        clickText(dialog, "Tablets");
        clickText(dialog, "Laptops");
        main.findViewById(R.id.category_selection_dialog_view_done).performClick();
        assertEquals("Select at least 3 categories", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // A refused choice stores nothing, so the preference lookup returns the null default.
        assertNull(PreferenceManager.getDefaultSharedPreferences(main).getStringSet("trending_categories_selection", null));
        // Back runs the same check: the toast repeats and the activity does not finish.
        main.onBackPressed();
        assertEquals("Select at least 3 categories", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // A third pick brings the choice up to the minimum, so done now hides the overlay.
        clickText(dialog, "Televisions");
        main.findViewById(R.id.category_selection_dialog_view_done).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
        assertTrue("feed not reloaded", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The reload is recognised by exactly ten tiles together with a laptop title.
                return grid.getAdapter().getItemCount() == 10 && texts(grid).contains("Apple MacBook Air 13 (2016)");
            }
        }, 15000));
        // most popular first, and only the three chosen subcategories
        List<String> tiles = texts(grid);
        // indexOf returns -1 for a missing title. If the second laptop were missing, the
        // comparison would be index < -1, which is false, so this assertion also requires it to be
        // present.
        assertTrue(tiles.indexOf("Apple MacBook Air 13 (2016)") < tiles.indexOf("Dell Inspiron 15 3558"));
        assertFalse(tiles.contains("Samsung Galaxy S7"));
    }
}
