/*
 * Sets up a toolbar plus a three-tab pager whose pages come from the subclass's three factory
 * methods. The pager adapter maps positions 0, 1 and 2 to info, price and details, and takes the
 * tab titles from a matching array. The tab layout reads those titles through setupWithViewPager.
 * The Up button finishes the screen, opening CategoryActivity first when this is the task's root
 * and shouldGoToMainActivity allows it.
 */
package com.SelraTia.deals.ui.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.category.CategoryActivity;

/**
 * Book page: the book's info, its prices and its details, one tab each. Subclasses build the
 * three fragments.
 */
public abstract class BookFragmentActivity extends BaseActivity {

    protected abstract Fragment createInfoFragment();

    protected abstract Fragment createPriceFragment();

    protected abstract Fragment createDetailsFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_book_fragment_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must follow setSupportActionBar; before it, getSupportActionBar returns no
        // toolbar-backed bar.
        setActionBarHandler(getSupportActionBar());

        ViewPager viewPager = (ViewPager) findViewById(R.id.base_book_viewpager);
        // A limit of 2 around any page covers all three tabs, so no tab's fragment is torn down
        // while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new BookPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.base_book_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A root activity has nothing beneath it to return to, so a category screen is started
            // before this one closes.
            if (isTaskRoot() && shouldGoToMainActivity()) {
                CategoryActivity.start(this);
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class BookPagerAdapter extends FragmentPagerAdapter {
        /**
         * Order must match getItem: index 0 info, 1 price, 2 details. Its length (3) is also the
         * page count.
         */
        private final int[] titles = {R.string.base_book_tab_info, R.string.base_book_tab_price, R.string.base_book_tab_details};

        BookPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position is found
            // in the manager, so after recreation the restored fragments are reused. Any position
            // other than 0 or 1 gives the details page.
            switch (position) {
                case 0:
                    return createInfoFragment();
                case 1:
                    return createPriceFragment();
                default:
                    return createDetailsFragment();
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
