/*
 * Opens the full-screen gallery: start packs the URL list and the first page into intent extras
 * under IMAGES and POSITION, and createFragment reads the same keys back to build
 * ImagePagerFragment. onCreate reduces the action bar, when there is one, to an up arrow with no
 * title.
 */
package com.SelraTia.deals.ui.imagepager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import java.util.ArrayList;

/**
 * Full-screen gallery over a list of image URLs. The page to open first travels with the list.
 */
public class ImagePagerActivity extends SingleFragmentActivity {
    /**
     * Both keys are written in start and read in createFragment; the two sides must use the same
     * strings or createFragment finds nothing.
     */
    private static final String IMAGES = "images";
    private static final String POSITION = "position";

    /**
     * Opens the gallery on the first image.
     */
    public static void start(Context context, ArrayList<String> images) {
        start(context, images, 0);
    }

    /**
     * NEW_TASK lets callers pass a context that is not an activity.
     */
    public static void start(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putStringArrayListExtra(IMAGES, images);
        // The index goes in as given, without a check against the list size.
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar can be absent, so it is only set up when present.
        if (actionBarHandler.get().getActionBar() != null) {
            // Turns off the custom title, then shows an up arrow with an empty standard title.
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setTitle("");
        }
    }

    @Override
    protected Fragment createFragment() {
        // A missing position extra falls back to 0.
        return ImagePagerFragment.create(getIntent().getStringArrayListExtra(IMAGES),
            getIntent().getIntExtra(POSITION, 0));
    }
}
