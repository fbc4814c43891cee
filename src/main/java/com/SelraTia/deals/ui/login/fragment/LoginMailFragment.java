/*
 * Email and password login screen. A watcher re-checks the address on every edit, setting isRight
 * and swapping the tick or cross icon; onLoginClick sends the credentials only when isRight holds
 * and the password is not empty. Failures come back on the bus to onLoginErrorEvent, which fills
 * redBox, and the bus registration spans onCreate to onDestroy.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.event.LoginErrorEvent;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Email login form. The address is checked as it is typed; login goes through
 * AuthorizationService.login and LoginActivity reacts to the new status (a failure comes back as a
 * LoginErrorEvent on the bus). Links lead to the reset password and sign-up screens.
 */
public class LoginMailFragment extends BaseFragment {

    @InjectView(R.id.fragment_login_mail_edit_login)
    EditTextRoboto loginEdit;
    @InjectView(R.id.fragment_login_mail_edit_password)
    EditTextRoboto passwordEdit;
    @InjectView(R.id.fragment_login_mail_right_wrong)
    ImageView rightWrong;
    @InjectView(R.id.fragment_login_mail_red_box)
    TextViewRoboto redBox;

    @Inject
    AuthorizationService authorizationService;
    @Inject
    Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Result of the latest email check; login is blocked until a valid address has been typed.
     */
    private boolean isRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bus must already be injected when it is registered below, so injection has to happen no
        // later than super.onCreate.
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        bus.register(this);
        // Starts false on every creation; only the watcher below can set it true.
        isRight = false;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_mail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loginEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (loginEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+") && s.length() > 0) {
                    // Each edit starts a new Picasso load of the icon into rightWrong.
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(rightWrong);
                    isRight = true;
                } else {
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(rightWrong);
                    isRight = false;
                }
            }
        });

        // Gives the password field the default typeface.
        passwordEdit.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public Subscription onSubscribe() {
        // Nothing is loaded, so the content shows at once and no subscription is returned.
        showContent();
        return null;
    }

    @Subscribe
    public void onLoginErrorEvent(LoginErrorEvent loginErrorEvent) {
        // The message stays visible until a later valid login click hides the box.
        redBox.setText(loginErrorEvent.getMessage());
        redBox.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fragment_login_mail_main_button)
    void onLoginClick() {
        // A bad address or an empty password shows the red box (with its own text) and sends
        // nothing.
        if (!isRight || passwordEdit.getText().toString().length() <= 0) {
            // Replaces any server message still shown by onLoginErrorEvent.
            redBox.setText(R.string.login_mail_invalid);
            redBox.setVisibility(View.VISIBLE);
        } else {
            redBox.setVisibility(View.GONE);
            // The keyboard is closed through the password field's window token before the request
            // goes out.
            hideKeyboard();
            analyticsProvider.sendEvent("Email Login Screen", "Click", "Login");
            authorizationService.login(loginEdit.getText().toString(), passwordEdit.getText().toString());
        }
    }

    /**
     * Both link handlers cast the host to LoginActivity, so this fragment only works inside that
     * activity.
     */
    @OnClick(R.id.fragment_login_mail_forgot)
    void onForgotClick() {
        ((LoginActivity) getActivity()).setFragmentAction(LoginActivity.LOGIN_FORGOT_FRAGMENT);
    }

    @OnClick(R.id.fragment_login_mail_signup)
    void onSignUpClick() {
        ((LoginActivity) getActivity()).setFragmentAction(LoginActivity.SIGN_UP_FRAGMENT);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every onStart, so returning to the screen logs it again.
        analyticsProvider.sendScreenName("Email Login Screen");
    }
}
