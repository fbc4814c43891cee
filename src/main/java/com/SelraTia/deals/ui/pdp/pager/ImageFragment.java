/*
 * One page of a product image pager. newInstance stores the image URL in the arguments, onCreate
 * injects the activity's Bus and Blur, and onCreateView inflates the page and has Picasso load the
 * URL into its ImageView.
 */
package com.SelraTia.deals.ui.pdp.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One page of a product image pager. The image is not clickable: taps reach the pager's own touch
 * listener, which the presenters turn into an ImageClickEvent.
 */
public class ImageFragment extends Fragment {
    private static final String IMAGE_URL = "image_url";

    /**
     * Filled from the activity's object graph in onCreate, so they are null before that.
     */
    @Inject Bus BUS;
    @Inject Blur blur;

    public static ImageFragment newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the fields are set by the time the view is built.
        BaseActivity.get(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pdp_image_fragment, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.pdp_image_fragment_image);
        String imageUrl = getArguments().getString(IMAGE_URL);
        // A null or empty URL starts no load and leaves the placeholder.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The same drawable shows while loading and when the load fails. Picasso loads off the
            // UI thread and sets the image later.
            Picasso.with(getActivity())
                .load(imageUrl)
                .error(R.drawable.msp_holder)
                .placeholder(R.drawable.msp_holder)
                .into(imageView);
        }
        return view;
    }
}
