package com.SelraTia.deals.ui.subcategories.top10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.top10.fragment.Top10Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The Top 10 tab of a product list: its top-10 lists, a list page opened from one, a lone list shown at once. */
@RunWith(RobolectricTestRunner.class)
public class Top10Test {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void top10TabListsTheListsAndOpensOne() {
        SubcategoryActivity list = openTop10Tab("mobile", "Mobile Phones");
        final RecyclerView lists = (RecyclerView) list.findViewById(R.id.top_ten_grid);
        waitForTexts(lists, 0, R.id.top_ten_grid_item_text, "Best phones under Rs 30,000", "Best flagship phones");

        final View[] tile = new View[1];
        waitFor("tile on screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (int i = 0; i < lists.getChildCount(); i++) {
                    TextView title = (TextView) lists.getChildAt(i).findViewById(R.id.top_ten_grid_item_text);
                    if ("Best flagship phones".equals(title.getText().toString())) {
                        tile[0] = title;
                    }
                }
                return tile[0] != null;
            }
        });
        tile[0].performClick();

        Activity page = AppDriver.follow(5000);
        assertEquals(Top10ItemsActivity.class, page.getClass());
        RecyclerView items = (RecyclerView) page.findViewById(R.id.top_ten_items_list_view);
        // row 0 is the list's header
        waitForTexts(items, 1, R.id.top_ten_automated_title,
                "Samsung Galaxy S7", "Apple iPhone 6s (16 GB)", "Apple iPhone 6s (64 GB)", "OnePlus OnePlus 3");
    }

    @Test
    public void aLoneTop10ListIsShownInTheTab() {
        SubcategoryActivity list = openTop10Tab("laptop", "Laptops");
        final SubcategoryActivity activity = list;
        waitFor("list items in the tab", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.top_ten_items_list_view) != null;
            }
        });
        assertEquals(null, list.findViewById(R.id.top_ten_grid));
        waitForTexts((RecyclerView) list.findViewById(R.id.top_ten_items_list_view), 1, R.id.top_ten_automated_title,
                "Dell Inspiron 15 3558", "Lenovo Ideapad 100", "HP Pavilion 15-ab032tx", "Apple MacBook Air 13 (2016)");
    }

    @Test
    public void top10TabShowsItsListsAgainOnANewView() {
        SubcategoryActivity list = openTop10Tab("mobile", "Mobile Phones");
        waitForTexts((RecyclerView) list.findViewById(R.id.top_ten_grid), 0, R.id.top_ten_grid_item_text, "Best phones under Rs 30,000", "Best flagship phones");

        AppDriver.rebuildView(AppDriver.fragment(list.getSupportFragmentManager(), Top10Fragment.class));
        waitForTexts((RecyclerView) list.findViewById(R.id.top_ten_grid), 0, R.id.top_ten_grid_item_text, "Best phones under Rs 30,000", "Best flagship phones");
    }

    private static SubcategoryActivity openTop10Tab(String sub, String name) {
        SubcategoryLink link = new SubcategoryLink("list", true, null, sub, sub, name, null, null, false, null, null);
        link.setShowTop10(true);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        SubcategoryActivity activity = AppDriver.follow(5000);
        assertNotNull(activity);
        final TabLayout tabs = (TabLayout) activity.findViewById(R.id.toolbar_tabLayout);
        waitFor("Top 10 tab", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tabs.getTabCount() == 2;
            }
        });
        tabs.getTabAt(1).select();
        return activity;
    }

    /** The texts of the rows from row {@code first} on, each row as the list binds it. */
    @SuppressWarnings("unchecked")
    private static void waitForTexts(final RecyclerView view, final int first, final int textId, String... texts) {
        final List<String> expected = Arrays.asList(texts);
        final List<String> shown = new ArrayList<String>();
        boolean ok = AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shown.clear();
                RecyclerView.Adapter adapter = view.getAdapter();
                for (int i = first; adapter != null && i < adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder row = adapter.createViewHolder(view, adapter.getItemViewType(i));
                    adapter.bindViewHolder(row, i);
                    shown.add(((TextView) row.itemView.findViewById(textId)).getText().toString());
                }
                return shown.equals(expected);
            }
        }, 15000);
        assertTrue("shown " + shown, ok);
    }

    private static void waitFor(String what, Callable<Boolean> condition) {
        assertTrue("no " + what, AppDriver.waitFor(condition, 5000));
    }
}
