/*
 * Binds the fullscreen pager's three views into the fragment's fields and clears them again.
 * inject runs the base fragment's bindings first and then looks up each view by id in source.
 * reset runs the base reset and then nulls the same fields.
 */
package com.SelraTia.deals.ui.imagepager;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class ImagePagerFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.imagepager.ImagePagerFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent from source, and the quoted field name
        // appears in its message.
        view = finder.findRequiredView(source, com.SelraTia.deals.R.id.image_slider_fullscreen_viewpager, "field 'imageViewPager'");
        target.imageViewPager = (ViewPager) view;
        view = finder.findRequiredView(source, com.SelraTia.deals.R.id.image_slider_fullscreen_scrollview, "field 'thumbnailScrollView'");
        target.thumbnailScrollView = (HorizontalScrollView) view;
        view = finder.findRequiredView(source, com.SelraTia.deals.R.id.image_slider_fullscreen_thumbnails, "field 'thumbnailsContainer'");
        target.thumbnailsContainer = (LinearLayout) view;
    }

    public static void reset(com.SelraTia.deals.ui.imagepager.ImagePagerFragment target) {
        BaseFragment$$ViewInjector.reset(target);

        // Nulling the fields drops the fragment's references to views that are no longer shown.
        target.imageViewPager = null;
        target.thumbnailScrollView = null;
        target.thumbnailsContainer = null;
    }
}
