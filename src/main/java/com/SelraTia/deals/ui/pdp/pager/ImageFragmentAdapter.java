/*
 * Feeds a pager one ImageFragment per string in imagesList, each created on demand by getItem from
 * the string at that position. setImagesList swaps in a new list and tells the pager to rebuild.
 */
package com.SelraTia.deals.ui.pdp.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageFragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> imagesList = new ArrayList<>();

    public ImageFragmentAdapter(FragmentManager fm, List<String> imagesList) {
        super(fm);
        // Keeps the caller's list object rather than a copy, replacing the empty default.
        this.imagesList = imagesList;
    }

    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(imagesList.get(position));
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone on each notifyDataSetChanged. As a
        // result, setImagesList recreates all fragments from the new list instead of keeping stale
        // ones.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
