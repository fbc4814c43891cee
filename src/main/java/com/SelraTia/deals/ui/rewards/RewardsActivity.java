/*
 * Screen with a toolbar and three tabs, each showing a web page in a SlidingTabsBasicFragment.
 * start builds the launching intent with an optional tab index and query string. onCreate wires
 * the toolbar, pager and tabs, appends the query to every tab URL, and picks the first tab.
 * onStart shows the sign-in bar only to logged-out users, or shows the error view when there is no
 * network. Back presses go to the current tab's page history before leaving the screen.
 */
package com.SelraTia.deals.ui.rewards;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.error.view.ErrorView;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.search.SearchActivity;

import javax.inject.Inject;

public class RewardsActivity extends BaseActivity
{
    @Inject
    AnalyticsProvider analyticsProvider;

    @Inject
    AuthorizationService authorizationService;

    @Inject
    Blur blur;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_tabLayout)
    TabLayout tabLayout;

    @InjectView(R.id.viewpager)
    ViewPager viewPager;

    @InjectView(R.id.fragment_login)
    LinearLayout signIn;

    @InjectView(R.id.error_view)
    ErrorView errorView;

    public static final String PAGE_INDEX  = "page_index";

    public static final String QUERY_PARAMS  = "query_params";

    private boolean isLoggedIn = false;

    /**
     * Only the first pageIndex value is used; extra values are ignored. For example, start(ctx,
     * "a=1", 2) opens the third tab with "?a=1" on each URL. FLAG_ACTIVITY_NEW_TASK lets a context
     * that is not an activity launch this screen.
     */
    public static void start(final Context context, final String queryParams, final int... pageIndex)
    {
        final Intent intent = new Intent(context, RewardsActivity.class);
        if (pageIndex.length != 0)
            intent.putExtra(PAGE_INDEX, pageIndex[0]);
        if (queryParams != null)
            intent.putExtra(QUERY_PARAMS, queryParams);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_main);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());
        // The action bar may be null, so elevation, the up arrow and the title are set only when
        // it exists.
        if (actionBarHandler.get().getActionBar() != null)
        {
            actionBarHandler.get().getActionBar().setElevation(0.0F);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().setTitleText(getResources().getString(R.string.rewards));
        }
        final SampleFragmentPagerAdapter sampleFragmentPagerAdapter = new SampleFragmentPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(sampleFragmentPagerAdapter);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);

        // Runs after the adapter is set, but getItem reads tabUrls when it builds each fragment,
        // so pages created afterwards get the query. For example, "ref=x" turns the first URL into
        // redeem.php?ref=x.
        String queryParams = getIntent().getStringExtra(QUERY_PARAMS);
        if(queryParams != null)
        {
            for(int i = 0 ; i < sampleFragmentPagerAdapter.tabUrls.length ; i++) {
                sampleFragmentPagerAdapter.tabUrls[i] = sampleFragmentPagerAdapter.tabUrls[i] + "?" + queryParams;
            }
        }

        // Index 0 is already the default page. A value at or beyond the tab count is ignored: with
        // 3 tabs, 2 selects CLAIMS and 5 keeps the first tab.
        int position = getIntent().getIntExtra(PAGE_INDEX, 0);
        if (position != 0 && position < tabLayout.getTabCount())
            viewPager.setCurrentItem(position);
    }

    @Override
    protected void onStart()
    {
        // The login state is read only when a network is available; offline, the sign-in bar keeps
        // its earlier visibility and the error view is shown.
        if(isNetworkAvailable())
        {
            isLoggedIn = authorizationService.getAuthorizationStatus().isLoggedIn();
            // INVISIBLE rather than GONE keeps the sign-in bar's space in the layout.
            if(isLoggedIn)
                signIn.setVisibility(View.INVISIBLE);
            else
                signIn.setVisibility(View.VISIBLE);
            analyticsProvider.sendScreenName("My Rewards");
        }
        else
            errorView.setVisibility(View.VISIBLE);
        super.onStart();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        blur.setBlur(false);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_search_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onUpPresses();
                return true;
            case R.id.menu_search_page_search:
                SearchActivity.start(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.fragment_login)
    public void login()
    {
        LoginActivity.start(this);
    }

    /**
     * When this is the task's root activity and shouldGoToMainActivity agrees, CategoryActivity is
     * started before finishing, so going up does not drop the user out of the app.
     */
    protected void onUpPresses()
    {
        if (isTaskRoot() && shouldGoToMainActivity())
            CategoryActivity.start(RewardsActivity.this);
        finish();
    }

    private boolean isNetworkAvailable()
    {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // FragmentPagerAdapter tags each page fragment as "android:switcher:" plus the pager id
        // and position, so this finds the fragment of the current tab.
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + viewPager.getCurrentItem());
        if(currentFragment != null && currentFragment instanceof SlidingTabsBasicFragment) {
            // If the page has its own history, back steps within it; otherwise the activity
            // closes, and the same root check as onUpPresses applies first.
            if(((SlidingTabsBasicFragment) currentFragment).canGoBack()) {
                ((SlidingTabsBasicFragment) currentFragment).goBack();
            } else {
                super.onBackPressed();
                if (isTaskRoot() && shouldGoToMainActivity())
                    CategoryActivity.start(RewardsActivity.this);
                finish();
            }
        }
    }

    /**
     * Does nothing while still offline. Once online, it relaunches the screen with no query or tab
     * index, then finishes this instance.
     */
    @OnClick(R.id.retry_button)
    public void retry()
    {
        if(isNetworkAvailable())
        {
            start(this, null);
            finish();
        }
    }

    /**
     * Builds a fresh SlidingTabsBasicFragment for each position from tabUrls. PAGE_COUNT matches
     * the three entries in both arrays, which getItem and getPageTitle index by position.
     */
    private class SampleFragmentPagerAdapter extends FragmentPagerAdapter
    {
        final int PAGE_COUNT = 3;

        private String tabTitles[] = new String[] { "REDEEM", "HOW IT WORKS", "CLAIMS"};
        private String tabUrls[] = new String[] { "https://m.rewards-shop.example/loyalty/redeem.php", "https://m.rewards-shop.example/loyalty/loyalty.html", "https://m.rewards-shop.example/loyalty/claims.php"};

        public SampleFragmentPagerAdapter(final FragmentManager fm, Context context)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(final int position)
        {
            return SlidingTabsBasicFragment.create(tabUrls[position]);
        }

        @Override
        public CharSequence getPageTitle(final int position)
        {
            return tabTitles[position];
        }
    }
}
