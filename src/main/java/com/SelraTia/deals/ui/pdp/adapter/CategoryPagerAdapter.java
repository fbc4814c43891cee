/*
 * Supplies a view pager with two or three product-page tabs for one product id. Every fragment is
 * built up front in the constructor and served by position, along with a matching tab title.
 */
package com.SelraTia.deals.ui.pdp.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.SelraTia.deals.ui.pdp.fragment.PriceFragment;
import com.SelraTia.deals.ui.pdp.fragment.ProductDescriptionTechnicalSpecFragment;
import com.SelraTia.deals.ui.review.ReviewsFragment;

import java.util.ArrayList;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    private String id;
    private Context context;

    public ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    ArrayList<String> tabs = new ArrayList<>();

    /**
     * Fragments and titles are appended in step, so each position indexes both lists. For example,
     * dataAvailable false and reviews true gives Prices at 0 and Reviews at 1.
     */
    public CategoryPagerAdapter(FragmentManager fm, Context context, String id, boolean dataAvailable, boolean reviews) {
        super(fm);
        this.context = context;
        this.id = id;
        fragmentArrayList.add(PriceFragment.create(id));
        tabs.add("Prices");
        if (dataAvailable) {
            fragmentArrayList.add(ProductDescriptionTechnicalSpecFragment.create(id));
            tabs.add("Specifications");
        }
        if (reviews){
            fragmentArrayList.add(ReviewsFragment.create(id));
            tabs.add("Reviews");
        }
    }

    @Override
    public int getCount() {
        return fragmentArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor rather than creating a new one.
        return fragmentArrayList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
