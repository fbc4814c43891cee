/*
 * Supplies a ViewPager with one or two pages: page 0 shows products as a grid or list, page 1 a
 * top-10 view. getItem creates each fragment on first request and caches it in a field. The nested
 * FragmentPageListener is handed to the fragments that accept it and swaps a cached fragment for
 * one of another class. After notifyDataSetChanged, getItemPosition reports the displaced fragment
 * as gone, so the pager drops it and asks getItem for the replacement.
 */
package com.SelraTia.deals.ui.subcategories.comparables.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchGridFragment;
import com.SelraTia.deals.ui.search.result.fragment.CategoryWiseSearchListFragment;
import com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryGridViewFragment;
import com.SelraTia.deals.ui.subcategories.comparables.fragment.SubcategoryListViewFragment;
import com.SelraTia.deals.ui.subcategories.top10.fragment.Top10Fragment;
import com.SelraTia.deals.ui.subcategories.top10.fragment.Top10ItemsListFragment;

public class SubcategoryPagerAdapter extends FragmentPagerAdapter {


    /**
     * Page count, set to 2 by the constructor when showTop10 is true.
     */
    private int PAGE_COUNT = 1;

    private Fragment mFragmentAtPos1;
    private Fragment mFragmentAtPos2;
    private FragmentManager mFragmentManager;

    /**
     * getPageTitle indexes these titles by position.
     */
    private String tabTitles[] = new String[]{"ALL", "TOP 10"};

    /**
     * A single listener for this adapter, passed to each fragment factory that accepts one.
     */
    private FragmentPageListener listener = new FragmentPageListener();

    private String subcategory;
    /**
     * 0 selects the subcategory fragments; any other value selects the category-wise search
     * fragments.
     */
    private int type;


    public interface FragmentChangeListener {
        void onSwitchToNextFragment();
        void onSwitchTop10List(Top10Link top10Link);
    }


    public SubcategoryPagerAdapter(FragmentManager fm,boolean showTop10,String subcategory,int type) {
        super(fm);
        this.mFragmentManager = fm;
        this.subcategory = subcategory;
        this.PAGE_COUNT = showTop10 ? 2:1;
        this.type = type;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }


    /**
     * Replaces the count chosen in the constructor.
     */
    public void setPAGE_COUNT(int PAGE_COUNT) {
        this.PAGE_COUNT = PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the product page; any other position returns the top-10 page, created on
        // first request for the stored subcategory.
        if (position == 0) {
            if (mFragmentAtPos1 == null){
                if (type == 0){
                    mFragmentAtPos1 = SubcategoryGridViewFragment.newInstance(listener);
                }else{
                    mFragmentAtPos1 = CategoryWiseSearchGridFragment.newInstance();
                }
            }
            return mFragmentAtPos1;
        } else {
            if (mFragmentAtPos2 == null)
                mFragmentAtPos2 = Top10Fragment.create(subcategory, listener);
            return mFragmentAtPos2;
        }

    }


    @Override
    public int getItemPosition(Object object) {

        if (type == 0){
            // POSITION_NONE marks a fragment whose page now holds one of another class, such as an
            // old grid fragment when the cached one is a list. The pager then destroys it and
            // calls getItem.
            if ((object instanceof SubcategoryGridViewFragment && mFragmentAtPos1 instanceof SubcategoryListViewFragment) ||
                    (object instanceof SubcategoryListViewFragment && mFragmentAtPos1 instanceof SubcategoryGridViewFragment) ||
                    (object instanceof Top10Fragment && mFragmentAtPos2 instanceof Top10ItemsListFragment))
                return POSITION_NONE;
        }else{
            if ((object instanceof CategoryWiseSearchGridFragment && mFragmentAtPos1 instanceof CategoryWiseSearchListFragment) ||
                    (object instanceof CategoryWiseSearchListFragment && mFragmentAtPos1 instanceof CategoryWiseSearchGridFragment) ||
                    (object instanceof Top10Fragment && mFragmentAtPos2 instanceof Top10ItemsListFragment))
                return POSITION_NONE;
        }



        // Any other fragment stays where it is.
        return POSITION_UNCHANGED ;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A swapped-out fragment is already removed; detaching it as well would create it again.
        if (((Fragment) object).isAdded()) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    public final class FragmentPageListener implements FragmentChangeListener {
        public void onSwitchToNextFragment() {

            // The old fragment is removed (at once, not queued) before its reference is replaced,
            // so the pager cannot reattach it by tag instead of asking getItem.
            mFragmentManager.beginTransaction().remove(mFragmentAtPos1).commitNow();
            // Flips between the grid and list classes that belong to the current type.
            if (type == 0){
                if (mFragmentAtPos1 instanceof SubcategoryGridViewFragment){
                    mFragmentAtPos1 = SubcategoryListViewFragment.newInstance(listener);
                }else{
                    mFragmentAtPos1 = SubcategoryGridViewFragment.newInstance(listener);
                }
            }else{
                if (mFragmentAtPos1 instanceof CategoryWiseSearchGridFragment){
                    mFragmentAtPos1 = CategoryWiseSearchListFragment.newInstance();
                }else{
                    mFragmentAtPos1 = CategoryWiseSearchGridFragment.newInstance();
                }
            }
            // The pager then calls getItemPosition on the old fragment, which returns
            // POSITION_NONE, and getItem returns the new cached one.
            notifyDataSetChanged();
        }

        public void onSwitchTop10List(Top10Link top10Link) {
            // Removed in the same order as above, after which page 1 becomes the item list for the
            // chosen top10Link.
            mFragmentManager.beginTransaction().remove(mFragmentAtPos2).commitNow();
            mFragmentAtPos2 = Top10ItemsListFragment.create(top10Link);
            notifyDataSetChanged();
        }


    }

    /**
     * Gives callers the same swap operations that the fragments receive.
     */
    public FragmentPageListener getListener() {
        return listener;
    }
}
