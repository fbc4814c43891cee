package com.SelraTia.deals.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.PackageRequest;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.data.api.server.service.push.PushRequest;
import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.api.server.service.track.TrackAppService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.ui.base.rx.DiskCachedObservableDecorator;
import com.SelraTia.deals.ui.onboarding.OnboardingActivity;
import com.SelraTia.deals.util.Utils;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Launcher screen. It registers the device for push, reports it to the server, prefetches what
 * the home screen and the deals pages read (the "index" structure into the response cache, the
 * deals navigation list into the preferences), stores the screen density, and then opens the main
 * screen (the first time with the onboarding on top of it).
 */
public class SplashScreenActivity extends SingleFragmentActivity {

    /**
     * Kept out of the code like the ids in data.Constants.
     */
    private static final String GCM_SENDER_ID = "GCM_SENDER_ID_PLACEHOLDER";
    /**
     * The main screen opens when the structure is cached, at the latest after this time.
     */
    private static final long MAX_SPLASH_TIME = 3000;

    GoogleCloudMessaging gcm;

    @Inject
    Context context;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    PushService pushService;
    @Inject
    TrackAppService trackAppService;
    @Inject
    TelephonyManager telephonyManager;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    CategoryService categoryService;
    @Inject
    Gson gson;

    private final Handler handler = new Handler();
    private boolean nextScreenStarted;

    private final Runnable goToNextScreen = new Runnable() {
        @Override
        public void run() {
            goToNextScreen();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().hide();
        }

        storeScreenDensity();
        registerForPush();
        reportDevice();
        prefetchNavigationList();
        prefetchHomeStructure();
        handler.postDelayed(goToNextScreen, MAX_SPLASH_TIME);
    }

    @Override
    protected Fragment createFragment() {
        return new SplashScreenFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
        analyticsProvider.sendScreenName("Splash Screen");
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(goToNextScreen);
        super.onDestroy();
    }

    /**
     * Image URLs are picked by this flag all over the app.
     */
    private void storeScreenDensity() {
        int density = getResources().getDisplayMetrics().densityDpi;
        sharedPreferencesProvider.getSharedPreferences().edit()
                .putBoolean("is_xhdpi", density >= DisplayMetrics.DENSITY_XHIGH)
                .apply();
    }

    /**
     * The registration id comes back in the REGISTRATION broadcast, which MSPPushReceiver stores
     * and reports.
     */
    private void registerForPush() {
        gcm = GoogleCloudMessaging.getInstance(this);
        Observable.just(GCM_SENDER_ID)
                .map(new GcmRegistrationFunc(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Observable<? extends Void>>() {
                    @Override
                    public void call(Observable<? extends Void> observable) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "GCM registration failed");
                    }
                });
    }

    /**
     * Sends the registration again while the server has not confirmed it, persists the logged-in
     * user once, pings the keep-alive pixel and posts the installed apps.
     */
    private void reportDevice() {
        SharedPreferences sharedPreferences = sharedPreferencesProvider.getSharedPreferences();
        String gcmId = Utils.getGCMID(this);
        String email = authorizationService.getAuthorizationStatus().isLoggedIn()
                ? authorizationService.getAuthorizationStatus().getLoggedUser().getUser().getEmail()
                : null;
        String deviceId = readDeviceId();
        String version = getString(R.string.app_version);
        Action1<Throwable> logError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Device report failed");
            }
        };
        Action1<SuccessBaseResponse> ignore = new Action1<SuccessBaseResponse>() {
            @Override
            public void call(SuccessBaseResponse successBaseResponse) {
            }
        };

        if (gcmId != null && !sharedPreferences.getBoolean("parse_registered", false)) {
            pushService.registered(new PushRequest(email, gcmId, deviceId, Build.VERSION.RELEASE, version, null, getPackageName()))
                    .subscribe(ignore, logError);
        }
        if (email != null && !sharedPreferences.getBoolean("user_persistent_cookie", false)) {
            pushService.persistUser(new PushRequest(email, gcmId, deviceId, Build.VERSION.RELEASE, version, null, getPackageName()))
                    .subscribe(ignore, logError);
        }
        pushService.pingKeepAlive(new PushRequest(email, gcmId, deviceId, Build.VERSION.RELEASE, version, null, getPackageName()))
                .subscribe(ignore, logError);
        trackAppService.postInfo(new PackageRequest(gcmId, email, getInstalledPackages(), getPackageName()))
                .subscribe(ignore, logError);
    }

    /**
     * Needs READ_PHONE_STATE; without it (recent Android) the id is left out.
     */
    private String readDeviceId() {
        try {
            return telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    private String getInstalledPackages() {
        List<ApplicationInfo> applications = getPackageManager().getInstalledApplications(0);
        ArrayList<String> packages = new ArrayList<>();
        for (ApplicationInfo applicationInfo : applications) {
            packages.add(applicationInfo.packageName);
        }
        return TextUtils.join(",", packages);
    }

    /**
     * The deals pages build their tabs from this list (preference key_pref_category_navigation_list).
     */
    private void prefetchNavigationList() {
        categoryService.getCategoryNavigationList("deals")
                .subscribe(new Action1<LinkedHashMap<String, ArrayList<String>>>() {
                    @Override
                    public void call(LinkedHashMap<String, ArrayList<String>> navigationList) {
                        JsonObject categoryNavigationList = new JsonObject();
                        categoryNavigationList.add("navigation_list", gson.toJsonTree(navigationList));
                        sharedPreferencesProvider.getSharedPreferences().edit()
                                .putString("key_pref_category_navigation_list", categoryNavigationList.toString())
                                .apply();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Navigation list not loaded");
                    }
                });
    }

    /**
     * Loads the home structure into the response cache the home page reads first
     * (CATEGORY_STRUCTURE_INDEX), then opens the next screen.
     */
    private void prefetchHomeStructure() {
        DiskCachedObservableDecorator.cache(categoryService.getStructureBackground(new BaseRequest("index")),
                "CATEGORY_STRUCTURE_INDEX", context, CategoryStructureResponse.class, true)
                .subscribe(new Action1<CategoryStructureResponse>() {
                    @Override
                    public void call(CategoryStructureResponse categoryStructureResponse) {
                        goToNextScreen();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Home structure not prefetched");
                        goToNextScreen();
                    }
                });
    }

    /**
     * Opens the main screen once; on the first run the onboarding is shown over it.
     */
    void goToNextScreen() {
        if (nextScreenStarted || isFinishing()) {
            return;
        }
        nextScreenStarted = true;
        handler.removeCallbacks(goToNextScreen);
        MainActivity.start(this);
        SharedPreferences sharedPreferences = sharedPreferencesProvider.getSharedPreferences();
        if (!sharedPreferences.getBoolean("is_onboarding_shown", false)) {
            sharedPreferences.edit().putBoolean("is_onboarding_shown", true).apply();
            startActivity(new Intent(this, OnboardingActivity.class));
        }
        finish();
    }
}
