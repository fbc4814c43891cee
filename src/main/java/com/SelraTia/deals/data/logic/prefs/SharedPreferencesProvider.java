/*
 * Contract exposing a SharedPreferences instance to callers.
 */
package com.SelraTia.deals.data.logic.prefs;

import android.content.SharedPreferences;

public interface SharedPreferencesProvider {

	public SharedPreferences getSharedPreferences();
}
