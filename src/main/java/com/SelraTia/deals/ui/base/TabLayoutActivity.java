package com.SelraTia.deals.ui.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.category.CategoryActivity;

import java.util.ArrayList;

/**
 * Base for activities that show TabLayoutFragments in a pager. Subclasses call addFragment for
 * each tab, then showTabbedContent.
 */
public abstract class TabLayoutActivity extends BaseSubscriptionActivity {

    //Layout components
    protected Toolbar toolbar;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;

    //Adapter and stack for pager items
    protected TabPagerAdapter pagerAdapter;
    protected ArrayList<TabLayoutFragment> fragments = new ArrayList<>();
    /**
     * Pager positions to return to on back. switchTab fills it and every page change empties it.
     */
    private ArrayList<Integer> backStack = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Set layout
        setContentView(R.layout.activity_tab_layout);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());

        //Setup view layouts
        tabLayout = (TabLayout) findViewById(R.id.toolbar_tabLayout);
        viewPager = (ViewPager) findViewById(R.id.tabLayout_viewpager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        //Up button
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The adapter and the page listener are attached on a fresh start and also when the
        // activity is recreated from saved state.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageChanged(position);
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Called when the viewpager page is changed.
     * Used to manage the navigation history
     *
     * @param position The viewpager position
     */
    protected void pageChanged(int position) {
        // This also runs inside switchTab and onBackPressed, because their setCurrentItem calls
        // fire onPageSelected.
        backStack.clear();
    }

    /**
     * A protected method for Activities to add tab fragments
     *
     * @param fragment The fragment to add to the viewpager
     */
    protected void addFragment(TabLayoutFragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Used to display the tab view
     */
    protected void showTabbedContent() {
        tabLayout.setVisibility(View.VISIBLE);
        // The adapter was attached while the list may still have been empty. This notification
        // makes the pager pick up the fragments added since then.
        pagerAdapter.notifyDataSetChanged();

        //Setup tab texts
        tabLayout.setTabTextColors(
                getResources().getColor(R.color.dull_white),
                getResources().getColor(R.color.white));

        // Tabs are built from getPageTitle, so each tab's text comes from its fragment's getTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * TabLayoutFragments can use this method to switch tabs
     *
     * @param switchTo   Class to switch tabs to
     * @param switchFrom Class calling the switch action
     */
    public void switchTab(Class<?> switchTo, Class<?> switchFrom) {
        // A value of -1 means switchFrom is not one of the tabs, and nothing is pushed. If several
        // tabs share a class, the last match wins.
        int previousPos = -1;
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass() == switchTo) viewPager.setCurrentItem(i);
            if (fragments.get(i).getClass() == switchFrom) previousPos = i;
        }

        // The push comes after the loop because setCurrentItem above clears the stack through
        // pageChanged. Pushing earlier would lose the entry.
        if (previousPos != -1) backStack.add(previousPos);
    }

    /**
     * Handles the up button
     *
     * @param item The toolbar item
     *
     * @return The onOptionsItemSelected result
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Manages the fragment navigation
     */
    @Override
    public void onBackPressed() {
        if (!backStack.isEmpty()) {
            // The resulting page change clears the whole stack, so only one step back is kept.
            int topPosition = backStack.remove(backStack.size() - 1);
            viewPager.setCurrentItem(topPosition);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Decides how to handle the up button click
     */
    protected void onUpPresses() {
        // CategoryActivity is opened only when this is the last activity in its task, so up does
        // not leave the app.
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }

    /**
     * Reads the fragments list directly. getCount follows its size, so notifyDataSetChanged is
     * needed after additions.
     */
    protected class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public TabLayoutFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).getTitle();
        }
    }
}
