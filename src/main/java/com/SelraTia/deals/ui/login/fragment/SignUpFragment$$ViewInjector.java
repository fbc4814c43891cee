/*
 * Binds SignUpFragment's views and click handlers with Butter Knife. inject first binds the
 * BaseFragment views, then finds each required view under source, casts it to the field's type and
 * stores it on target. For the containers and buttons it also attaches click listeners that
 * forward to the fragment's handler methods. reset clears the same fields, again starting with the
 * base class. inject needs the inflated layout, and reset belongs to teardown once those views are
 * dropped.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class SignUpFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.SelraTia.deals.ui.login.fragment.SignUpFragment target, Object source) {
    // Binding the base class first means inherited view fields are already set when the subclass
    // fields are assigned, and reset mirrors the same order.
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from source. The quoted text only names the
    // field or method in that error message.
    view = finder.findRequiredView(source, R.id.fragment_signup_male_text, "field 'maleText'");
    // The cast throws ClassCastException if the layout declares a different view type for this id
    // than the field expects.
    target.maleText = (TextViewRoboto)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_male_icon, "field 'maleIcon'");
    target.maleIcon = (ImageView)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_female_text, "field 'femaleText'");
    target.femaleText = (TextViewRoboto)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_female_icon, "field 'femaleIcon'");
    target.femaleIcon = (ImageView)view;
    // This view is both stored in a field and made clickable, so the description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.fragment_signup_female_container, "field 'femaleContainer' and method 'onFemaleClick'");
    target.femaleContainer = (LinearLayout)view;
    // The anonymous listener keeps a reference to target, so a click always reaches the fragment
    // the binder was run for.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onFemaleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_signup_male_container, "field 'maleContainer' and method 'onMaleClick'");
    target.maleContainer = (LinearLayout)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onMaleClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_signup_edit_login, "field 'loginEdit'");
    target.loginEdit = (EditTextRoboto)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_edit_password, "field 'passwordEdit'");
    target.passwordEdit = (EditTextRoboto)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_loyalty_message, "field 'loyaltyMessageView'");
    target.loyaltyMessageView = (TextViewRoboto)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_right_wrong, "field 'rightWrong'");
    target.rightWrong = (ImageView)view;
    view = finder.findRequiredView(source, R.id.fragment_signup_red_box, "field 'redBox'");
    target.redBox = (TextViewRoboto)view;
    // From here on the views are used only for clicks. They are not stored on the fragment, which
    // is why reset has no field to clear for them.
    view = finder.findRequiredView(source, R.id.fragment_signup_login, "method 'onLoginClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onLoginClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_signup_main_button, "method 'onSignUpButtonClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onSignUpButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_signup_later, "method 'onSignUpLaterClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onSignUpLaterClick();
        }
      });
    // This id has no fragment_signup prefix but is still looked up under the same source, so it
    // must be present in the view tree passed in.
    view = finder.findRequiredView(source, R.id.msp_coins_icon, "method 'onCoinsIconClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onCoinsIconClick();
        }
      });
  }

  /**
   * Only the fields are nulled. Listeners set by inject stay on their views and still point at the
   * fragment.
   */
  public static void reset(com.SelraTia.deals.ui.login.fragment.SignUpFragment target) {
    BaseFragment$$ViewInjector.reset(target);
    target.maleText = null;
    target.maleIcon = null;
    target.femaleText = null;
    target.femaleIcon = null;
    target.femaleContainer = null;
    target.maleContainer = null;
    target.loginEdit = null;
    target.passwordEdit = null;
    target.loyaltyMessageView = null;
    target.rightWrong = null;
    target.redBox = null;
  }
}
