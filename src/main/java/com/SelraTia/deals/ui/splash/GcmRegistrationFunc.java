/*
 * Acts as an RxJava Func1 that takes a sender id, registers it through the splash activity's gcm
 * object, and logs whether registration succeeded or failed.
 */
package com.SelraTia.deals.ui.splash;

import android.util.Log;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

class GcmRegistrationFunc implements Func1<String, Observable<? extends Void>> {

	final SplashScreenActivity splashActivity;

	GcmRegistrationFunc(SplashScreenActivity activity) {
		splashActivity = activity;
	}

	@Override
	public Observable<? extends Void> call(String senderId) {
		String regID;
		try {
			regID = splashActivity.gcm.register(senderId);
			// the registration id itself is kept out of the log
			Log.d("MSP", "GCM registration succeeded");
		} catch (IOException ex) {
			// An IOException from register is only logged at info level and is not rethrown to the
			// caller.
			Log.i("Registration Error", ex.getMessage());
		}
		return null;
	}
}
