/*
 * Builds the carousel pager from the CarouselData list stored in the fragment's arguments. create
 * puts the list into a Bundle. onCreateView reads it back, splits it into parallel image and link
 * lists and hands them to CarouselWidgetImageFragmentAdapter. The adapter also listens for page
 * changes: through the indicator when there are dots, and directly on the pager otherwise.
 */
package com.SelraTia.deals.ui.view.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.carousel.CarouselData;
import com.SelraTia.deals.ui.category.pager.CarouselWidgetImageFragmentAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * Home page carousel of a "carousel_2" widget: one swipeable picture page per entry, each opening
 * its link, with dots below when there is more than one page. Its pages live in this fragment's
 * own child fragment manager.
 */
public class CarouselFragment extends Fragment {
    private static final String CAROUSEL_DATA = "carousel_data";

    /**
     * The list travels in the arguments so that a fragment rebuilt by the system still has it.
     * onCreateView expects those arguments, so fragments are meant to be made here.
     */
    public static CarouselFragment create(ArrayList<CarouselData> carouselData) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(CAROUSEL_DATA, carouselData);
        CarouselFragment fragment = new CarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.carousel_fragment, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.carousel_fragment_pager);
        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.carousel_fragment_indicator);

        // Needs the arguments set by create, holding a non-null list, since the loop below walks
        // it.
        ArrayList<CarouselData> carouselData = getArguments().getParcelableArrayList(CAROUSEL_DATA);
        // Picture i goes with link i.
        ArrayList<String> images = new ArrayList<>();
        ArrayList<BaseLink> links = new ArrayList<>();
        for (CarouselData item : carouselData) {
            images.add(item.getImage());
            links.add(item.getLink());
        }

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        CarouselWidgetImageFragmentAdapter adapter = new CarouselWidgetImageFragmentAdapter(images, links, getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Three pictures show three dots. With one picture the indicator is hidden and the adapter
        // is attached straight to the pager, so it still hears page changes.
        if (images.size() > 1) {
            indicator.setViewPager(viewPager);
            // Once the indicator is bound to the pager it forwards page changes to the listener
            // set here, which is why the adapter registers with the indicator in this branch.
            indicator.setOnPageChangeListener(adapter);
        } else {
            viewPager.addOnPageChangeListener(adapter);
            indicator.setVisibility(View.GONE);
        }
        return view;
    }
}
