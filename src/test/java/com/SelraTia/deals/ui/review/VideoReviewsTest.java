package com.SelraTia.deals.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.pdp.ComparableActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Video reviews head the Reviews tab of a product page and open the video. */
@RunWith(RobolectricTestRunner.class)
public class VideoReviewsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void expertReviewsWithABreakdownGoThroughAParcel() {
        ExpertReviews reviews = new Gson().fromJson("{\"breakdown\":[{\"criteria\":\"Camera\",\"line\":\"Best low-light shooter\",\"rating\":\"10\"}],\"reviews\":[]}",
                ExpertReviews.class);
        Parcel parcel = Parcel.obtain();
        reviews.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("Camera", ExpertReviews.CREATOR.createFromParcel(parcel).getBreakdown().get(0).getCriteria());
    }

    /** The device's location is off: the product page falls back to its default location, no fused-location client. */
    private static void locationOff() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Opens a product page on its Reviews tab and waits until the list holds more than the given rows. */
    private static RecyclerView reviewsTab(String id, final int moreThan) {
        locationOff();
        LinkHandler.followLink(new Link("pdp", true, id), RuntimeEnvironment.getApplication());
        ComparableActivity pdp = AppDriver.follow(5000);
        final ViewPager pager = (ViewPager) pdp.findViewById(R.id.viewpager);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pager.getAdapter().getCount() == 3;
            }
        }, 15000);
        pager.setCurrentItem(2);
        assertTrue("reviews tab", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) pager.findViewById(R.id.fragment_user_reviews_list_container);
                return list.getAdapter() != null && list.getAdapter().getItemCount() > moreThan;
            }
        }, 15000));
        return (RecyclerView) pager.findViewById(R.id.fragment_user_reviews_list_container);
    }

    private static View row(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getLayoutManager().findViewByPosition(position) != null;
            }
        }, 15000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void videoStripShowsTheProductsVideosAndOpensOne() {
        // header, video strip, section header, 5 reviews
        RecyclerView list = reviewsTab("e:1001", 7);
        ViewGroup strip = (ViewGroup) row(list, 1).findViewById(R.id.fragment_product_description_expert_reviews_container);
        assertEquals(2, strip.getChildCount());
        assertEquals("Galaxy S7 full review", ((TextView) strip.getChildAt(0).findViewById(R.id.video_title)).getText().toString());
        assertEquals("Galaxy S7 camera test", ((TextView) strip.getChildAt(1).findViewById(R.id.video_title)).getText().toString());

        strip.getChildAt(1).findViewById(R.id.video_review_box_item_container).performClick();
        Intent video = AppDriver.nextStarted(2000);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=s7camera02", video.getDataString());
    }

    @Test
    public void withoutVideosTheReviewsFollowTheSectionHeader() {
        // header, section header, 1 review: no video strip
        RecyclerView list = reviewsTab("e:1021", 2);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNull(row(list, 1).findViewById(R.id.fragment_product_description_expert_reviews_container));
        TextView title = (TextView) row(list, 2).findViewById(R.id.user_review_list_item_header);
        assertEquals("Decent office laptop", title.getText().toString());
    }
}
