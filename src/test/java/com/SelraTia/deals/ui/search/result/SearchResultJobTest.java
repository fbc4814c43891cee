/*
 * Checks search results under Robolectric with a backend started once for the class. openResults
 * starts SearchResultActivity with a query link, and waitForItems waits until a recycler's adapter
 * holds an exact count; this is how paging is observed, with 10 items first and 13 after
 * scrolling. The category test follows the started SearchFilterActivity to the SubcategoryActivity
 * it opens, and finds the link among that intent's extras by its type. The brand test builds the
 * results screen through an ActivityController so it can pause and restart it around the filter
 * screen, whose result is handed back by hand. clickRow and allText find list rows by any text
 * they contain.
 */
package com.SelraTia.deals.ui.search.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.ui.search.filter.SearchFilterActivity;
import com.SelraTia.deals.ui.sortfilter.SortFilterActivity;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** Search results as a list and a grid, a page at a time, refined by category (search filters) and by brand (filter screen). */
@RunWith(RobolectricTestRunner.class)
public class SearchResultJobTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** "gb" matches the 13 phones, tablets and laptops with memory in GB: 10 on the first page. */
    @Test
    public void listPagesOnScrollAndGridShowsTheSameResults() {
        final SearchResultActivity results = openResults("gb");
        final RecyclerView list = (RecyclerView) results.findViewById(R.id.subcategory_fragment_list_view);
        waitForItems(list, 10);
        assertEquals("13 results", ((TextView) results.findViewById(R.id.search_results_count)).getText().toString());
        assertEquals("gb", ((TextView) results.findViewById(R.id.search_query)).getText().toString());

        // Scrolling to position 9, the last item of the first page, loads the next page: 10 + 3 =
        // 13.
        list.scrollToPosition(9);
        waitForItems(list, 13);

        // The grid is found by its fragment tag and must also be resumed, because its recycler has
        // the same view id as the list's.
        results.findViewById(R.id.filter_sort_bar_toggle_view_container).performClick();
        assertTrue("no grid", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.getSupportFragmentManager().findFragmentByTag(SearchResultActivity.SEARCH_GRID_FRAGMENT) != null
                        && results.getSupportFragmentManager().findFragmentByTag(SearchResultActivity.SEARCH_GRID_FRAGMENT).isResumed();
            }
        }, 15000));
        RecyclerView grid = (RecyclerView) results.getSupportFragmentManager()
                .findFragmentByTag(SearchResultActivity.SEARCH_GRID_FRAGMENT).getView()
                .findViewById(R.id.subcategory_fragment_list_view);
        // The grid must hold all 13 results, not only the first page of 10.
        waitForItems(grid, 13);
    }

    @Test
    public void refineCategoryListsMatchesPerCategoryAndOpensThatCategoryWithTheQuery() {
        Activity results = openResults("gb");
        waitForItems((RecyclerView) results.findViewById(R.id.subcategory_fragment_list_view), 10);
        results.findViewById(R.id.filter_sort_bar_sort_container).performClick();

        Intent intent = AppDriver.nextStarted(2000);
        assertEquals(SearchFilterActivity.class.getName(), intent.getComponent().getClassName());
        Activity filters = AppDriver.launch(intent);
        LinearLayout rows = (LinearLayout) filters.findViewById(R.id.filter_select_container_data);
        // Rows 0, 2 and 4 hold the categories, and 6 + 3 + 4 adds up to the 13 results.
        assertEquals("Mobile Phones (6)", text(rows.getChildAt(0)));
        assertEquals("Tablets (3)", text(rows.getChildAt(2)));
        assertEquals("Laptops (4)", text(rows.getChildAt(4)));

        rows.getChildAt(2).performClick();
        Intent category = AppDriver.nextStarted(2000);
        assertEquals(SubcategoryActivity.class.getName(), category.getComponent().getClassName());
        SubcategoryLink link = null;
        // The link is found by its type among all the extras, so the test does not depend on the
        // extra's key; if several match, the last one wins.
        for (String key : category.getExtras().keySet()) {
            if (category.getExtras().get(key) instanceof SubcategoryLink) {
                link = (SubcategoryLink) category.getExtras().get(key);
            }
        }
        assertNotNull(link);
        assertEquals("tablet", link.getCategory());
        // The category picked in the filter is set on the link, and the original query is kept.
        assertEquals("gb", link.getQuery());
    }

    /** The filter screen gets the inside filters of the search; a checked brand narrows the results. */
    @Test
    public void brandFilterNarrowsTheResults() {
        SubcategoryLink link = new SubcategoryLink();
        link.setQuery("gb");
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), link);
        // Built through a controller, unlike openResults, so the test can drive pause, stop,
        // restart and resume around the filter screen.
        ActivityController<SearchResultActivity> controller =
                Robolectric.buildActivity(SearchResultActivity.class, AppDriver.nextStarted(2000)).setup();
        final SearchResultActivity results = controller.get();
        waitForItems((RecyclerView) results.findViewById(R.id.subcategory_fragment_list_view), 10);
        results.findViewById(R.id.filter_sort_bar_filter_container).performClick();

        Intent intent = AppDriver.nextStarted(2000);
        assertEquals(SortFilterActivity.class.getName(), intent.getComponent().getClassName());
        // the filter screen covers the results, which stop until it returns
        controller.pause().stop();
        final Activity filter = AppDriver.launch(intent);
        final ListView pane = (ListView) filter.findViewById(R.id.fragment_sort_filter_left_pane);
        assertTrue("no filters", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pane.getChildCount() > 1;
            }
        }, 15000));
        // Clicking Brand fills the filter_box_container_data list with that filter's options,
        // which the next wait looks for.
        clickRow(pane, "Brand");
        assertTrue("no brands", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) filter.findViewById(R.id.filter_box_container_data)).getChildCount() > 0;
            }
        }, 15000));
        // The Apple row is kept so its checkbox can be read once the click has taken effect.
        final View apple = clickRow((ListView) filter.findViewById(R.id.filter_box_container_data), "Apple");
        assertTrue("Apple not checked", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((CheckBox) apple.findViewById(R.id.filter_checkbox_box)).isChecked();
            }
        }, 15000));
        filter.findViewById(R.id.fragment_filter_apply).performClick();
        // Apply finishes the filter screen at once; its result code and result intent are read
        // from the shadow below.
        assertTrue(filter.isFinishing());

        shadowOf(results).receiveResult(intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The result is delivered while the results screen is stopped, and only then is the screen
        // restarted and resumed, the order a screen returning from another one goes through.
        controller.restart().resume();
        assertTrue("not narrowed", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 4 of the 13 results match the checked brand; the count label changing to that
                // value is the sign the search was narrowed.
                return "4 results".equals(((TextView) results.findViewById(R.id.search_results_count)).getText().toString());
            }
        }, 15000));
        waitForItems((RecyclerView) results.findViewById(R.id.subcategory_fragment_list_view), 4);
    }

    private static View clickRow(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches when any of its text contains the given text, and the first such row
            // is clicked. If no row matches, the test ends with an AssertionError.
            if (allText(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Collects text depth first: a TextView gives its own text, a ViewGroup gives its children's
     * texts each followed by a space, and any other view gives an empty string.
     */
    private static String allText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(allText(((android.view.ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return text.toString();
    }

    /**
     * The generic return type lets callers take the result as SearchResultActivity or as a plain
     * Activity without a cast.
     */
    private static <T extends Activity> T openResults(String query) {
        SubcategoryLink link = new SubcategoryLink();
        link.setQuery(query);
        SearchResultActivity.start(RuntimeEnvironment.getApplication(), link);
        return AppDriver.follow(2000);
    }

    private static void waitForItems(final RecyclerView view, final int count) {
        assertTrue("expected " + count + " items", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The count must match exactly, so a list that overshoots fails just as one that
                // stops short does.
                return view.getAdapter() != null && view.getAdapter().getItemCount() == count;
            }
        }, 15000));
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.filter_select_text)).getText().toString();
    }
}


