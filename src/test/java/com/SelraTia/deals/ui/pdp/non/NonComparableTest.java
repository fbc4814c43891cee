package com.SelraTia.deals.ui.pdp.non;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.view.SellerDetailsItemView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The page of a non-comparable item: its details, sellers, specs, similar items and the way to the store. */
@RunWith(RobolectricTestRunner.class)
public class NonComparableTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of every TextView under the view, depth first. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }

    @Test
    public void itemPageShowsItsDetailsAndLeadsToTheStore() {
        LinkHandler.followLink(new Link("pdp", false, "f:2001"), RuntimeEnvironment.getApplication());
        final NonComparableActivity page = AppDriver.follow(5000);
        assertTrue("item and similar items", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewGroup similar = (ViewGroup) page.findViewById(R.id.fragment_non_comparable_alternatives);
                return similar != null && similar.getChildCount() > 0
                        && ((ViewGroup) page.findViewById(R.id.fragment_non_comparable_specs_data_container)).getChildCount() > 0;
            }
        }, 15000));

        assertEquals("Levi's Solid Crew Neck T-Shirt", text(page, R.id.fragment_non_comparable_name));
        assertEquals("799", text(page, R.id.fragment_non_comparable_best_price_value));
        assertEquals("(38% off)", text(page, R.id.fragment_non_comparable_off));
        assertEquals(Arrays.asList("S", "M", "L", "XL"), texts(page.findViewById(R.id.fragment_non_comparable_sizes_container)));
        // both stores that sell it
        assertEquals(2, count(page.findViewById(R.id.fragment_nonComparable_description_sellers), SellerDetailsItemView.class));
        List<String> specs = texts(page.findViewById(R.id.fragment_non_comparable_specs_data_container));
        assertTrue(specs.toString(), specs.contains("FABRIC") && specs.contains("Cotton"));

        // similar items of its subcategory, closest in price first
        View similar = ((ViewGroup) page.findViewById(R.id.fragment_non_comparable_alternatives)).getChildAt(0);
        assertEquals(page.getString(R.string.suggested_products),
                ((TextView) similar.findViewById(R.id.manual_product_view_title)).getText().toString());
        AdapterView<?> list = (AdapterView<?>) similar.findViewById(R.id.manual_product_list);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.product_box_title)).getText().toString());
        }
        assertEquals(Arrays.asList("US Polo Assn Classic Pique Polo", "Puma Graphic Print Polo", "Roadster Striped Henley"), titles);

        // "get offer" opens the store's page of the item
        page.findViewById(R.id.fragment_non_comparable_get_offer).performClick();
        Intent store = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://") && store.getDataString().contains("/item/2001"));
    }

    @Test
    public void leavingBeforeSimilarItemsShowDropsTheirAnswer() {
        LinkHandler.followLink(new Link("pdp", false, "f:2001"), RuntimeEnvironment.getApplication());
        final ActivityController<NonComparableActivity> page =
                Robolectric.buildActivity(NonComparableActivity.class, AppDriver.nextStarted(5000));
        final Handler main = new Handler(Looper.getMainLooper());
        final long end = System.currentTimeMillis() + 15000;
        // once the item shows, its similar items' ids arrive; the user leaves right after them,
        // while those items' products are still on their way
        main.post(new Runnable() {
            @Override
            public void run() {
                TextView name = (TextView) page.get().findViewById(R.id.fragment_non_comparable_name);
                if ((name == null || name.length() == 0) && System.currentTimeMillis() < end) {
                    main.post(this);
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        page.pause().stop().destroy();
                    }
                });
            }
        });
        page.setup();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return false;
            }
        }, 3000);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashlyticsStandIn")) {
            assertFalse(String.valueOf(item.throwable), item.throwable instanceof NullPointerException);
        }
    }
}
