/*
 * Lets a user request a password reset by email. A text watcher checks the typed address against a
 * pattern after each edit, shows a right or wrong icon through Picasso and stores the result in
 * isRight. The continue click calls the reset service only when that flag is true. On success it
 * shows a message and asks the host LoginActivity to switch to the mail login fragment; otherwise
 * it shows a failure message. The pending request's subscription is kept so onDestroyView can
 * cancel it.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class LoginForgotPasswordFragment extends BaseFragment {

    @Inject
    ResetPasswordService resetPasswordService;

    @InjectView(R.id.fragment_login_forgot_edit_login)
    EditTextRoboto loginEdit;

    @InjectView(R.id.fragment_login_forgot_right_wrong)
    ImageView rightWrong;

    /**
     * True only while the current text matches the email pattern; it gates the continue button.
     */
    private boolean isRight;

    private Subscription resetSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRight = false;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_forgot, container, false);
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
                if (loginEdit.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+") && s.length() > 0) {
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(rightWrong);
                    isRight = true;
                }
                else {
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(rightWrong);
                    isRight = false;
                }

            }
        });
    }

    @Override
    public Subscription onSubscribe() {
        // There is nothing to load, so content is shown at once and no subscription is returned.
        showContent();
        return null;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a late response from reaching the callback, which uses the activity
        // after the view is gone. Clearing the field makes a repeated teardown a no-op.
        if (resetSubscription != null) {
            resetSubscription.unsubscribe();
            resetSubscription = null;
        }
        super.onDestroyView();
    }

    @OnClick(R.id.fragment_login_forgot_continue_button)
    void onLoginClicked() {
        // An address that has not passed the pattern check never reaches the network and shows the
        // failure message directly.
        if (isRight) {
            hideKeyboard();

            // Each click starts a new request and overwrites resetSubscription. Errors go to the
            // base class handler instead of this callback.
            resetSubscription = resetPasswordService.resetPassword(new BaseRequest(loginEdit.getText().toString()))
                    .subscribe(new Action1<SuccessBaseResponse>() {
                        @Override
                        public void call(SuccessBaseResponse successBaseResponse) {
                            // The success path casts the host to LoginActivity, so this fragment
                            // assumes it is hosted there.
                            if (successBaseResponse.isSuccess()) {
                                showMessage(getString(R.string.forgot_password_success));
                                ((LoginActivity) getActivity()).setFragmentAction("LOGIN_MAIL_FRAGMENT");
                            } else {
                                showMessage(getString(R.string.forgot_password_failure));
                            }
                        }
                    }, getErrorHandler());
        } else {
            showMessage(getString(R.string.forgot_password_failure));
        }
    }

    @OnClick(R.id.fragment_login_forgot_go_to_login)
    void onGoToLoginCLick() {
        ((LoginActivity) getActivity()).setFragmentAction("LOGIN_MAIL_FRAGMENT");
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(loginEdit.getWindowToken(), 0);
    }

    private void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

}
