/*
 * Follows a "list" SubcategoryLink for fiction, waits for the books grid, then switches the page
 * to a list through the toolbar menu. Both views must show the same titles in the same order. The
 * views are read through their adapters, with each item cast to Book.
 */
package com.SelraTia.deals.ui.books.subcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.books.Book;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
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

/** Books of a subcategory opened from a list link, as a grid and, switched, as a list. */
@RunWith(RobolectricTestRunner.class)
public class BookSubcategoryTest {

    /**
     * Expected titles in adapter order; both views are compared with equals, so order counts.
     */
    private static final List<String> FICTION = Arrays.asList("The Monsoon Letters", "Midnight at Marine Drive",
            "Seven Kingdoms of Sand", "The Tea Planter's Daughter");

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void booksLinkShowsGridThenList() {
        // Only the link type and the fiction ids and title are set; the remaining arguments are
        // null or false.
        SubcategoryLink link = new SubcategoryLink("list", null, null, "fiction", "fiction", "Fiction",
                null, null, false, null, null);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        final BookSubcategoryActivity activity = AppDriver.follow(5000);
        assertNotNull(activity);
        final AbsListView grid = (AbsListView) activity.findViewById(R.id.fragment_grid_view);
        waitFor("grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is set once the books load, so a null adapter just means "not yet".
                return grid.getAdapter() != null && titles(grid.getAdapter()).equals(FICTION);
            }
        });

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if the menu handled the switch item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_grid_page_switch, 0));
        waitFor("list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list view is looked up inside the poll because it exists only after the
                // switch.
                AbsListView list = (AbsListView) activity.findViewById(R.id.fragment_list_view);
                return list != null && list.getAdapter() != null && titles(list.getAdapter()).equals(FICTION);
            }
        });
        // The switch replaces the grid, so its id must no longer be found.
        assertEquals(null, activity.findViewById(R.id.fragment_grid_view));
    }

    /**
     * Wraps AppDriver.waitFor with a 5000 limit and fails with "no " plus the name of what did not
     * appear.
     */
    private static void waitFor(String what, Callable<Boolean> condition) {
        assertTrue("no " + what, AppDriver.waitFor(condition, 5000));
    }

    /**
     * Each adapter item must be a Book, or the cast throws and fails the test.
     */
    private static List<String> titles(ListAdapter adapter) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((Book) adapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
