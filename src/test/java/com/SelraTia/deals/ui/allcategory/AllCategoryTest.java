/*
 * Goes from the home screen's browse-all tile to the all-categories screen and checks its rows,
 * the row order and the intent a row opens. It also rebuilds that screen from a one-item LIST
 * extra through a recreate to show the list comes back. Waits on conditions use AppDriver.waitFor,
 * because content arrives from the backend after the screen opens.
 */
package com.SelraTia.deals.ui.allcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.SubcategoryWithImage;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.view.CategoriesListItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** "Browse all" on the home page's category tiles opens the grid of every category. */
@RunWith(RobolectricTestRunner.class)
public class AllCategoryTest {

    @BeforeClass
    public static void backend() {
        // The backend must be running before the home screen asks for its tiles.
        AppDriver.startBackend();
    }

    @Test
    public void browseAllListsEveryCategoryAndOpensOne() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        // AppDriver.follow yields the screen just started; its type comes from the variable it is
        // assigned to.
        MainActivity main = AppDriver.follow(2000);
        // A final alias so the anonymous Callable below can capture the activity.
        final MainActivity home = main;
        // The tile only shows once the home data has loaded, so its visibility is polled instead
        // of checked once.
        assertTrue("no browse all", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View browseAll = home.findViewById(R.id.category_tile_view_browse_all);
                return browseAll != null && browseAll.getVisibility() == View.VISIBLE;
            }
        }, 15000));
        main.findViewById(R.id.category_tile_view_browse_all).performClick();
        AllCategoryActivity all = AppDriver.follow(2000);
        assertEquals(AllCategoryActivity.class, all.getClass());

        final LinearLayout list = (LinearLayout) all.findViewById(R.id.all_categories_list_view_container);
        List<String> rows = new ArrayList<String>();
        CategoriesListItemView books = null;
        // Only CategoriesListItemView children are read, so the divider views between rows are
        // skipped. The Books row is kept for the click below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof CategoriesListItemView) {
                String title = ((TextView) row.findViewById(R.id.categories_list_item_title)).getText().toString();
                rows.add(title);
                if (title.equals("Books")) {
                    books = (CategoriesListItemView) row;
                }
            }
        }
        // the home tiles show four; the list has all five, with a divider between rows
        assertEquals(Arrays.asList("Mobiles & Tablets", "Electronics", "Fashion", "Deals", "Books"), rows);
        // Nine children means five rows plus four dividers, one between each pair of rows.
        assertEquals(9, list.getChildCount());
        assertEquals("Browse all categories", all.getTitle().toString());

        // The row-list assertion above guarantees books is not null here.
        books.performClick();
        Intent next = AppDriver.nextStarted(1000);
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // The opened category is identified by its lowercase id, not by the shown title "Books".
        assertEquals("books", ((CategoryLink) next.getParcelableExtra("category_link")).getCategory());
    }

    @Test
    public void listSurvivesRotation() {
        // Builds a one-category list and passes it through the LIST extra, so the screen needs no
        // backend call.
        ArrayList<SubcategoryWithImage> categories = new ArrayList<SubcategoryWithImage>();
        categories.add(new SubcategoryWithImage("books", "Books", null, new CategoryLink("category", "books", "Books")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCategoryActivity.class);
        intent.putExtra(AllCategoryActivity.LIST, categories);
        // a rotation recreates the screen from its saved state
        final AllCategoryActivity all = Robolectric.buildActivity(AllCategoryActivity.class, intent).setup().recreate().get();
        // After recreate, exactly one child is expected, because a single row has no divider.
        assertTrue("no categories after rotation", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewGroup) all.findViewById(R.id.all_categories_list_view_container)).getChildCount() == 1;
            }
        }, 2000));
    }
}
