/*
 * Checks the home tab's sequence of widgets and their texts, a category tile that leads to that
 * category's page, and how the coins widget changes for a logged-in user. widgets waits until the
 * widget container of either screen has children showing text. The tests then read those children
 * by index, so the expected class list fixes which index holds which widget. The login test
 * reaches the AuthorizationService through the first pager page's fragment, logs in, and starts
 * the main screen again to read the new state.
 */
package com.SelraTia.deals.ui.homescreen;

import static com.SelraTia.deals.AppDriver.clickText;
import static com.SelraTia.deals.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.view.homepage.AutoProductBooksView;
import com.SelraTia.deals.ui.view.homepage.AutoProductDealsView;
import com.SelraTia.deals.ui.view.homepage.CarouselView;
import com.SelraTia.deals.ui.view.homepage.CategoryTileView;
import com.SelraTia.deals.ui.view.homepage.DualImageView;
import com.SelraTia.deals.ui.view.homepage.ManualBrandView;
import com.SelraTia.deals.ui.view.homepage.ManualProductView;
import com.SelraTia.deals.ui.view.homepage.NavigationListView;
import com.SelraTia.deals.ui.view.homepage.OffersView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lucasr.twowayview.TwoWayView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The home page and a category landing page, built from the widgets of /category/structure.php. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void homeTabShowsIndexWidgetsAndATileOpensItsCategoryPage() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        MainActivity main = AppDriver.follow(2000);
        LinearLayout home = widgets(main);

        // The checks below depend on these positions. Index 1 is the plain LinearLayout holding
        // the coins row, 2 the tile grid, 3 and 5 manual product rows, and 9 the books row.
        List<Class<?>> expected = Arrays.<Class<?>>asList(CarouselView.class, LinearLayout.class, CategoryTileView.class,
                ManualProductView.class, OffersView.class, ManualProductView.class, ManualProductView.class,
                ManualBrandView.class, DualImageView.class, AutoProductBooksView.class, AutoProductDealsView.class,
                NavigationListView.class);
        List<Class<?>> shown = new ArrayList<Class<?>>();
        // getClass gives the exact class, so a subclass of an expected view would not match.
        for (int i = 0; i < home.getChildCount(); i++) {
            shown.add(home.getChildAt(i).getClass());
        }
        assertEquals(expected, shown);
        // a guest gets the sign-up coins promo right after the first widget
        assertEquals(Arrays.asList("50 FREE MSP Coins", "in your account"), texts(home.getChildAt(1)));
        assertTrue(texts(home.getChildAt(2)).containsAll(Arrays.asList("Shop by Category", "Mobiles & Tablets", "Browse all")));
        List<String> phones = texts(home.getChildAt(3));
        assertEquals("Trending Phones", phones.get(0));
        assertTrue(phones.contains("Xiaomi Redmi Note 3"));
        // The count comes from the row's adapter, so it does not depend on how many products are
        // laid out.
        assertEquals(4, ((TwoWayView) home.getChildAt(3).findViewById(R.id.manual_product_list)).getAdapter().getCount());
        assertEquals("Hot Deals", texts(home.getChildAt(5)).get(0));
        assertTrue(texts(home.getChildAt(9)).containsAll(Arrays.asList("Bestselling Fiction", "The Monsoon Letters")));

        // the "Mobiles & Tablets" tile opens that category's page
        clickText(home.getChildAt(2), "Mobiles & Tablets");
        // The tile click starts the category screen, and follow picks up that activity.
        final CategoryActivity category = AppDriver.follow(2000);
        LinearLayout page = widgets(category);
        // The category page uses the same container id, which lets widgets read it. Its first
        // widget is its own tile grid.
        assertEquals(CategoryTileView.class, page.getChildAt(0).getClass());
        assertTrue(texts(page.getChildAt(0)).containsAll(Arrays.asList("Mobile Phones", "Tablets")));
        List<String> all = texts(page);
        assertTrue(all.containsAll(Arrays.asList("Mobile Phones", "Tablets")));
        assertTrue(all.contains("Samsung Galaxy S7"));
        // the coins widget belongs to the main screen only
        assertFalse(all.contains("50 FREE MSP Coins"));
        // The toolbar title is polled with its own 15-second limit rather than read once with the
        // widgets.
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(category.findViewById(R.id.toolbar)).contains("Mobiles & Tablets");
            }
        }, 15000));
    }

    @Test
    public void loggedInUserSeesCoinBalance() {
        MainActivity.start(RuntimeEnvironment.getApplication());
        MainActivity guest = AppDriver.follow(2000);
        ViewPager pager = (ViewPager) guest.findViewById(R.id.activity_homepage_viewpager);
        // The page at index 0 is cast to HomePageFragment so that its authorizationService field
        // can be used directly. The cast fails if that page is of another type.
        final AuthorizationService auth = ((HomePageFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0))
                .authorizationService;
        auth.login("demo@example.com", "demo1234");
        // The login result is not immediate, so the test polls the status for up to 15 seconds
        // before going on.
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.getAuthorizationStatus().isLoggedIn();
            }
        }, 15000));
        // Starting the main screen again gives a home page built while the user is logged in. The
        // guest screen above is not read again.
        MainActivity.start(RuntimeEnvironment.getApplication());
        MainActivity main = AppDriver.follow(2000);
        LinearLayout home = widgets(main);
        // The coins row at index 1 now shows the balance in place of the sign-up promo.
        assertEquals(Arrays.asList("Total Balance", "250 MSP Coins"), texts(home.getChildAt(1)));
    }

    private static LinearLayout widgets(Activity activity) {
        final LinearLayout container = (LinearLayout) activity.findViewById(R.id.fragment_homepage_container);
        assertTrue("no widgets", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both a child and some text are required, so a container holding only empty views
                // does not count as loaded.
                return container.getChildCount() > 0 && !texts(container).isEmpty();
            }
        }, 15000));
        return container;
    }
}
