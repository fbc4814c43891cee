package com.SelraTia.deals.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.ui.base.BaseFragment;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * The splash screen's logo. While it shows, the category navigation info is loaded into the
 * provider's memory cache, which the category and list screens read for their titles.
 */
public class SplashScreenFragment extends BaseFragment {

    @Inject
    NavigationInfoProvider navigationInfoProvider;
    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;
    @Inject
    AuthorizationService authorizationService;

    @Override
    public void onAttach(android.app.Activity activity) {
        // Loaded once; coming back to the splash does not load it again.
        setSkipResubscriber(true);
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.splash_screen_fragment, container, false);
        ((ImageView) view.findViewById(R.id.splash_screen_logo)).setImageResource(R.drawable.app_icon);
        return view;
    }

    @Override
    public Subscription onSubscribe() {
        showContent();
        return navigationInfoProvider.getCached().subscribe(new Action1<HashMap<String, Info>>() {
            @Override
            public void call(HashMap<String, Info> navigationInfo) {
                Timber.d("Navigation info loaded: %d categories", navigationInfo.size());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Navigation info not loaded");
            }
        });
    }
}
