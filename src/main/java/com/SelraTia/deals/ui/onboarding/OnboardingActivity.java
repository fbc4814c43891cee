/*
 * Runs the onboarding pager and its two buttons. next moves one page forward, or on the last page
 * starts OverlayButtonService and opens the system accessibility settings for a result. skip ends
 * the flow at once. The button labels follow the current page through the indicator's listener,
 * and isLastPage is measured against the adapter's page count. done starts MainActivity unless the
 * flag extra was set, then finishes.
 */
package com.SelraTia.deals.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.services.OverlayButtonService;
import com.SelraTia.deals.ui.MainActivity;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The walkthrough: four pages (OnboardingFragment1 to 4), the last one promoting the price alert,
 * which needs the app's accessibility service. Enabling it opens the accessibility settings with
 * the overlay button service guiding the user, as AccessibilitySettingActivity does. Started with
 * is_from_notification_or_top_offers, only the price alert page is shown and the screen just
 * closes when done; otherwise the main screen follows.
 */
public class OnboardingActivity extends BaseActivity {
    public static final String SOURCE = "source";
    public static final String IS_FROM_NOTIFICATION_OR_TOP_OFFERS = "is_from_notification_or_top_offers";
    /**
     * Only this request code is checked on return; the result code and data are ignored.
     */
    private static final int ACCESSIBILITY_SETTINGS_REQUEST = 0;

    @Inject
    AnalyticsProvider analyticsProvider;

    @InjectView(R.id.activity_onboarding_pager)
    ViewPager pager;
    @InjectView(R.id.activity_onboarding_indicator)
    CirclePageIndicator indicator;
    @InjectView(R.id.activity_onboarding_skip)
    TextView skip;
    @InjectView(R.id.activity_onboarding_next)
    TextView next;

    /**
     * Taken from the SOURCE extra and possibly null; it is passed to every analytics call and to
     * the overlay service.
     */
    private String source;
    private boolean fromNotificationOrTopOffers;
    private OnboardingPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // The content view must be set before ButterKnife.inject, since the ids are looked up in
        // it.
        ButterKnife.inject(this);

        source = getIntent().getStringExtra(SOURCE);
        fromNotificationOrTopOffers = getIntent().getBooleanExtra(IS_FROM_NOTIFICATION_OR_TOP_OFFERS, false);

        // With the flag false the adapter holds four pages at positions 0 to 3; with it true it
        // holds only OnboardingFragment4 at position 0.
        adapter = new OnboardingPagerAdapter(getSupportFragmentManager(), fromNotificationOrTopOffers);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // The indicator owns the pager's page listener, so page changes are observed through it.
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButtons(position);
            }
        });
        // A single page needs no dots, so the indicator is hidden.
        if (adapter.getCount() < 2) {
            indicator.setVisibility(View.GONE);
        }
        // The listener is not called for the page shown at start, so the labels are set once here.
        updateButtons(pager.getCurrentItem());
    }

    @Override
    protected void onStart() {
        super.onStart();
        analyticsProvider.sendScreenName("Onboarding Screen", source);
    }

    /**
     * The last page turns the buttons into "later" and "enable price alert".
     */
    private void updateButtons(int position) {
        if (isLastPage(position)) {
            skip.setText(R.string.onboarding_later);
            next.setText(R.string.onboarding_enable_price_alert);
        } else {
            skip.setText(R.string.onboarding_skip);
            next.setText(R.string.onboarding_next);
        }
    }

    private boolean isLastPage(int position) {
        // Example: with four pages position 3 is the last; with one page position 0 is, so the
        // buttons start as later and enable price alert.
        return position == adapter.getCount() - 1;
    }

    @OnClick(R.id.activity_onboarding_next)
    void onNextClick() {
        if (isLastPage(pager.getCurrentItem())) {
            analyticsProvider.sendEvent("Onboarding Screen", "Price Alert", "Enable", source);
            openAccessibilitySettings();
        } else {
            // Only reached when the current page is not the last, so the next index is always
            // within the adapter.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    @OnClick(R.id.activity_onboarding_skip)
    void onSkipClick() {
        // The one skip button is logged as Later on the last page and as Skip on any other.
        analyticsProvider.sendEvent("Onboarding Screen", "Price Alert", isLastPage(pager.getCurrentItem()) ? "Later" : "Skip", source);
        done();
    }

    /**
     * The overlay service starts before the settings page opens, with is_from_third_screen true
     * (AccessibilitySettingActivity's direct path sends false).
     */
    private void openAccessibilitySettings() {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        final Intent serviceIntent = new Intent(this, OverlayButtonService.class);
        serviceIntent.putExtra("source", source);
        serviceIntent.putExtra("is_from_third_screen", true);
        // The service is started before the settings screen opens, so it is already running when
        // that screen appears.
        startService(serviceIntent);

        startActivityForResult(intent, ACCESSIBILITY_SETTINGS_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACCESSIBILITY_SETTINGS_REQUEST) {
            // Whatever the user did in settings, the guide is no longer needed.
            stopService(new Intent(this, OverlayButtonService.class));
            // After any return from settings the flow ends, whatever the user did there.
            done();
        }
    }

    private void done() {
        if (!fromNotificationOrTopOffers) {
            MainActivity.start(this);
        }
        finish();
    }

    /**
     * The four pages, or only the price alert page.
     */
    private static class OnboardingPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments are created once, in the constructor, so getItem returns the same instance for
         * a position each time it is asked.
         */
        private final ArrayList<Fragment> pages = new ArrayList<>();

        OnboardingPagerAdapter(FragmentManager fm, boolean priceAlertOnly) {
            super(fm);
            if (!priceAlertOnly) {
                pages.add(new OnboardingFragment1());
                pages.add(new OnboardingFragment2());
                pages.add(new OnboardingFragment3());
            }
            pages.add(new OnboardingFragment4());
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
