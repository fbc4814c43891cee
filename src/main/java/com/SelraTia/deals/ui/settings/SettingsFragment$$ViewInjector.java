/*
 * Wires the settings screen's views to the fragment. The BaseFragment views are bound first, and
 * then the two checkboxes are stored in fields. Each of nine views, the two checkboxes and seven
 * setting rows, gets a click listener that calls the matching fragment method. Each lookup goes
 * through findRequiredView, whose description string names the field or method when a view is
 * missing. reset clears the base views and the two checkbox fields, and the click listeners stay
 * on the views.
 */
package com.SelraTia.deals.ui.settings;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;

public class SettingsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.settings.SettingsFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_settings_notifications_checkbox, "field 'notificationCheckbox' and method 'onCheckBoxClick'");
    target.notificationCheckbox = (CheckBox) view;
    // target is final so each anonymous listener can capture it and call into this fragment
    // instance.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onCheckBoxClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_accessibility_checkbox, "field 'accessibilityCheckbox' and method 'onAccessibilityCheckBoxClick'");
    target.accessibilityCheckbox = (CheckBox) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onAccessibilityCheckBoxClick();
      }
    });
    // Rows from here on are only click targets, so the local view is reused and no field is kept
    // for them.
    view = finder.findRequiredView(source, R.id.fragment_settings_notifications, "method 'onNotificationsClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onNotificationsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_accessibility, "method 'onAccessibilityClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onAccessibilityClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_faq, "method 'onFaqClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onFaqClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_contact_us, "method 'onContactUsClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onContactUsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_terms, "method 'onTermsClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onTermsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_rate_us, "method 'onRateUsClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onRateUsClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_settings_privacy, "method 'onPrivacyClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onPrivacyClick();
      }
    });
  }

  /**
   * Base reset runs first, in the same order inject binds the base views.
   */
  public static void reset(com.SelraTia.deals.ui.settings.SettingsFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.notificationCheckbox = null;
    target.accessibilityCheckbox = null;
  }
}
