package com.SelraTia.deals.ui.imagepager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.SelraTia.deals.ui.pdp.fragment.PriceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

/** Tapping a product page's picture opens the full-screen gallery on that picture. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The colour of R.drawable.msp_holder, the placeholder shown until a picture arrives. */
    private static final int PLACEHOLDER_GREY = 0xFFE0E0E0;

    /** The device's location is off: the product page falls back to its default location, no fused-location client. */
    private static void locationOff() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** A finger taps the middle of the view, through the window; the single-tap timeout then passes. */
    private static void tap(Activity activity, View view) {
        AppDriver.touch(activity, view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The view of the pager's page at this position. */
    private static View page(ViewPager pager, int position) {
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** The colour that the view draws in its middle. */
    private static int middleColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** Waits until the condition holds while time passes as on a device, so that pictures arrive and fade in. */
    private static boolean whileTimePasses(final Callable<Boolean> condition) {
        return AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return condition.call();
            }
        }, 15000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void productPictureOpensTheGalleryOnIt() {
        locationOff();
        LinkHandler.followLink(new Link("pdp", true, "e:1001"), RuntimeEnvironment.getApplication());
        final ComparableActivity pdp = AppDriver.follow(5000);
        assertTrue("pictures", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewPager pictures = (ViewPager) pdp.findViewById(R.id.fragment_product_description_overview_image_pager);
                return pictures.getAdapter() != null && pictures.getAdapter().getCount() == 3 && pictures.isShown();
            }
        }, 15000));
        final ViewPager pictures = (ViewPager) pdp.findViewById(R.id.fragment_product_description_overview_image_pager);

        // on the second picture, a tap opens the gallery there
        pictures.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(pdp, pictures);
        Intent intent = AppDriver.nextStarted(2000);
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        String base = "http://127.0.0.1:8490/img/full/p1001_";
        assertEquals(Arrays.asList(base + "1.png", base + "2.png", base + "3.png"), intent.getStringArrayListExtra("images"));

        assertEquals(1, intent.getIntExtra("position", -1));
        final ImagePagerActivity gallery = AppDriver.launch(intent);
        final ViewPager pager = (ViewPager) gallery.findViewById(R.id.image_slider_fullscreen_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        ViewGroup thumbnails = (ViewGroup) gallery.findViewById(R.id.image_slider_fullscreen_thumbnails);
        assertEquals(3, thumbnails.getChildCount());
        assertEquals(View.VISIBLE, thumbnails.getChildAt(1).findViewById(R.id.thumbnail_image_overlay).getVisibility());
        // the gallery's page and its thumbnail show the product's picture
        final View thumbnail = thumbnails.getChildAt(1).findViewById(R.id.thumbnail_image_image);
        assertTrue("the gallery does not show the product's picture", whileTimePasses(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                int picture = middleColour(page(pictures, 1).findViewById(R.id.pdp_image_fragment_image));
                return picture != PLACEHOLDER_GREY
                        && middleColour(page(pager, 1).findViewById(R.id.single_image_fragment_image)) == picture
                        && middleColour(thumbnail) == picture;
            }
        }));

        // a thumbnail turns to its picture
        thumbnails.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, thumbnails.getChildAt(2).findViewById(R.id.thumbnail_image_overlay).getVisibility());
        assertEquals(View.INVISIBLE, thumbnails.getChildAt(1).findViewById(R.id.thumbnail_image_overlay).getVisibility());

        // a tap on the picture hides the thumbnail strip, the next one shows it again
        final View strip = gallery.findViewById(R.id.image_slider_fullscreen_scrollview);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.findViewById(R.id.single_image_fragment_image) != null;
            }
        }, 15000);
        tap(gallery, pager);
        assertEquals(View.GONE, strip.getVisibility());
        tap(gallery, pager);
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    @Test
    public void aTapOpensOneGalleryAfterTheOverviewViewIsRebuilt() {
        locationOff();
        LinkHandler.followLink(new Link("pdp", true, "e:1001"), RuntimeEnvironment.getApplication());
        final ComparableActivity pdp = AppDriver.follow(5000);
        Callable<Boolean> pictures = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewPager pager = (ViewPager) pdp.findViewById(R.id.fragment_product_description_overview_image_pager);
                return pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && pager.isShown();
            }
        };
        assertTrue("pictures", AppDriver.waitFor(pictures, 15000));

        FragmentManager sections = AppDriver.fragment(pdp.getSupportFragmentManager(), PriceFragment.class).getChildFragmentManager();
        AppDriver.rebuildView(sections.findFragmentById(R.id.activity_product_description_overview_container));
        assertTrue("pictures again", AppDriver.waitFor(pictures, 15000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        tap(pdp, pdp.findViewById(R.id.fragment_product_description_overview_image_pager));
        assertEquals(1, AppDriver.countStarted(ImagePagerActivity.class));
    }
}
