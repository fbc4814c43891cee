/*
 * Binds LoginOptionsFragment's view fields and click handlers to views found in a source through a
 * ButterKnife Finder, and clears them again. inject first runs the base-class binding, then looks
 * up each required view by id, casts it to the field's type and assigns it, and attaches listeners
 * that forward clicks to the fragment's handler methods. reset undoes only the field assignments,
 * after the base reset, so the two are used as an inject-then-reset pair around the view's
 * lifetime.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.facebook.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class LoginOptionsFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final LoginOptionsFragment target, Object source) {
    // Base-class bindings run before this class's own views, and reset below keeps the same order.
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent from the source and puts the quoted description
    // in its message; the cast on the next line fails if the layout holds a view of another type
    // under that id.
    view = finder.findRequiredView(source, R.id.fragment_login_options_facebook, "field 'facebookAuthButton'");
    target.facebookAuthButton = (LoginButton) view;
    view = finder.findRequiredView(source, R.id.fragment_login_options_google, "field 'signInButton'");
    target.signInButton = (SignInButton) view;
    view = finder.findRequiredView(source, R.id.fragment_login_options_progress_view, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.fragment_login_options_loyalty_message, "field 'loyaltyMessageView'");
    target.loyaltyMessageView = (TextViewRoboto) view;
    // The clickable ids are separate views from the button fields: this view receives the tap, and
    // the listener calls the fragment method, which then clicks the Google button in code.
    view = finder.findRequiredView(source, R.id.fragment_login_options_google_view, "method 'onGoogleClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onGoogleClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_login_options_facebook_view, "method 'onFacebookClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onFacebookClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_login_options_mail, "method 'onMailClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onMailClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_login_options_signup, "method 'onSignUpClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onSignUpClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_login_options_skip, "method 'onSkipClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onSkipClick();
        }
      });
    // This id has no fragment_login_options prefix but is still required, so it must exist inside
    // the same source view or injection fails.
    view = finder.findRequiredView(source, R.id.msp_coins_icon, "method 'onCoinsIconClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onCoinsIconClick();
        }
      });
  }

  /**
   * Only the four view fields are nulled; the click listeners attached by inject are not removed
   * here.
   */
  public static void reset(LoginOptionsFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.facebookAuthButton = null;
    target.signInButton = null;
    target.progressBar = null;
    target.loyaltyMessageView = null;
  }
}
