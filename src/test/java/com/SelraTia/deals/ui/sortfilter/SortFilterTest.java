package com.SelraTia.deals.ui.sortfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.MenuItemCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Filters;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductDataItem;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.filter.FilterActivity;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;
import com.SelraTia.deals.ui.view.RangeSeekBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The filter screen opened from a product list narrows it by the price slider (bounds, min <= max, empty range refused) and a brand. */
@RunWith(RobolectricTestRunner.class)
public class SortFilterTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void priceSliderAndBrandNarrowTheList() {
        SubcategoryLink link = new SubcategoryLink("list", true, null, "mobile", "mobile", "Mobile Phones", null, null, false, null, null);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        SubcategoryActivity list = AppDriver.follow(5000);
        final AbsListView grid = (AbsListView) list.findViewById(R.id.fragment_grid_view);
        waitFor("grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getAdapter() != null && grid.getAdapter().getCount() == 6;
            }
        });

        list.findViewById(R.id.filter_sort_bar_filter_container).performClick();
        Intent filterIntent = AppDriver.nextStarted(2000);
        assertEquals(SortFilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        final Activity filter = AppDriver.launch(filterIntent);

        // the price slider of the first group: Rs 10,000 to Rs 55,000 for these phones
        waitForSlider(filter);
        RangeSeekBar<?> bar = find(filter.getWindow().getDecorView(), RangeSeekBar.class);
        EditText min = (EditText) filter.findViewById(R.id.filter_slider_container_min_price_value);
        EditText max = (EditText) filter.findViewById(R.id.filter_slider_container_max_price_value);
        assertEquals("10000", min.getText().toString());
        assertEquals("55000", max.getText().toString());
        float r = 11 * filter.getResources().getDisplayMetrics().density;
        float w = bar.getWidth();
        assertTrue(w > 2 * r);

        // the max thumb dragged to the middle of the bar
        drag(bar, w - r, w / 2);
        assertEquals("10000", min.getText().toString());
        assertEquals("32500", max.getText().toString());
        // the min thumb dragged past the max thumb stops at it
        drag(bar, r, w);
        assertEquals("32500", min.getText().toString());
        assertEquals("32500", max.getText().toString());
        // an empty range is refused and the screen stays
        filter.findViewById(R.id.fragment_filter_apply).performClick();
        assertEquals("Please enter a valid price range", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
        // and dragged out beyond the bar's start stops at the lowest price
        drag(bar, w / 2 - 1, -40);
        assertEquals("10000", min.getText().toString());
        assertEquals("32500", max.getText().toString());

        // the brand group: Apple, Motorola, OnePlus, Samsung, Xiaomi
        final ListView groups = (ListView) filter.findViewById(R.id.fragment_sort_filter_left_pane);
        groups.getChildAt(1).performClick();
        final ListView brands = brands(filter);
        brands.getChildAt(1).performClick();
        brands.getChildAt(2).performClick();
        waitFor("ticked brands", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ticked(brands, 1) && ticked(brands, 2) && !ticked(brands, 0);
            }
        });

        filter.findViewById(R.id.fragment_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(list).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        waitFor("filtered list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return titles(grid.getAdapter()).equals(Arrays.asList("OnePlus OnePlus 3", "Motorola Moto G4 Plus"));
            }
        });
    }

    @Test
    public void colorSearchKeepsTheTickedColors() {
        final Activity filter = openFilter();
        waitFor("color group", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppDriver.texts(filter.findViewById(R.id.fragment_sort_filter_left_pane)).contains("Color");
            }
        });
        AppDriver.clickText(filter.findViewById(R.id.fragment_sort_filter_left_pane), "Color");
        final ListView[] colors = new ListView[1];
        waitFor("colors", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                colors[0] = (ListView) filter.findViewById(R.id.filter_color_box_container_data);
                return colors[0] != null && colors[0].getChildCount() > 2;
            }
        });
        // Black, the first color, ticked; then a search shows Gold, Gold Platinum and Rose Gold
        colors[0].getChildAt(0).performClick();
        ((EditText) filter.findViewById(R.id.filter_color_box_container_header_search)).setText("gold");
        waitFor("gold colors", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return colors[0].getAdapter().getCount() == 3 && colors[0].getChildCount() == 3;
            }
        });
        for (int row = 0; row < 3; row++) {
            assertFalse("row " + row, ((CheckBox) colors[0].getChildAt(row).findViewById(R.id.filter_color_checkbox_box)).isChecked());
        }
    }

    @Test
    public void aPriceTypedOverTheBoxIsKept() {
        final Activity filter = openFilter();
        waitForSlider(filter);
        EditText min = (EditText) filter.findViewById(R.id.filter_slider_container_min_price_value);
        // the selected "10000" replaced by a typed price
        min.getText().replace(0, min.length(), "15000");
        assertEquals("15000", min.getText().toString());
    }

    @Test
    public void clearUnticksTheCheckedBrands() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
                .putExtra(FilterActivity.EXTRA_SUBCATEGORY, "mobile");
        final Activity filter = AppDriver.launch(intent);
        final ListView brands = brands(filter);
        brands.getChildAt(1).performClick();
        waitFor("ticked brand", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ticked(brands, 1);
            }
        });

        MenuItemCompat.getActionView(shadowOf(filter).getOptionsMenu().findItem(R.id.menu_filter_clear)).performClick();
        waitFor("unticked brand", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return brands.getChildCount() > 1 && !ticked(brands, 1);
            }
        });
        Filters cleared = shadowOf(filter).getResultIntent().getParcelableExtra("filter_data");
        assertEquals(new ArrayList<String>(), cleared.getProperties());
    }

    @Test
    public void aRebuiltFilterViewLeavesTheOldOneAlone() {
        final Activity filter = openFilter();
        waitForSlider(filter);
        ViewGroup oldPane = (ViewGroup) filter.findViewById(R.id.fragment_sort_filter_right_pane);
        View oldGroup = oldPane.getChildAt(0);

        AppDriver.rebuildView(((SortFilterActivity) filter).getSupportFragmentManager().findFragmentById(R.id.container));
        waitFor("color group", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppDriver.texts(filter.findViewById(R.id.fragment_sort_filter_left_pane)).contains("Color");
            }
        });
        AppDriver.clickText(filter.findViewById(R.id.fragment_sort_filter_left_pane), "Color");
        waitFor("colors", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return filter.findViewById(R.id.filter_color_box_container_data) != null;
            }
        });
        // only the new view's presenter answers the click
        assertSame(oldGroup, oldPane.getChildAt(0));
    }

    private static Activity openFilter() {
        SubcategoryLink link = new SubcategoryLink("list", true, null, "mobile", "mobile", "Mobile Phones", null, null, false, null, null);
        LinkHandler.followLink(link, RuntimeEnvironment.getApplication());
        final SubcategoryActivity list = AppDriver.follow(5000);
        waitFor("grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((AbsListView) list.findViewById(R.id.fragment_grid_view)).getAdapter() != null;
            }
        });
        list.findViewById(R.id.filter_sort_bar_filter_container).performClick();
        return AppDriver.launch(AppDriver.nextStarted(2000));
    }

    private static void waitForSlider(final Activity filter) {
        waitFor("slider", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(filter.getWindow().getDecorView(), RangeSeekBar.class) != null;
            }
        });
    }

    /** Waits for the first option list with more than two rows; on these screens that is the brands. */
    private static ListView brands(final Activity filter) {
        waitFor("brands", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) filter.findViewById(R.id.filter_box_container_data);
                return list != null && list.getChildCount() > 2;
            }
        });
        return (ListView) filter.findViewById(R.id.filter_box_container_data);
    }

    private static void drag(View bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        }, 100);
    }

    private static boolean ticked(ListView list, int row) {
        return ((CheckBox) list.getChildAt(row).findViewById(R.id.filter_checkbox_box)).isChecked();
    }

    private static void waitFor(String what, Callable<Boolean> condition) {
        assertTrue("no " + what, AppDriver.waitFor(condition, 5000));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> titles(ListAdapter adapter) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((ProductDataItem) adapter.getItem(i)).getTitle());
        }
        return titles;
    }
}
