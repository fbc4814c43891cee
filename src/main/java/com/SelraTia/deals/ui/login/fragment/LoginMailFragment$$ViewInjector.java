/*
 * Wires LoginMailFragment to its layout: inject fills the four form fields and sets click
 * listeners on the login button, the forgot link and the sign-up link, and reset clears the fields
 * again. Both delegate to BaseFragment's injector first, so base views are bound and cleared
 * before the subclass's.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

/**
 * Binds LoginMailFragment's form views and click handlers; every id must exist in
 * fragment_login_mail.
 */
public class LoginMailFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is not in source; the quoted text only names the field or
   * method in that error.
   */
  public static void inject(ButterKnife.Finder finder, final LoginMailFragment target, Object source) {
    // The BaseFragment views first.
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fragment_login_mail_edit_login, "field 'loginEdit'");
    target.loginEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_login_mail_edit_password, "field 'passwordEdit'");
    target.passwordEdit = (EditTextRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_login_mail_right_wrong, "field 'rightWrong'");
    target.rightWrong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_login_mail_red_box, "field 'redBox'");
    target.redBox = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_login_mail_main_button, "method 'onLoginClick'");
    // The listener keeps the final target and calls its package-private handler, so those handler
    // methods cannot become private.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onLoginClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_login_mail_forgot, "method 'onForgotClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onForgotClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_login_mail_signup, "method 'onSignUpClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onSignUpClick();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views until the views themselves
   * go away.
   */
  public static void reset(LoginMailFragment target) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);

    target.loginEdit = null;
    target.passwordEdit = null;
    target.rightWrong = null;
    target.redBox = null;
  }
}
