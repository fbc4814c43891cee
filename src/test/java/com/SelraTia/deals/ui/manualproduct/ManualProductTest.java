/*
 * Opens an id list link through LinkHandler against the backend that is started once for the
 * class, then picks up the ManualProductActivity it starts. The test polls the activity's grid
 * adapter until the titles read from it equal the expected list. The adapter holds two kinds of
 * entries, deals and catalog items, so each title is read through whichever type the entry is. The
 * action bar must show the link's title.
 */
package com.SelraTia.deals.ui.manualproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ListAdapter;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.alternatives.element.Item;
import com.SelraTia.deals.data.model.categories.deals.Deal;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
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

/** A "show all" collection of an id list link: its products and deals, in the link's order. */
@RunWith(RobolectricTestRunner.class)
public class ManualProductTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void idListLinkShowsProductsAndDealsInLinkOrder() {
        // A "listIds" link with no other constructor values. setIds then supplies the ids, and
        // their order is the order the grid must show, whatever their prefix.
        Link link = new Link("listIds", null, null);
        link.setTitle("Editor's Picks");
        // an id the catalog does not know is left out
        link.setIds(new ArrayList<String>(Arrays.asList("d:5002", "e:1004", "e:9999", "e:1001", "d:5011")));
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        // Waits up to 5000 ms for the activity that followLink started. A null result means
        // nothing was started, and assertNotNull fails on it.
        final ManualProductActivity activity = AppDriver.follow(5000);
        assertNotNull(activity);

        final GridView grid = (GridView) activity.findViewById(R.id.fragment_manual_product_list);
        final List<String> shown = new ArrayList<String>();
        boolean ok = AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list is rebuilt on every poll, so the failure message below shows only the
                // last snapshot, not every poll joined together.
                shown.clear();
                ListAdapter adapter = grid.getAdapter();
                // The adapter can still be null before the grid is filled; the loop then runs zero
                // times and the poll returns false.
                for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                    Object item = adapter.getItem(i);
                    // Any entry that is not a Deal is cast to Item, so an entry of a third type
                    // would throw inside the poll.
                    shown.add(item instanceof Deal ? ((Deal) item).getTitle() : ((Item) item).getTitle());
                }
                return shown.equals(Arrays.asList("Mi Power Bank 10400 mAh for Rs 799", "Xiaomi Redmi Note 3",
                        "Samsung Galaxy S7", "Levi's jeans: flat 50% off"));
            }
        }, 15000);
        assertTrue("shown " + shown, ok);
        // The title given with setTitle has to reach the support action bar of the started screen.
        assertEquals("Editor's Picks", activity.getSupportActionBar().getTitle().toString());
    }
}
