package com.SelraTia.deals.ui.category.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.categories.CategoryStructureProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.SelraTia.deals.data.model.categories.widget.navigation.navigation.CategoryLink;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One picture of a home-page carousel. A click reports the carousel click and follows the
 * picture's link.
 */
public class PictureFragment extends Fragment {
    private static final String ADVERT = "advert";
    private static final String LINK = "link";

    @Inject Bus bus;
    @Inject CategoryStructureProvider categoryStructureProvider;
    @Inject NavigationInfoProvider navigationInfoProvider;
    @Inject AnalyticsProvider analyticsProvider;

    public static PictureFragment newInstance(String advert, BaseLink link) {
        Bundle args = new Bundle();
        args.putString(ADVERT, advert);
        args.putParcelable(LINK, link);
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.get(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.carousel_picture_fragment, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.carousel_picture_fragment_image);
        String advert = getArguments().getString(ADVERT);
        final BaseLink link = getArguments().getParcelable(LINK);

        // Inside MainActivity the shared, disk-cached Picasso is used; elsewhere the default one.
        Picasso picasso;
        if (getActivity() instanceof MainActivity) {
            picasso = MainActivity.Picasso.getInstance(getActivity());
        } else {
            picasso = Picasso.with(getActivity());
        }
        // A null or empty URL starts no load and leaves the placeholder.
        if (advert != null && !advert.isEmpty()) {
            picasso.load(advert).error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label depends on the action, as for the other home widgets: "pdp" sends the
                // id, "list" the subcategory's category and a "page" action the category.
                String label = "";
                if (link.getAction().equals("pdp")) {
                    label = ((Link) link).getId();
                } else if (link.getAction().equals("list")) {
                    label = ((SubcategoryLink) link).getCategory();
                } else if (link.getAction().contains("page")) {
                    label = ((CategoryLink) link).getCategory();
                }
                analyticsProvider.sendEvent("Home Page", "Carousel", "Carousel Click", label);
                LinkHandler.followLink(link, getActivity());
            }
        });
        return view;
    }
}
