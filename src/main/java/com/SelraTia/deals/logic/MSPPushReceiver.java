/*
 * Base broadcast receiver for push messages. On each broadcast it first injects its dependencies
 * from the app object, then routes the intent by action to a receive, dismiss, open or register
 * handler. Subclasses supply the first three handlers and the payload and notification builders.
 * Registration is handled here: the registration id is stored, device details are gathered, and
 * both are reported to the push service. Intents with any other action are ignored.
 */
package com.SelraTia.deals.logic;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.service.push.PushRequest;
import com.SelraTia.deals.data.api.server.service.push.PushService;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.util.Utils;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import org.json.JSONObject;

public abstract class MSPPushReceiver extends BroadcastReceiver {

    /**
     * The receive and registration actions are the Google cloud messaging broadcasts; open and
     * delete use the app's own action strings.
     */
    public static final String ACTION_PUSH_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_PUSH_REGISTER = "com.google.android.c2dm.intent.REGISTRATION";
    public static final String ACTION_PUSH_OPEN = "com.msp.push.intent.OPEN";
    public static final String ACTION_PUSH_DELETE = "com.msp.push.intent.DELETE";
    public static final String KEY_REGISTRATION_ID = "registration_id";
    public static final String PROPERTY_PUSH_ICON = "com.msp.push.notification_icon";

    @Inject
    NotificationManager notificationManager;

    @Inject
    TelephonyManager telephonyManager;

    @Inject
    PushService pushService;

    @Inject
    SharedPreferencesProvider sharedPreferencesProvider;

    /**
     * Set on every onReceive before dispatch. onPushRegister reads resources through it, so
     * calling that method on an instance that has not yet received a broadcast fails.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, because the handlers, including onPushRegister, use the
        // injected fields.
        SelraTiaApp.get(context).inject(this);
        mContext = context;
        String action = intent.getAction();
        if (ACTION_PUSH_RECEIVE.equals(action)) {
            onPushReceive(context, intent);
        } else if (ACTION_PUSH_DELETE.equals(action)) {
            onPushDismiss(context, intent);
        } else if (ACTION_PUSH_OPEN.equals(action)) {
            onPushOpen(context, intent);
        } else if (ACTION_PUSH_REGISTER.equals(action)) {
            onPushRegister(context, intent);
        }
    }

    protected abstract void onPushOpen(Context context, Intent intent);

    protected abstract void onPushDismiss(Context context, Intent intent);

    protected abstract void onPushReceive(Context context, Intent intent);

    /**
     * Not called from this class. Subclasses decide when to read the payload or build a
     * notification.
     */
    protected abstract JSONObject getPushData(Intent intent);

    protected abstract Notification getNotification(Context context, Intent intent);


    protected void onPushRegister(Context context, Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Assumes the intent has extras. The id is null if the key is missing.
            String registrationId = extras.getString(KEY_REGISTRATION_ID);

            // commit writes synchronously on this thread, so the id is saved under gcm_reg_id
            // before anything is sent to the server.
            sharedPreferencesProvider.getSharedPreferences().edit().putString("gcm_reg_id", registrationId).commit();
            String email = Utils.retrieveEmail();
            // Null when no email was found, and in that case the request below gets null for its
            // device details.
            JsonObject jsonObject = getDeviceDetails(email, telephonyManager);
            String deviceId = null;
            // getDeviceId can throw, for example when phone-state permission is missing. Any
            // exception is printed and the id stays null.
            try {
                deviceId = telephonyManager.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request bundles the email, the id from Utils.getGCMID, the device id, the OS
            // release, the app version string, the device details JSON and the package name.
            // subscribe starts the call without handling its result.
            pushService.registered(new PushRequest(email, Utils.getGCMID(context),
                    deviceId, android.os.Build.VERSION.RELEASE, mContext.getResources().getString(R.string.app_version),
                    jsonObject != null ? jsonObject.toString() : null, SelraTiaApp.getInstance().getPackageName())).subscribe();

            Log.d("pushregistered", "called");
        }

    }


    /**
     * Returns null when email is null. Otherwise it returns the JSON from
     * Utils.getDeviceDetailsJson, with a DEVICE_ID property added when the telephony lookup does
     * not throw.
     */
    public static JsonObject getDeviceDetails(String email, TelephonyManager telephonyManager) {
        JsonObject jsonObject = null;

        if (email != null) {
            jsonObject = Utils.getDeviceDetailsJson();
            try {
                jsonObject.addProperty("DEVICE_ID", telephonyManager.getDeviceId());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return jsonObject;
    }

}
