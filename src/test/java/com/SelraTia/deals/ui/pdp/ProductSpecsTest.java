/*
 * Drives the product page and the standalone specs screen in Robolectric against the shared test
 * backend and checks what they render. Content arrives asynchronously after an activity starts, so
 * each check polls the view tree through AppDriver.waitFor. Spec tables are read generically:
 * specs walks a root view and collects every row whose direct child is the left label into an
 * ordered label-to-value map, so assertions name labels rather than positions. The product page is
 * opened through OtherSellersTest.openPdp, which turns location off first.
 */
package com.SelraTia.deals.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.pdp.fragment.OtherSellersTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The product page's key specs, "see full description" to the Specifications tab, and the full specs screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductSpecsTest {

    /**
     * Runs once before all tests in the class, so every test reads the same backend data.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void keySpecsThenFullSpecsTab() {
        final Activity pdp = OtherSellersTest.openPdp("e:1001");
        // Waits up to 15 seconds for the key-specs text to become non-empty before comparing it,
        // since the page fills it in after loading.
        assertTrue(AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(pdp, R.id.fragment_product_description_desc_description).length() > 0;
            }
        }, 15000));
        assertEquals("\u2022 Operating System: Android 6.0 Marshmallow\n\u2022 Screen Size: 5.1 inch\n"
                        + "\u2022 Processor: Exynos 8890 Octa-core\n\u2022 Rear: 12 MP\n\u2022 Capacity: 3000 mAh",
                text(pdp, R.id.fragment_product_description_desc_description));

        // Tapping the footer must switch the pager, and the title of the pager's current page is
        // how the test knows which tab is showing.
        pdp.findViewById(R.id.fragment_product_description_desc_footer).performClick();
        final ViewPager pager = (ViewPager) pdp.findViewById(R.id.viewpager);
        assertEquals("Specifications", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // Reads from the whole window and waits for at least 12 rows; keys are the upper-case
        // labels as shown, e.g. "SCREEN SIZE".
        Map<String, String> specs = specs(pdp.getWindow().getDecorView(), 12);
        assertEquals("5.1 inch", specs.get("SCREEN SIZE"));
        assertEquals("Exynos 8890 Octa-core", specs.get("PROCESSOR"));
        assertEquals("3000 mAh", specs.get("CAPACITY"));

        // back returns to the tab the user came from
        pdp.onBackPressed();
        // Item 0 is the tab that held the footer, so the back press moves the pager instead of
        // closing the page.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void specsScreenShowsAllSpecsOfAnItem() {
        // Started from the application context; AppDriver.follow then returns the activity it
        // launched within 2 seconds, or null, hence the null check.
        ProductDescriptionTechnicalSpecActivity.start(RuntimeEnvironment.getApplication(), "f:2001");
        Activity specsScreen = AppDriver.follow(2000);
        assertNotNull(specsScreen);
        Map<String, String> specs = specs(specsScreen.getWindow().getDecorView(), 4);
        assertEquals("Levi's", specs.get("BRAND"));
        assertEquals("Cotton", specs.get("FABRIC"));
        assertEquals("S, M, L, XL", specs.get("SIZES"));
    }

    @Test
    public void specsScreenClosesForADealId() {
        ProductDescriptionTechnicalSpecActivity.start(RuntimeEnvironment.getApplication(), "d:3001");
        Activity specsScreen = AppDriver.follow(2000);
        // For an id of the "d:" form the screen finishes itself instead of showing specs.
        assertTrue(specsScreen.isFinishing());
    }

    /** Waits for at least n spec rows under root, then reads them as label -> value. */
    private static Map<String, String> specs(final View root, final int n) {
        // LinkedHashMap keeps rows in screen order; a repeated label keeps only its last value, so
        // n counts distinct labels.
        final Map<String, String> specs = new LinkedHashMap<String, String>();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Cleared on every poll so rows read from an earlier, partly built tree are not
                // counted twice.
                specs.clear();
                collect(root, specs);
                return specs.size() >= n;
            }
        }, 15000);
        // Returned whether or not n rows appeared; a short map then shows up as a failed lookup in
        // the caller.
        return specs;
    }

    /**
     * Depth-first walk: a matching row is recorded and not descended into, and any other ViewGroup
     * is searched child by child.
     */
    private static void collect(View view, Map<String, String> specs) {
        View left = view.findViewById(R.id.tech_spec_section_item_left);
        // findViewById also finds the label from any ancestor, so requiring it to be a direct
        // child keeps outer containers from being taken for rows.
        if (view instanceof LinearLayout && left != null && left.getParent() == view) {
            specs.put(((TextView) left).getText().toString(),
                    ((TextView) view.findViewById(R.id.tech_spec_section_item_right)).getText().toString());
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), specs);
            }
        }
    }

    /**
     * Casts the found view, so an id that is missing or not a TextView fails the test with an
     * exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
