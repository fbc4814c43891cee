/*
 * Shows a list of images in a swipeable pager above a horizontal strip of thumbnails, and keeps
 * the two in step. onCreate reads the list and the starting position from the arguments built by
 * create, or from saved state. onSubscribe then builds the adapter, the thumbnails and a page
 * listener, and the wasCreated flag limits this to one run. checkPosition is the shared step that
 * highlights the current thumbnail and scrolls the strip to keep it on screen; page changes and
 * thumbnail clicks both call it. Tap events from the bus show or hide the strip.
 */
package com.SelraTia.deals.ui.imagepager;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.event.TapEvent;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.view.ThumbnailImageView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class ImagePagerFragment extends BaseFragment {
    /**
     * Injected by the adapter, then registered in onCreate so TapEvents reach onTapEvent.
     */
    @Inject Bus bus;

    private final static String IMAGE_ARRAY = "images";
    private final static String POSITION = "position";

    @InjectView(R.id.image_slider_fullscreen_viewpager) ViewPager imageViewPager;
    @InjectView(R.id.image_slider_fullscreen_scrollview) HorizontalScrollView thumbnailScrollView;
    @InjectView(R.id.image_slider_fullscreen_thumbnails) LinearLayout thumbnailsContainer;

    /**
     * Guards onSubscribe so the adapter, thumbnails and page listener are set up only once; a
     * second run would add duplicate thumbnails and listeners.
     */
    private boolean wasCreated = false;
    private ArrayList<String> imageArray;
    /**
     * Index of the page shown. It changes on page selection and is saved, so a recreated fragment
     * reopens on the same image.
     */
    private int position;
    /**
     * Mirrors the strip's visibility for toggleThumbnailsBar and is set true once the strip is
     * built.
     */
    private boolean thumbnailsVisible = false;

    /**
     * Packs the images and start position into the arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static ImagePagerFragment create(ArrayList<String> images, int position) {
        Bundle b = new Bundle();
        b.putStringArrayList(IMAGE_ARRAY, images);
        b.putInt(POSITION, position);
        ImagePagerFragment fragment = new ImagePagerFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = 0;
        // Relies on the arguments having been set, as create does.
        if (getArguments().getStringArrayList(IMAGE_ARRAY) != null) {
            this.imageArray = getArguments().getStringArrayList(IMAGE_ARRAY);
            position = getArguments().getInt(POSITION, 0);
        }
        // Saved state is read after the arguments, so it wins: arguments with position 2 and a
        // saved position of 5 give 5.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(IMAGE_ARRAY) != null) {
            this.imageArray = savedInstanceState.getStringArrayList(IMAGE_ARRAY);
            position = savedInstanceState.getInt(POSITION, 0);
        }
        bus.register(this);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty list is saved; otherwise onCreate falls back to the arguments on
        // recreation.
        if (imageArray != null && !imageArray.isEmpty()) {
            outState.putInt(POSITION, position);
            outState.putStringArrayList(IMAGE_ARRAY, imageArray);
        }
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.image_slider_fullscreen, container, false);
    }

    @Override public Subscription onSubscribe() {
        if (!wasCreated) {
            PagerAdapter pagerAdapter =
                new ImageSlidePagerAdapter(getChildFragmentManager(), imageArray);
            imageViewPager.setAdapter(pagerAdapter);
            imageViewPager.setCurrentItem(position);
            initializeThumbnails();
            // The page listener is added only afterwards, so the initial page is highlighted here
            // directly.
            checkPosition(position);
            thumbnailsVisible = true;

            imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                }

                @Override public void onPageSelected(int currentPos) {
                    position = currentPos;
                    checkPosition(currentPos);
                }

                @Override public void onPageScrollStateChanged(int state) {
                }
            });
            showContent();
            wasCreated = true;
        }
        return null;
    }

    private void initializeThumbnails() {
        // The loop index shadows the position field. currentPos copies it, so each click listener
        // keeps its own index.
        for (int position = 0; position < imageArray.size(); position++) {
            final int currentPos = position;
            ThumbnailImageView thumbnailView =
                (ThumbnailImageView) LayoutInflater.from(getActivity())
                    .inflate(R.layout.thumbnail_image, thumbnailsContainer, false);
            thumbnailView.setContent(imageArray.get(position));
            thumbnailView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    imageViewPager.setCurrentItem(currentPos);
                    checkPosition(currentPos);
                }
            });

            thumbnailsContainer.addView(thumbnailView);
        }
    }

    /**
     * Turns the overlay on only for the thumbnail at position and off for the rest. It then
     * scrolls the strip by however far that thumbnail sticks out past either screen edge.
     */
    private void checkPosition(int position) {
        for (int i = 0; i < thumbnailsContainer.getChildCount(); i++) {
            if (i == position) {
                ThumbnailImageView thumbnailView =
                    (ThumbnailImageView) thumbnailsContainer.getChildAt(i);
                thumbnailView.showOverlay(true);
                int[] locations = new int[2];
                thumbnailView.getLocationOnScreen(locations);
                int viewWidth = thumbnailView.getMeasuredHeight();
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // With the thumbnail at x=1000, size 200 and a 1080-pixel screen, the strip
                // scrolls right by 120. At x=-50 it scrolls left by 50.
                if (locations[0] + viewWidth > screenWidth) {
                    thumbnailScrollView.smoothScrollBy(
                        (locations[0] + viewWidth - screenWidth), 0);
                } else if (locations[0] < 0) {
                    thumbnailScrollView.smoothScrollBy(locations[0], 0);
                }
            } else {
                ((ThumbnailImageView) thumbnailsContainer.getChildAt(i)).showOverlay(false);
            }
        }
    }

    private void toggleThumbnailsBar() {
        if (thumbnailsVisible) {
            // GONE takes the strip out of layout, not just out of sight.
            thumbnailScrollView.setVisibility(View.GONE);
            thumbnailsVisible = false;
        } else {
            thumbnailScrollView.setVisibility(View.VISIBLE);
            thumbnailsVisible = true;
        }
    }

    /**
     * Any TapEvent toggles the strip; the event's contents are not read.
     */
    @Subscribe public void onTapEvent(TapEvent tap) {
        toggleThumbnailsBar();
    }

    /**
     * Builds a SingleImageFragment for an image when its page is needed. FragmentStatePagerAdapter
     * can drop fragments for distant pages and keep only their saved state.
     */
    private class ImageSlidePagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<String> photos = new ArrayList<>();

        public ImageSlidePagerAdapter(FragmentManager fm, ArrayList<String> photos) {
            super(fm);
            // photos refers to the same list object as the fragment's imageArray.
            this.photos = photos;
        }

        @Override public int getCount() {
            return photos.size();
        }

        /**
         * Return the Fragment associated with a specified position.
         */
        @Override public Fragment getItem(int position) {
            return SingleImageFragment.newInstance(photos.get(position));
        }

        /**
         * @param container The containing View in which the page will be shown.
         * @param position The page position to be instantiated.
         * @return Returns an Object representing the new page. This does not need to be a View, but
         * can be some other container of the page.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }
}
