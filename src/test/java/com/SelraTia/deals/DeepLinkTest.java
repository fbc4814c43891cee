/*
 * Checks the app's link routing in two ways. open sends a URI the way a browser does, checks
 * through the package manager that DeepLinkActivity takes it, launches that activity and returns
 * the one intent it starts. linkHandlerRoutesEachLinkKind calls LinkHandler.followLink directly
 * with links parsed through LinkDeserializer and reads the started intent from Robolectric's
 * shadow. Both paths require exactly one screen to open per link.
 */
package com.SelraTia.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.AbsListView;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.push.LinkDeserializer;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity;
import com.SelraTia.deals.ui.base.BaseAlertActivity;
import com.SelraTia.deals.ui.books.BookActivity;
import com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.deals.DealActivity;
import com.SelraTia.deals.ui.deals.subcategory.DealSubcategoryActivity;
import com.SelraTia.deals.ui.manualproduct.ManualProductActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.non.NonComparableActivity;
import com.SelraTia.deals.ui.rewards.RewardsActivity;
import com.SelraTia.deals.ui.search.result.SearchResultActivity;
import com.SelraTia.deals.ui.subcategories.comparables.SubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.non.NonSubcategoryActivity;
import com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity;
import com.SelraTia.deals.ui.webviews.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** A VIEW intent that the manifest gives DeepLinkActivity opens the screen its URI names; LinkHandler routes each link kind. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * The backend replacement is started once for the class, before any test runs.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** Sends the URI as a browser does and returns the intent of the screen the app opened. */
    private static Intent open(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The BROWSABLE category and the package limit resolution to the app's own activities that
        // accept links from a browser; a null ResolveInfo means the manifest has no filter for
        // this URI.
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + uri, target);
        // The URI must reach DeepLinkActivity itself, not a screen directly.
        assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
        // An explicit component is set because AppDriver.launch loads the class named by the
        // intent's component.
        view.setClassName(app, target.activityInfo.name);
        Activity deepLink = AppDriver.launch(view);
        // DeepLinkActivity finishes during setup; its only job is to start the named screen.
        assertTrue(deepLink.isFinishing());
        Intent next = AppDriver.nextStarted(2000);
        assertNotNull(uri + " opened nothing", next);
        // With millis 0, nextStarted drains once more without waiting; finding nothing proves
        // exactly one screen was started.
        assertNull(uri + " opened more than one screen", AppDriver.nextStarted(0));
        return next;
    }

    @Test
    public void deepLinksOpenTheNamedScreen() {
        // A pdp path whose id starts with e: opens ComparableActivity, with the id as the
        // product_id extra.
        Intent pdp = open("http://m.deals-shop.example/pdp/e:1001");
        assertEquals(ComparableActivity.class.getName(), pdp.getComponent().getClassName());
        assertEquals("e:1001", pdp.getStringExtra("product_id"));

        Intent list = open("https://m.deals-shop.example/list/mobile");
        assertEquals(SubcategoryActivity.class.getName(), list.getComponent().getClassName());
        // The last segment of a list path becomes the SubcategoryLink's category.
        assertEquals("mobile", ((SubcategoryLink) list.getParcelableExtra("subcategory_link")).getCategory());

        Intent fashion = open("http://m.deals-shop.example/fashion/i/mens-tshirts");
        assertEquals(NonSubcategoryActivity.class.getName(), fashion.getComponent().getClassName());
        // The last segment of a fashion/i path becomes the page name, not the category.
        assertEquals("mens-tshirts", ((SubcategoryLink) fashion.getParcelableExtra("subcategory_link")).getPageName());

        // A d: id opens the deal screen, and the offers path goes back to MainActivity.
        assertEquals(DealActivity.class.getName(), open("http://m.deals-shop.example/pdp/d:5001").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), open("http://m.deals-shop.example/offers").getComponent().getClassName());
    }

    @Test
    public void fashionPageLinkListsThatPage() {
        // The returned intent is launched for real, so the page fetches its items from the backend
        // replacement.
        final NonSubcategoryActivity page = AppDriver.launch(open("http://m.deals-shop.example/fashion/i/mens-tshirts"));
        assertTrue("no items on the page", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AbsListView grid = (AbsListView) page.findViewById(R.id.fragment_grid_view);
                // The grid must settle at exactly four items; until the adapter is set this line
                // throws, which waitFor treats as not yet.
                return grid.getAdapter().getCount() == 4;
            }
        }, 15000));
    }

    @Test
    public void linkHandlerRoutesEachLinkKind() {
        // links as the server sends them, read the way the app's Gson reads a BaseLink
        Gson gson = new GsonBuilder().registerTypeAdapter(BaseLink.class, new LinkDeserializer()).create();
        // Gson's fromJson parses leniently, so the single quotes and unquoted names in these rows
        // are accepted. In the pdp rows the id prefix and the comparables flag choose among the
        // comparable, non-comparable, book and deal screens.
        Object[][] cases = {
                {"{action:'pdp',comparables:true,id:'e:1001'}", ComparableActivity.class},
                {"{action:'pdp',comparables:false,id:'f:2001'}", NonComparableActivity.class},
                {"{action:'pdp',id:'b:9001'}", BookActivity.class},
                {"{action:'pdp',id:'d:5001'}", DealActivity.class},
                {"{action:'l1_page',category:'mobiles',category_name:'Mobiles'}", CategoryActivity.class},
                {"{action:'rewards3',url:'tab=claims'}", RewardsActivity.class},
                {"{action:'webview',url:'http://127.0.0.1:8490/help'}", WebViewActivity.class},
                {"{action:'list',comparables:true,category:'mobile'}", SubcategoryActivity.class},
                {"{action:'list',comparables:false,page_name:'mens-tshirts'}", NonSubcategoryActivity.class},
                {"{action:'list',deals:true,subcategory:'deals-electronics'}", DealSubcategoryActivity.class},
                {"{action:'list',subcategory:'fiction'}", BookSubcategoryActivity.class},
                {"{action:'index'}", MainActivity.class},
                {"{action:'search',query:'galaxy'}", SearchResultActivity.class},
                {"{action:'share'}", BaseAlertActivity.class},
                {"{action:'alert'}", BaseAlertActivity.class},
                {"{action:'listIds',ids:['e:1001','e:1002'],title:'Picks'}", ManualProductActivity.class},
                {"{action:'accessibilitySettingPage',link_source:'home'}", AccessibilitySettingActivity.class},
        };
        Application app = RuntimeEnvironment.getApplication();
        // Each link is followed with the Application as context, and its started intent is read
        // straight from the shadow without launching it.
        for (Object[] c : cases) {
            LinkHandler.followLink(gson.fromJson((String) c[0], BaseLink.class), app);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(c[0] + " opened nothing", started);
            assertEquals(String.valueOf(c[0]), ((Class<?>) c[1]).getName(), started.getComponent().getClassName());
            // Draining the rest after each case keeps an extra intent from being blamed on the
            // next case.
            assertNull(c[0] + " opened more than one screen", shadowOf(app).getNextStartedActivity());
            if (c[1] == RewardsActivity.class) {
                // The rewards url tab=claims must select page index 2.
                assertEquals(2, started.getIntExtra(RewardsActivity.PAGE_INDEX, -1));
            }
            if (c[1] == WebViewActivity.class) {
                // The webview link's url is handed on with an app_version query appended.
                assertTrue(started.getStringExtra("webview_url").startsWith("http://127.0.0.1:8490/help?app_version="));
            }
        }

        // top-10 lists build their link in the app
        Top10Link top10 = new Top10Link();
        top10.setAction("top10");
        top10.setLinkSource("best-phones-under-30000");
        LinkHandler.followLink(top10, app);
        assertEquals(Top10ItemsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        BaseLink none = new BaseLink();
        // A BaseLink with no action must start nothing, and it must not throw.
        LinkHandler.followLink(none, app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
