/*
 * Feeds a ViewPager one PictureFragment per advert string, pairing advert i with link i. The page
 * count is fixed when the adapter is built. The page-change callbacks are empty, so registering
 * the adapter as a listener has no effect.
 */
package com.SelraTia.deals.ui.category.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.SelraTia.deals.data.model.base.BaseLink;

import java.util.ArrayList;

public class CarouselWidgetImageFragmentAdapter extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener{

    private int count;
    private ArrayList<String> advert = null;
    private final ArrayList<BaseLink> links;

    public CarouselWidgetImageFragmentAdapter(ArrayList<String> advert, ArrayList<BaseLink> links, FragmentManager fm) {
        super(fm);
        this.advert = advert;
        this.links = links;
        // The count is read once, so later changes to the advert list do not change the page
        // count. The links list needs at least as many entries as advert, because getItem and
        // getItemId index both lists by the same position.
        this.count = advert.size();
    }

    /*Returns a unique ID for the item at position to be used for caching a fragment into the FragmentManager */
    @Override
    public long getItemId(int position) {
        // Adds the link's hash to this adapter's own hashCode, so the same link shown by another
        // adapter instance normally gets a different fragment id. The int sum wraps on overflow
        // before it is widened to long.
        return links.get(position).hashCode() + hashCode();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount(), so the modulo leaves the index
        // unchanged, e.g. count 3 and position 2 gives 2.
        int modPosition = position % count;
        return PictureFragment.newInstance(advert.get(modPosition), links.get(modPosition));
    }

    @Override
    public int getCount() {
        return count;
    }


    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
