package com.SelraTia.deals.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.api.server.model.PackageRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.track.TrackInstallSource;
import com.SelraTia.deals.util.Utils;

import javax.inject.Inject;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Receives the store's com.android.vending.INSTALL_REFERRER broadcast after an install and reports
 * its "referrer" extra as the install source (/track_source.php).
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    @Inject
    TrackInstallSource trackInstallSource;

    @Override
    public void onReceive(Context context, Intent intent) {
        SelraTiaApp.get(context).inject(this);
        String referrer = intent.getStringExtra("referrer");
        trackInstallSource.postInfo(new PackageRequest(Utils.getGCMID(context), Utils.getUserEmail(context),
                referrer, context.getPackageName())).subscribe(new Action1<SuccessBaseResponse>() {
            @Override
            public void call(SuccessBaseResponse successBaseResponse) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Timber.e(throwable, "Install source not reported");
            }
        });
    }
}
