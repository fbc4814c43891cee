/*
 * Hosts the home screen: a two-tab pager with a home page and a trending feed, a navigation
 * drawer, a search bar and a shared image loader. onCreate fetches the logged-in user's saves into
 * SavesProvider and records three preference values: whether a matching accessibility service is
 * enabled, a one-time browser version check, and a stored custom-tabs bucket. It then sets up the
 * drawer and the pager. The lifecycle methods work in pairs: the event bus is registered in
 * onStart and released in onStop, and the login status captured in onCreate is compared in
 * onRestart to decide whether to rebuild the activity. onResume consumes a stored install-referrer
 * URL once, and the nested Picasso holder lazily builds one image loader with long-lived HTTP
 * caching.
 */
package com.SelraTia.deals.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.DeepLinkActivity;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.downloader.OkHttp3Downloader;
import com.SelraTia.deals.services.OnSmsReceiver;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.error.view.ErrorView;
import com.SelraTia.deals.ui.base.error.view.SnackBarErrorHandler;
import com.SelraTia.deals.ui.homescreen.HomePageFragment;
import com.SelraTia.deals.ui.homescreen.fragment.ProductFeedGridFragment;
import com.SelraTia.deals.ui.navigationdrawer.NavigationDrawerFragment;
import com.SelraTia.deals.ui.profile.ProfileActivity;
import com.SelraTia.deals.ui.profile.fragment.ProfileFragment;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.ui.settings.SettingsFragment;
import com.SelraTia.deals.util.Utils;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Bus;
import com.squareup.picasso.LruCache;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import rx.functions.Action1;

public class MainActivity extends BaseActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks {

    /**
     * Back-stack tags passed to the ShowFragmentAction subclasses; each one names the fragment
     * that its action places in the container.
     */
    private static final String SETTINGS_FRAGMENT = "SETTINGS_FRAGMENT";
    private static final String PROFILE_FRAGMENT = "PROFILE_FRAGMENT";
    private static final String PRODUCT_FEED_FRAGMENT = "PRODUCT_FEED_FRAGMENT";
    private static final String HOMESCREEN_FRAGMENT = "HOMESCREEN_FRAGMENT";

    @Inject
    protected Bus bus;
    private NavigationDrawerFragment mNavigationDrawerFragment;
    private CharSequence mTitle;
    /**
     * Set by the first back press and cleared by a two-second timer; a second press while it is
     * still true finishes the activity.
     */
    private boolean doubleBackPressed;
    @InjectView(R.id.error_view)
    ErrorView errorView;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    AuthorizationService authorizationService;
    @InjectView(R.id.activity_homepage_viewpager)
    ViewPager viewpager;
    @InjectView(R.id.toolbar_tabLayout)
    TabLayout tabLayout;
    private MainPagerAdapter mainPagerAdapter;
    /**
     * Login status captured in onCreate; onRestart compares it with the current status to decide
     * whether the screen must be rebuilt.
     */
    private boolean loginState;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    SavesService savesService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    KinesisRecorder kinesisRecorder;
    @Inject
    OnSmsReceiver onSmsReceiver;
    /**
     * Title, web URL and app URI come from string resources; they are loaded in onCreate and
     * passed to the app-indexing call in onStart.
     */
    private String indexTitle;
    private Uri indexWebUrl;
    private Uri indexAppUri;

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity forward and closes
     * everything above it, instead of stacking a second copy; NEW_TASK lets callers that are not
     * activities start this screen.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Container id whose contents ShowFragmentAction replaces when it shows a fragment.
     */
    protected int getFragmentContainerView() {
        return R.id.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The retry snack bar is anchored to the drawer layout, so it has to be created after
        // setContentView; onStart shows it again if it is still flagged as visible.
        retrySnackBar = new RetrySnackBar(R.id.drawer_layout);
        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());
        // Only for a logged-in user, the saved-items list is requested with that user's email and
        // stored in SavesProvider when it arrives; failures go to SnackBarErrorHandler.
        if (authorizationService.getAuthorizationStatus().isLoggedIn()) {
            savesService.saves(new BaseRequest(authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail())).subscribe(new Action1<Saves>() {
                @Override
                public void call(Saves saves) {
                    savesProvider.setSaves(saves);
                }
            }, new SnackBarErrorHandler(this));
        }

        try {
            // The setting is a string of enabled service names, or null when there are none. The
            // flag is set to true only when the lowercased string contains the app's name. If
            // anything here throws, the previously stored flag stays as it was and a generic
            // throwable is logged to Crashlytics.
            String accessibilityEnabled = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (accessibilityEnabled != null && accessibilityEnabled.toLowerCase().contains("selratia")) {
                sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("accessibility_enabled", true).apply();
            } else {
                sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("accessibility_enabled", false).apply();
            }
        } catch (Exception e) {
            Crashlytics.logException(new Throwable("Not able to Detect whether accessibility is enable or not"));
        }

        // View fields such as errorView, viewpager and tabLayout are null until this binding, so
        // setupViewPager must run after it.
        ButterKnife.inject(this);
        // The browser check runs only while the stored flag is false, so once it becomes true it
        // is never evaluated again. A missing package leaves the flag false, and the check repeats
        // on the next launch.
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_custom_tabs_available", false) == false) {
            PackageInfo pinfo;
            try {
                pinfo = getPackageManager().getPackageInfo("com.android.chrome", 0);
                String versionName = pinfo.versionName;
                int firstIndex = versionName.indexOf(".");
                // The major version is the text before the first dot: a version name of "52.0.1"
                // gives index 2 and major version 52, which meets the threshold of 45.
                int appVersion = Integer.parseInt(versionName.substring(0, firstIndex));
                if (appVersion >= 45) {
                    sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("is_custom_tabs_available", true).commit();
                } else {

                    sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("is_custom_tabs_available", false).commit();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (sharedPreferencesProvider.getSharedPreferences().getBoolean("is_custom_tabs_available", false) == true) {
            // A value of -1 means no bucket has been chosen yet, so the choice is made once and
            // kept; later launches just read the stored 1 or 0.
            if (sharedPreferencesProvider.getSharedPreferences().getInt("is_custom_tabs_enabled", -1) == -1) {
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                Date date = new Date(timestamp.getTime());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy h:mm");
                String formattedDate = simpleDateFormat.format(date);
                // Tens digit of the minute decides the custom tabs bucket
                int minutes = Integer.parseInt(formattedDate.substring((formattedDate.length() - 2), (formattedDate.length() - 1)));
                // A time ending in ":37" gives the digit 3, which is odd, so 0 is stored; ":42"
                // gives 4, so 1 is stored.
                if ((minutes % 2) == 0) {
                    sharedPreferencesProvider.getSharedPreferences().edit().putInt("is_custom_tabs_enabled", 1).commit();
                } else {
                    sharedPreferencesProvider.getSharedPreferences().edit().putInt("is_custom_tabs_enabled", 0).commit();
                }
            }
        }

        // The drawer fragment is taken from the layout, so activity_main must contain it;
        // onBackPressed, onPause and onCreateOptionsMenu all use it without a null check.
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mTitle = getTitle();

        // Set up the drawer.
        mNavigationDrawerFragment.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));
        loginState = authorizationService.getAuthorizationStatus().isLoggedIn();
        indexTitle = getResources().getString(R.string.index_home_title);
        indexWebUrl = Uri.parse(getResources().getString(R.string.index_base_web_url));
        indexAppUri = Uri.parse(getResources().getString(R.string.index_base_app_uri));
        setupViewPager();
        View searchBar = findViewById(R.id.search_bar_layout);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                SearchActivity.start(MainActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Checks run in order. An open drawer is closed first. Otherwise the press goes to the
        // exit confirmation when the home tab is showing, or when the trending feed did not
        // consume it. If the feed handled it, nothing more happens.
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.toggleDrawer();
        } else if (viewpager.getCurrentItem() == 0 || !(((ProductFeedGridFragment) mainPagerAdapter.instantiateItem(viewpager, 1)).isHandled())) {
            onUpPresses();
        }
    }

    private void onUpPresses() {
        // The first press only sets the flag and shows the hint; a second press within the timer's
        // 2000 ms calls finish.
        if (doubleBackPressed) {
            finish();
        }
        doubleBackPressed = true;
        Toast.makeText(this, R.string.double_back_pressed, Toast.LENGTH_SHORT).show();
        // The interval equals the total time, so onTick does nothing useful and only onFinish
        // matters; it clears the flag after two seconds.
        new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(final long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                doubleBackPressed = false;

            }
        }.start();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (retrySnackBar.isVisible()) {
            retrySnackBar.show();
        }
        // This registration is matched by unregister in onStop, so bus events reach this activity
        // only while it is started.
        bus.register(this);
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayShowCustomEnabled(true);
        }
        recordAppIndexing(indexTitle, indexWebUrl, indexAppUri);
    }

    @Override
    protected void onStop() {
        // App indexing for this screen ends before the superclass stop, balancing the
        // recordAppIndexing call in onStart.
        endRecordAppIndexing();
        super.onStop();
        bus.unregister(this);
    }

    @Override
    protected void onPause() {
        final Handler handler = new Handler();
        // The drawer is closed 500 ms after pausing rather than at once, and the delayed task
        // checks isDrawerOpen only when it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNavigationDrawerFragment.isDrawerOpen()) {
                    mNavigationDrawerFragment.toggleDrawer();
                }
            }
        }, 500);
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If the user logged in or out while the activity was stopped, the screen is out of date,
        // so the activity finishes and starts a fresh copy whose onCreate reads the new status.
        if (loginState != authorizationService.getAuthorizationStatus().isLoggedIn()) {
            finish();
            start(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The stored landing URL is cleared before the deep-link screen opens, so each URL is
            // opened once and a later resume reads null.
            String url = sharedPreferencesProvider.getSharedPreferences().getString("install_referrer_landing_url", null);
            if (url != null) {
                sharedPreferencesProvider.getSharedPreferences().edit().putString("install_referrer_landing_url", null).commit();
                Intent intent = new Intent(this, DeepLinkActivity.class);
                Uri myUri = Uri.parse(url);
                intent.setData(myUri);
                startActivity(intent);
            }
        } catch (Exception exc) {

        }
    }

    public void restoreActionBar() {
        if (actionBarHandler.get().getActionBar() != null) {
            setTitle(mTitle);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Both menus are inflated into the same Menu, so the home items come first and the default
        // items follow.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        getMenuInflater().inflate(R.menu.menu_default, menu);
        this.menu = menu;
        updateNotificationWithCount();
        // The saved title is restored only while the drawer is closed.
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            restoreActionBar();
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
    }

    public void startProfileActivity() {
        ProfileActivity.start(this);
    }

    private class ShowHomeScreenAction extends ShowFragmentAction {
        private ShowHomeScreenAction() {
            super(HOMESCREEN_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return HomePageFragment.create("index");
        }
    }

    private class ShowFeedAction extends ShowFragmentAction {
        private ShowFeedAction() {
            super(PRODUCT_FEED_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new ProductFeedGridFragment();
        }
    }

    private class ShowSettingsAction extends ShowFragmentAction {
        private ShowSettingsAction() {
            super(SETTINGS_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new SettingsFragment();
        }

    }

    private class ShowProfileAction extends ShowFragmentAction {
        private ShowProfileAction() {
            super(PROFILE_FRAGMENT);
        }

        @Override
        protected Fragment createFragment() {
            return new ProfileFragment();
        }
    }

    protected class CloseMenuDrawerAction implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * Each subclass supplies a fragment and its tag. run builds a new fragment every time, fades
     * it into the container in place of the current one, and adds the change to the back stack so
     * that back returns to the previous fragment.
     */
    protected abstract class ShowFragmentAction extends CloseMenuDrawerAction {
        private final String tag;

        protected ShowFragmentAction(String tag) {
            this.tag = tag;
        }

        @Override
        public void run() {
            super.run();
            // errorView is null until ButterKnife binds the views, so it is hidden only when it is
            // present.
            if(errorView!=null){
                errorView.hide();
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(getFragmentContainerView(), createFragment(), tag)
                    .addToBackStack(null)
                    .commit();

        }

        protected abstract Fragment createFragment();
    }

    private void setupViewPager() {
        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        viewpager.setAdapter(mainPagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Every tab change sends an analytics event labelled with that tab's title, HOME
                // or TRENDING.
                analyticsProvider.sendEvent("Home Page", "Home Page Tabs", "Tab Swipe", mainPagerAdapter.getPageTitle(position).toString());
            }
        });
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tabs are created from the adapter's titles in this call, so the view lookup below has to
        // come after it.
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setVisibility(View.VISIBLE);
        // The code treats the TabLayout's first child as the holder of the tab views and its
        // second child as the TRENDING tab. It casts that tab's second child to the title TextView
        // and puts a small circle drawable to its left with 10 dp of padding; the casts depend on
        // this view structure.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        ViewGroup vgTab = (ViewGroup) vg.getChildAt(1);
        View tabViewChild = vgTab.getChildAt(1);
        ((TextView) tabViewChild).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_circle_small, 0, 0, 0);
        ((TextView) tabViewChild).setCompoundDrawablePadding((int) Utils.convertDpToPixel(10, this));
    }

    /**
     * Hides the error view and asks the activity's snack bar to retry.
     */
    @OnClick(R.id.retry_button)
    public void retry() {
        errorView.hide();
        BaseActivity.get(this).getSnackBar().retry();
    }

    /**
     * Fragments are created once in the constructor, and getItem returns those same instances.
     * fragmentArrayList and tabs are parallel lists, so index 0 is HOME and index 1 is TRENDING;
     * onBackPressed depends on index 1 holding the ProductFeedGridFragment.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        ArrayList<String> tabs = new ArrayList<>();

        public MainPagerAdapter(final FragmentManager fm) {
            super(fm);
            fragmentArrayList.add(HomePageFragment.create("index"));
            fragmentArrayList.add(new ProductFeedGridFragment());
            tabs.add("HOME");
            tabs.add("TRENDING");
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        @Override
        public Fragment getItem(final int position) {
            return fragmentArrayList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }

    /**
     * Holds one Picasso instance for the whole process, built on first use; the first caller's
     * context is used to build it, and contexts passed in later calls are ignored.
     */
    public static class Picasso {
        private static com.squareup.picasso.Picasso picasso;

        public static com.squareup.picasso.Picasso getInstance(final Context context) {
            if (picasso == null) {
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
                // Every network response is rewritten with a max-age of one year in place of the
                // server's header, so the disk cache below can serve cached images for that long
                // without revalidating them.
                okHttpClientBuilder.addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());

                        return originalResponse.newBuilder()
                                .header("Cache-Control", "max-age=31536000") // 3600 * 24 * 365
                                .build();
                    }
                });
                try {
                    // The disk cache holds 5 * 1024 * 1024 = 5,242,880 bytes in a HomePageCache
                    // folder under the app's cache directory; if this setup throws, the client is
                    // built without a disk cache.
                    File cacheDir = new File(context.getCacheDir(), "HomePageCache");
                    if (!cacheDir.exists()) {
                        cacheDir.mkdir();
                    }
                    okHttpClientBuilder.cache(new Cache(cacheDir, 5 * 1024 * 1024));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                OkHttp3Downloader okHttp3Downloader = new OkHttp3Downloader(okHttpClientBuilder.build());
                // The memory cache is also capped at 5 MiB, separately from the disk cache.
                picasso = new com.squareup.picasso.Picasso.Builder(context).memoryCache(new LruCache(5 * 1024 * 1024)).downloader(okHttp3Downloader).build();
            }
            return picasso;
        }
    }
}
