/*
 * Opens comparable product lists through LinkHandler and checks what SubcategoryActivity shows
 * once the backend's data arrives. The first test checks the six mobile phones in their default
 * order and the two tabs, with TOP 10 second. It also checks the new order after a sort option is
 * chosen in the dialog fragment. The second test opens the electronics parent, which holds eleven
 * products, and checks the first page of ten. It then switches the toolbar to the list layout and
 * scrolls to the last row to load the rest. Every wait polls AppDriver.waitFor with a 15000 ms
 * bound.
 */
package com.SelraTia.deals.ui.subcategories.comparables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.logic.LinkHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** A comparable product list opened from a list link: products, Top 10 tab, sort, list/grid switch, paging. */
@RunWith(RobolectricTestRunner.class)
public class SubcategoryListTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void listShowsProductsWithTop10TabAndSortsByPrice() {
        final SubcategoryActivity activity = open("mobile", "Mobile Phones");
        final AbsListView grid = (AbsListView) activity.findViewById(R.id.fragment_grid_view);
        waitForCount(grid, 6);
        // The expected titles are matched position by position against the adapter.
        assertEquals(Arrays.asList("Samsung Galaxy S7", "Xiaomi Redmi Note 3", "Apple iPhone 6s (16 GB)",
                "OnePlus OnePlus 3", "Motorola Moto G4 Plus", "Apple iPhone 6s (64 GB)"), titles(grid.getAdapter()));

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.toolbar_tabLayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Two tabs appear because open sets showTop10 on the link.
        assertEquals(2, tabs.getTabCount());
        assertEquals("TOP 10", tabs.getTabAt(1).getText().toString());

        activity.findViewById(R.id.filter_sort_bar_sort_container).performClick();
        final DialogFragment[] dialog = new DialogFragment[1];
        // The dialog is found by its tag, and its view may not exist yet, so both are polled and
        // captured in a one-element array.
        assertTrue("no sort dialog", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("list_page_sort_fragment");
                return dialog[0] != null && dialog[0].getView() != null;
            }
        }, 15000));
        LinearLayout options = (LinearLayout) dialog[0].getView().findViewById(R.id.sort_dialog_sorting_options_container);
        // a row, then a divider, per option: Popularity, Price: Low to High, ...
        options.getChildAt(2).performClick();
        // The click above picks index 2, the second option's row, because rows and dividers
        // alternate from index 0. The list is then polled until it shows the reordered titles.
        assertTrue("list not re-sorted", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(grid.getAdapter()).equals(Arrays.asList("Xiaomi Redmi Note 3", "Motorola Moto G4 Plus",
                        "OnePlus OnePlus 3", "Samsung Galaxy S7", "Apple iPhone 6s (16 GB)", "Apple iPhone 6s (64 GB)"));
            }
        }, 15000));
    }

    @Test
    public void switchesToListAndLoadsNextPageAtTheEnd() {
        // a parent category holds 11 products: two pages
        final SubcategoryActivity activity = open("electronics", "Electronics");
        AbsListView grid = (AbsListView) activity.findViewById(R.id.fragment_grid_view);
        waitForCount(grid, 10);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true when the menu item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_grid_page_switch, 0));
        final AbsListView[] list = new AbsListView[1];
        assertTrue("no list view", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list[0] = (AbsListView) activity.findViewById(R.id.subcategory_fragment_list_view);
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getCount() > 0;
            }
        }, 15000));
        // After the switch, the grid is gone from the hierarchy, so its id is no longer found.
        assertEquals(null, activity.findViewById(R.id.fragment_grid_view));
        assertEquals(10, list[0].getAdapter().getCount());

        // Selecting the last of the ten rows reaches the end of the list, which must load the
        // second page and raise the count to 11.
        list[0].setSelection(list[0].getAdapter().getCount() - 1);
        waitForCount(list[0], 11);
    }

    /**
     * Builds a list link that uses the subcategory for both id arguments and has showTop10 set. It
     * follows the link and asserts that an activity arrived within 5000 ms.
     */
    private static SubcategoryActivity open(String sub, String name) {
        SubcategoryLink link = new SubcategoryLink("list", true, null, sub, sub, name, null, null, false, null, null);
        link.setShowTop10(true);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        SubcategoryActivity activity = AppDriver.follow(5000);
        assertNotNull(activity);
        return activity;
    }

    /**
     * Polls up to 15000 ms for an adapter with exactly count items, so a count that overshoots
     * also fails.
     */
    private static void waitForCount(final AbsListView view, final int count) {
        assertTrue("expected " + count + " items", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getAdapter() != null && view.getAdapter().getCount() == count;
            }
        }, 15000));
    }

    /**
     * Collects titles in adapter order. Each item must be a ProductDataItem.
     */
    private static List<String> titles(ListAdapter adapter) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((ProductDataItem) adapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
