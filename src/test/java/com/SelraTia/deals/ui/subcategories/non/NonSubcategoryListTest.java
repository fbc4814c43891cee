/*
 * Follows a list link (flag false) into a NonSubcategoryActivity and checks three things in order:
 * the grid shows four products, the toolbar switch swaps the grid for a list of the same four, and
 * the sort dialog's last option reorders them. Views fill in asynchronously, so each check polls
 * through waitFor, which allows 5000 ms and fails with "no " plus the step name. The conditions
 * pass found views out through one-element arrays, because anonymous classes can capture only
 * final locals.
 */
package com.SelraTia.deals.ui.subcategories.non;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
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

/** A non-comparable (fashion) list opened from a list link: grid, switch to list, sort by discount. */
@RunWith(RobolectricTestRunner.class)
public class NonSubcategoryListTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void fashionListShowsItemsSwitchesToListAndSortsByDiscount() {
        SubcategoryLink link = new SubcategoryLink("list", false, null, "mens-tshirts", "mens-tshirts", "Men's T-Shirts",
                null, null, false, null, null);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        // The assignment casts whatever AppDriver.follow returns within 5000 ms, and assertNotNull
        // stops the test before a null activity is used.
        final NonSubcategoryActivity activity = AppDriver.follow(5000);
        assertNotNull(activity);
        final AbsListView grid = (AbsListView) activity.findViewById(R.id.fragment_grid_view);
        waitFor("grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is checked for null first, since the grid may not have one yet. The
                // titles must then match in exactly this order, before any sort.
                return grid.getAdapter() != null && titles(grid.getAdapter()).equals(Arrays.asList(
                        "Levi's Solid Crew Neck T-Shirt", "Puma Graphic Print Polo", "Roadster Striped Henley",
                        "US Polo Assn Classic Pique Polo"));
            }
        });

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no item with this id handles the action, so
        // the test fails here rather than at the later wait.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_grid_page_switch, 0));
        final AbsListView[] list = new AbsListView[1];
        waitFor("list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list view is looked up on every poll, because it exists only once the switch
                // has taken effect.
                list[0] = (AbsListView) activity.findViewById(R.id.subcategory_fragment_list_view);
                return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getCount() == 4;
            }
        });
        // The grid is gone: the list replaced it rather than being added beside it.
        assertEquals(null, activity.findViewById(R.id.fragment_grid_view));

        activity.findViewById(R.id.filter_sort_bar_sort_container).performClick();
        final DialogFragment[] dialog = new DialogFragment[1];
        waitFor("sort dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("list_page_sort_fragment");
                return dialog[0] != null && dialog[0].getView() != null;
            }
        });
        LinearLayout options = (LinearLayout) dialog[0].getView().findViewById(R.id.sort_dialog_sorting_options_container);
        // six options for fashion, a row and a divider each; the last is Discount
        assertEquals(12, options.getChildCount());
        // Each option is a row followed by a divider, so option k sits at child 2k. The sixth
        // option, k = 5, is child 10.
        options.getChildAt(10).performClick();
        waitFor("sorted list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // list[0] is the view found after the switch, so the new order must show in that
                // same list view, read through its current adapter.
                return titles(list[0].getAdapter()).equals(Arrays.asList("Roadster Striped Henley",
                        "Levi's Solid Crew Neck T-Shirt", "Puma Graphic Print Polo", "US Polo Assn Classic Pique Polo"));
            }
        });
    }

    private static void waitFor(String what, Callable<Boolean> condition) {
        assertTrue("no " + what, AppDriver.waitFor(condition, 5000));
    }

    private static List<String> titles(ListAdapter adapter) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((ProductDataItem) adapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
