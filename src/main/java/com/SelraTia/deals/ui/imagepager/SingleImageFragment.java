/*
 * Shows one gallery image: newInstance stores the URL in the fragment arguments, onCreate injects
 * the bus and builds the gesture detector, and onCreateView starts the Picasso load and hands the
 * image to a GestureTouchListener that reads that detector. onCreate must run before onCreateView
 * so the detector exists when touches arrive.
 */
package com.SelraTia.deals.ui.imagepager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.event.TapEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * One page of the full-screen gallery: a zoomable image. A confirmed single tap posts a TapEvent
 * on the activity bus, which the pager fragment uses to show or hide its thumbnail strip.
 */
public class SingleImageFragment extends Fragment {
    private static final String IMAGE_URL = "image_url";

    /**
     * Set by the inject call in onCreate; it is null before that and only read on a confirmed tap.
     */
    @Inject Bus bus;

    /**
     * Read by GestureTouchListener for every touch on the image.
     */
    GestureDetector gestureDetector;

    /**
     * The URL goes into the arguments rather than a field, so it is still there when the system
     * re-creates the fragment.
     */
    public static SingleImageFragment newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        SingleImageFragment fragment = new SingleImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.get(getActivity()).inject(this);
        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            // Waits out the double-tap timeout, so a double tap (zoom) does not toggle the strip.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                bus.post(new TapEvent());
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_image_fragment, container, false);
        // The layout's image view must be a GestureImage, or this cast throws.
        GestureImage imageView = (GestureImage) view.findViewById(R.id.single_image_fragment_image);
        String imageUrl = getArguments().getString(IMAGE_URL);
        // A null or empty URL starts no load and leaves the placeholder.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The same drawable serves as placeholder and error image, so a failed load looks the
            // same as one still loading.
            Picasso.with(getActivity())
                .load(imageUrl)
                .error(R.drawable.msp_holder)
                .placeholder(R.drawable.msp_holder)
                .into(imageView);
        }
        imageView.setOnTouchListener(new GestureTouchListener(this, imageView));
        return view;
    }
}
