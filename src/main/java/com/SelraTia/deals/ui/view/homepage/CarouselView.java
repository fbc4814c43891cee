/*
 * Turns a WidgetCarousel into a pager of image pages backed by CarouselWidgetImageFragmentAdapter,
 * using a fragment manager supplied by the caller. setContent first decides visibility, then
 * splits the entries into parallel image and link lists. It then gives the pager a fresh id and
 * finally installs the adapter and the page-change wiring. The bound fields must be set before
 * setContent runs.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.carousel.CarouselData;
import com.SelraTia.deals.data.model.categories.carousel.WidgetCarousel;
import com.SelraTia.deals.ui.category.pager.CarouselWidgetImageFragmentAdapter;
import com.SelraTia.deals.ui.view.BaseView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * Home page banner carousel: one swipeable picture page per carousel entry, each opening its
 * link, with dots below when there is more than one page. The view hides itself when there is
 * nothing to show.
 */
public class CarouselView extends BaseView {

    /**
     * Package-private so that CarouselView$$ViewInjector can assign and clear these fields.
     */
    @InjectView(R.id.carousel_view_pager) ViewPager viewPager;
    @InjectView(R.id.carousel_view_indicator) CirclePageIndicator indicator;

    public CarouselView(Context context) {
        super(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pages are fragments added through the given fragment manager.
     */
    public void setContent(WidgetCarousel widget, FragmentManager fragmentManager) {
        ArrayList<CarouselData> carouselData = widget.getCarouselData();
        if (carouselData == null || carouselData.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // Restored explicitly because an earlier call with an empty list may have left the view
        // GONE.
        setVisibility(VISIBLE);

        // Picture i goes with link i.
        ArrayList<String> images = new ArrayList<>();
        ArrayList<BaseLink> links = new ArrayList<>();
        for (CarouselData item : carouselData) {
            images.add(item.getImage());
            links.add(item.getLink());
        }

        // The pager hosts its pages by its own id, so every carousel on the screen needs a
        // different one.
        viewPager.setId(generateViewId());
        CarouselWidgetImageFragmentAdapter adapter = new CarouselWidgetImageFragmentAdapter(images, links, fragmentManager);
        viewPager.setAdapter(adapter);

        // Two or more entries show the dots. With one entry the indicator is hidden and the
        // adapter listens on the pager directly.
        if (images.size() > 1) {
            indicator.setViewPager(viewPager);
            indicator.setOnPageChangeListener(adapter);
            // Made visible again in case an earlier call with a single image hid it.
            indicator.setVisibility(VISIBLE);
        } else {
            viewPager.addOnPageChangeListener(adapter);
            indicator.setVisibility(GONE);
        }
    }
}
