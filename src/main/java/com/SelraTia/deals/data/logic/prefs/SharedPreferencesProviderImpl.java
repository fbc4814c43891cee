/*
 * Returns the SharedPreferences instance injected at construction; it holds no other state and
 * does no work of its own.
 */
package com.SelraTia.deals.data.logic.prefs;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SharedPreferencesProviderImpl implements SharedPreferencesProvider {

	private SharedPreferences sharedPreferences;

	@Inject
	public SharedPreferencesProviderImpl(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	@Override
	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}
}
