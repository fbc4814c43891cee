/*
 * Settings screen with two toggles, notifications and accessibility, stored in shared preferences,
 * plus rows that open web pages and a menu item that starts the search screen. Both toggles load
 * their saved values when the view is created. Either the checkbox or its row can change a toggle:
 * checkbox handlers read the already-toggled state, row handlers flip the box themselves, and both
 * write the same key. The accessibility toggle only changes while the separate
 * "accessibility_enabled" preference is true, and its changes go to analytics.
 */
package com.SelraTia.deals.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.location.SearchLocationProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.search.SearchActivity;

import javax.inject.Inject;

import rx.Subscription;

public class SettingsFragment extends BaseFragment {

    public static SettingsFragment create() {
        return new SettingsFragment();
    }

    @Inject SharedPreferencesProvider sharedPreferencesProvider;
    @Inject SearchLocationProvider searchLocationProvider;
    @Inject AnalyticsProvider analyticsProvider;

    // One week from now
    private final long loationDialogInterval = System.currentTimeMillis() + 604800000L;

    @InjectView(R.id.fragment_settings_notifications_checkbox) CheckBox notificationCheckbox;
    @InjectView(R.id.fragment_settings_accessibility_checkbox) CheckBox accessibilityCheckbox;
    private MenuItem menuItem;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setHasOptionsMenu(true) is required for onCreateOptionsMenu below to be called.
        setHasOptionsMenu(true);

        ((BaseActivity) getActivity()).setTitle("Settings");
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, null, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing preferences count as true, so on first launch both boxes start checked.
        notificationCheckbox.setChecked(sharedPreferencesProvider.getSharedPreferences().getBoolean("push_notifications", true));
        accessibilityCheckbox.setChecked(sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled_preferences", true));

    }

    /**
     * No background work is needed, so the content is shown at once and null is returned as there
     * is no subscription.
     */
    @Override public Subscription onSubscribe() {
        showContent();
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_page, menu);

        menuItem = menu.findItem(R.id.menu_search_page_search);
        // Clicking the search item opens the search screen and returns true to mark the click as
        // handled.
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SearchActivity.start(getActivity());
                return true;
            }
        });

    }

    @OnClick(R.id.fragment_settings_notifications)
    void onNotificationsClick() {
        // A row click does not toggle the checkbox, so this reads the current state, flips it and
        // saves the new value. For example, a checked box becomes unchecked and
        // "push_notifications" is committed as false.
        if (notificationCheckbox.isChecked()) {
            notificationCheckbox.setChecked(false);
            sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("push_notifications", false).commit();
            Toast.makeText(getActivity(), getString(R.string.notifications_disabled), Toast.LENGTH_SHORT).show();
            Log.d("MspSettings", "SHP: " + sharedPreferencesProvider.getSharedPreferences().getBoolean("push_notifications", true));
        } else {
            notificationCheckbox.setChecked(true);
            sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("push_notifications", true).commit();
            Toast.makeText(getActivity(), getString(R.string.notifications_enabled), Toast.LENGTH_SHORT).show();
            Log.d("MspSettings", "SHP: " + sharedPreferencesProvider.getSharedPreferences().getBoolean("push_notifications", true));
        }
    }

    @OnClick(R.id.fragment_settings_accessibility)
    void onAccessibilityClick() {
        // This key defaults to false and is only read on this screen. While it is false, a row
        // click just shows a toast and nothing changes.
        boolean isAccessibilityEnabled = sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled", false);
        if (!isAccessibilityEnabled) {
            Toast.makeText(getActivity(), getString(R.string.accessibility_toast), Toast.LENGTH_SHORT).show();
        } else {
            if (accessibilityCheckbox.isChecked()) {
                accessibilityCheckbox.setChecked(false);
                sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("accessibility_enabled_preferences", false).commit();
                Toast.makeText(getActivity(), getString(R.string.accessibility_disabled), Toast.LENGTH_SHORT).show();
                Log.d("MspSettings", "SHP: " + sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled_preferences", true));

            } else {
                accessibilityCheckbox.setChecked(true);
                sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("accessibility_enabled_preferences", true).commit();
                Toast.makeText(getActivity(), getString(R.string.accessibility_enabled), Toast.LENGTH_SHORT).show();
                Log.d("MspSettings", "SHP: " + sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled_preferences", true));

            }
            // The analytics label is read back from the value just committed, so it matches the
            // new checkbox state.
            boolean isAccessibilityEnabledSettingsPage = sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled_preferences", true);
            analyticsProvider.sendEvent("Settings Page", "Accessibility", isAccessibilityEnabledSettingsPage ? "Enabled" : "Disabled", "Preferences");

        }
    }

    @OnClick(R.id.fragment_settings_notifications_checkbox)
    void onCheckBoxClick() {
        // A CheckBox has already toggled when its click listener runs, so isChecked is the new
        // state, and that state is both shown and saved.
        Toast.makeText(getActivity(), getString(notificationCheckbox.isChecked() ? R.string.notifications_enabled : R.string.notifications_disabled), Toast.LENGTH_SHORT).show();
        sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("push_notifications", notificationCheckbox.isChecked()).commit();
        Log.d("MspSettings", "SHP: " + sharedPreferencesProvider.getSharedPreferences().getBoolean("push_notifications", true));
    }

    @OnClick(R.id.fragment_settings_accessibility_checkbox)
    void onAccessibilityCheckBoxClick() {
        // When accessibility is not allowed, the click has already toggled the box, so it is
        // forced back to unchecked. The stored preference is left as it was.
        boolean isAccessibilityEnabled = sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled",false);
        if (!isAccessibilityEnabled) {
            accessibilityCheckbox.setChecked(false);
            Toast.makeText(getActivity(), getString(R.string.accessibility_toast), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(accessibilityCheckbox.isChecked() ? R.string.accessibility_enabled : R.string.accessibility_disabled), Toast.LENGTH_SHORT).show();
            sharedPreferencesProvider.getSharedPreferences().edit().putBoolean("accessibility_enabled_preferences", accessibilityCheckbox.isChecked()).commit();
            boolean isAccessibilityEnabledSettingsPage = sharedPreferencesProvider.getSharedPreferences().getBoolean("accessibility_enabled_preferences", true);
            Log.d("MspSettings", "SHP: " + isAccessibilityEnabledSettingsPage);

            analyticsProvider.sendEvent("Settings Page", "Accessibility", isAccessibilityEnabledSettingsPage ? "Enabled" : "Disabled", "Preferences");
        }
    }

    @OnClick(R.id.fragment_settings_faq)
    void onFaqClick() {
        // Each link row hands a fixed web address to whichever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.deals-shop.example/faq")));
    }

    @OnClick(R.id.fragment_settings_contact_us)
    void onContactUsClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.deals-shop.example/contactus")));
    }

    @OnClick(R.id.fragment_settings_terms)
    void onTermsClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.deals-shop.example/terms")));
    }

    @OnClick(R.id.fragment_settings_rate_us)
    void onRateUsClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.SelraTia.deals")));
    }

    @OnClick(R.id.fragment_settings_privacy)
    void onPrivacyClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.deals-shop.example/privacy")));
    }

    @Override public void onStart() {
        super.onStart();
        // The screen name is sent on every start, so returning to this fragment is counted again.
        analyticsProvider.sendScreenName("Settings Page");
    }

}
