/*
 * Supplies Android system services, package metadata, default shared preferences, a class loader
 * and an AWS Kinesis recorder. Each is derived from an injected Context that this module does not
 * bind itself.
 */
package com.SelraTia.deals.modules;

import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.regions.Regions;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets Context come from elsewhere, and library = true keeps unused providers
 * from failing validation.
 */
@Module(injects = {}, library = true, complete = false)
public class AndroidModule {

	@Provides SharedPreferences provideDefaultSharedPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Provides PackageInfo providePackageInfo(Context context) {
		try {
			// Flags 0 requests basic PackageInfo with no extra sections such as activities or
			// signatures; the lookup is for this app's own package.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		}
		 catch (PackageManager.NameNotFoundException
				e) {
			// Rethrown unchecked so the @Provides method needs no throws clause; callers see a
			// RuntimeException wrapping the original exception.
			throw new RuntimeException(e);
		}
	}
	@Provides TelephonyManager provideTelephonyManager(Context context) {
		return getSystemService(context, Context.TELEPHONY_SERVICE);
	}
	@Provides ConnectivityManager provideConnectivityManager(Context context) {
		return getSystemService(context, Context.CONNECTIVITY_SERVICE);
	}

	
	// Not a @Provides method, so Dagger ignores it. Because the cast is unchecked, a wrong T fails
	// with ClassCastException at the caller's return rather than here.
	public <T> T getSystemService(Context context, String s) {
		return (T) context.getSystemService(s);
	}

	@Provides InputMethodManager provideInputMethodManager(Context context) {
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Provides ApplicationInfo provideApplicationInfo(Context context) {
		return context.getApplicationInfo();
	}

	@Provides AccountManager provideAccountManager(Context context) {
		return AccountManager.get(context);
	}

	@Provides ClassLoader provideClassLoader(Context context) {
		return context.getClassLoader();
	}
	@Provides NotificationManager provideNotificationManager(Context context) {
		return getSystemService(context, Context.NOTIFICATION_SERVICE);
	}
	@Provides PackageManager providePackageManager(Context context) {
		return context.getPackageManager();
	}
	@Provides AlarmManager provideAlarmManager(Context context) {
		return getSystemService(context, Context.ALARM_SERVICE);
	}
	@Provides LocationManager provideLocationManager(Context context) {
		return getSystemService(context, Context.LOCATION_SERVICE);
	}
	@Provides WifiManager provideWifiManager(Context context){return getSystemService(context, Context.WIFI_SERVICE);}

	@Provides KinesisRecorder provideKinesisRecorder(Context context){
		// The credentials provider obtains and caches Cognito identity credentials and is handed
		// to the recorder to authorise its uploads.
		CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
				context,
				"eu-west-1:00000000-0000-0000-0000-000000000000",
				Regions.EU_WEST_1
		);
		String KINESIS_APP_RECORDER_DIR_NAME = "msp_app";
		// getDir with mode 0 (MODE_PRIVATE) creates the msp_app directory in app storage if it is
		// absent; the recorder keeps its pending records there.
		return new KinesisRecorder(context.getDir(KINESIS_APP_RECORDER_DIR_NAME,0), Regions.AP_SOUTHEAST_1,credentialsProvider);
	}
}
