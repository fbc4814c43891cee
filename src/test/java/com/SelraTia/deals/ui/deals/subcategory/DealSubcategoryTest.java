/*
 * Opens the deals subcategory screen through LinkHandler and checks its tab, title, filter radio
 * buttons and the deal titles its list shows. The first test starts from the launcher, so the
 * navigation list is stored in default shared preferences before the link is followed. The second
 * test follows the same link with nothing stored and checks only the title. next drains started
 * intents until one targets the wanted activity. waitForTitles polls the list by binding every row
 * itself and compares the titles in order, so the list's ordering is part of what is tested.
 */
package com.SelraTia.deals.ui.deals.subcategory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** Deals of a subcategory opened from a list link, in the deals tab with its subcategory filter row. */
@RunWith(RobolectricTestRunner.class)
public class DealSubcategoryTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void dealsLinkShowsNewestDealsAndFiltersBySubcategory() {
        // the splash screen, before it hands over to the main screen, loads the deals navigation list
        // that the tabs are built from
        AppDriver.launch(AppDriver.launcherIntent());
        // The MainActivity intent is only consumed here, not launched. The test then waits for the
        // preference key instead.
        next(MainActivity.class);
        waitFor("navigation list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                        .contains("key_pref_category_navigation_list");
            }
        });

        SubcategoryLink link = new SubcategoryLink("list", null, null, "deals-electronics", "deals-electronics",
                "Electronics Deals", null, null, true, null, null);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        // next returns the intent that following the link started, and AppDriver.launch turns it
        // into the activity that the rest of the test inspects.
        final DealSubcategoryActivity activity = AppDriver.launch(next(DealSubcategoryActivity.class));
        // These are the five electronics deals in this exact order. Any other order or count keeps
        // the poll failing until its 15-second limit.
        waitForTitles(activity, "SanDisk 32 GB microSD card, extra Rs 100 off", "Mi Power Bank 10400 mAh for Rs 799",
                "JBL Flip 3 Bluetooth speaker at 40% off", "Logitech wireless mouse M235 at Rs 649",
                "Philips trimmer QT4001 for Rs 1,099");

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.toolbar_tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Deals", tabs.getTabAt(0).getText().toString());
        // the first tab's title, though the pager reports no selection of it
        assertEquals("Deals", activity.getSupportActionBar().getTitle().toString());
        final RadioGroup filters = (RadioGroup) activity.findViewById(R.id.deals_filter_radiogroup);
        // There are two filter buttons. The first has the same text as the link's title and must
        // end up checked without a click.
        assertEquals(2, filters.getChildCount());
        assertEquals("Electronics Deals", ((RadioButton) filters.getChildAt(0)).getText().toString());
        assertEquals("Fashion Deals", ((RadioButton) filters.getChildAt(1)).getText().toString());
        waitFor("preselected filter", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RadioButton) filters.getChildAt(0)).isChecked();
            }
        });

        // Clicking the unchecked second button narrows the list to that subcategory's three deals.
        filters.getChildAt(1).performClick();
        waitForTitles(activity, "Puma sneakers from Rs 1,499", "Levi's jeans: flat 50% off", "Biba kurtas: buy 2, get 1 free");

        // the chosen filter again: the whole deals category
        filters.getChildAt(1).performClick();
        // The eight deals interleave the two subcategories, so the full list's order matches
        // neither filtered list.
        waitForTitles(activity, "SanDisk 32 GB microSD card, extra Rs 100 off", "Puma sneakers from Rs 1,499",
                "Mi Power Bank 10400 mAh for Rs 799", "Levi's jeans: flat 50% off", "JBL Flip 3 Bluetooth speaker at 40% off",
                "Biba kurtas: buy 2, get 1 free", "Logitech wireless mouse M235 at Rs 649", "Philips trimmer QT4001 for Rs 1,099");
    }

    @Test
    public void dealsLinkOpensBeforeNavigationListIsStored() {
        // followed before the splash screen has stored the navigation list (a link opened on the
        // first run, or the list's request failed)
        SubcategoryLink link = new SubcategoryLink("list", null, null, "deals-electronics", "deals-electronics",
                "Electronics Deals", null, null, true, null, null);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        DealSubcategoryActivity activity = AppDriver.launch(next(DealSubcategoryActivity.class));
        // With no stored navigation list the action bar shows the title carried by the link.
        assertEquals("Electronics Deals", activity.getSupportActionBar().getTitle().toString());
    }

    /**
     * Skips started intents for other activities. Once nextStarted returns null after its 5-second
     * wait, the loop ends and the test fails with the wanted class's name. A started intent with
     * no component would throw here instead.
     */
    private static Intent next(Class<?> activity) {
        Intent intent;
        while ((intent = AppDriver.nextStarted(5000)) != null) {
            if (activity.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " not started");
    }

    @SuppressWarnings("unchecked")
    private static void waitForTitles(final DealSubcategoryActivity activity, String... titles) {
        final List<String> expected = Arrays.asList(titles);
        // shown is kept outside the callable so that the failure message reports the titles of the
        // last poll.
        final List<String> shown = new ArrayList<String>();
        boolean ok = AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Cleared on every poll so that rows from an earlier attempt never add to this
                // one.
                shown.clear();
                // the list of the page shown now; each row as the list binds it
                RecyclerView deals = (RecyclerView) activity.findViewById(R.id.deals_list);
                // A list that is not yet inflated, or one without an adapter, yields an empty
                // shown list. That never equals the non-empty expected lists used here.
                RecyclerView.Adapter adapter = deals == null ? null : deals.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    // A fresh holder is created and bound for every position, so titles are read
                    // even for rows the RecyclerView has not laid out.
                    RecyclerView.ViewHolder row = adapter.createViewHolder(deals, adapter.getItemViewType(i));
                    adapter.bindViewHolder(row, i);
                    shown.add(((TextView) row.itemView.findViewById(R.id.product_grid_deal_title)).getText().toString());
                }
                // List.equals needs the same size and the same order. For example, the five
                // expected titles with the second and third swapped do not match.
                return shown.equals(expected);
            }
        }, 15000);
        assertTrue("shown " + shown, ok);
    }

    /**
     * Uses a 10-second limit and prefixes the failure message with what was awaited.
     */
    private static void waitFor(String what, Callable<Boolean> condition) {
        assertTrue("no " + what, AppDriver.waitFor(condition, 10000));
    }
}
