package com.SelraTia.deals.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Receiver for incoming SMS (android.provider.Telephony.SMS_RECEIVED). MainActivity gets an
 * instance injected but registers it nowhere, so it only receives broadcasts once somebody
 * registers it. It reads the messages of the broadcast and logs how many arrived; neither
 * sender nor text is logged.
 */
public class OnSmsReceiver extends BroadcastReceiver {

    @Inject
    public OnSmsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        Timber.d("SMS received: %d message part(s)", messages.length);
    }
}
