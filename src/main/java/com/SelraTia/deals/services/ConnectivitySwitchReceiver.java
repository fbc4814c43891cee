package com.SelraTia.deals.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.model.event.ConnectionChangedEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Listens for android.net.conn.CONNECTIVITY_CHANGE and posts a ConnectionChangedEvent on the
 * global bus, telling whether an active network is connected now.
 */
public class ConnectivitySwitchReceiver extends BroadcastReceiver {

    @Inject
    @Named("GlobalBus")
    Bus bus;

    @Inject
    ConnectivityManager connectivityManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before the injected fields are used.
        SelraTiaApp.get(context).inject(this);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        bus.post(new ConnectionChangedEvent(connected));
    }
}
