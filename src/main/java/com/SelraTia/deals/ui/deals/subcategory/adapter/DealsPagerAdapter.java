package com.SelraTia.deals.ui.deals.subcategory.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.SelraTia.deals.ui.deals.subcategory.fragment.DealsListPageFragment;

/**
 * One page per deals category; page i shows fragments[i]. The fragments are built by the
 * activity, which can hand a fresh set in with setFragments (the pager must be detached first).
 */
public class DealsPagerAdapter extends FragmentStatePagerAdapter {

    private DealsListPageFragment[] fragments;

    public DealsPagerAdapter(FragmentManager fm, DealsListPageFragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setFragments(DealsListPageFragment[] fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
