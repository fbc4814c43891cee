/*
 * Shows an email sign-up form. The user picks a gender, enters an email and password, and submits
 * through AuthorizationService. Errors come back over the Otto bus as LoginErrorEvent and are
 * shown in redBox. View fields are set by the view binder, and the service fields by the Dagger
 * binding. The gender choice and the email-validity flag are updated by click and text listeners
 * and read by onSignUpButtonClick. The screen also links to the rewards screen and lets the user
 * skip sign-up.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.event.LoginErrorEvent;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.rewards.RewardsActivity;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import rx.Subscription;

public class SignUpFragment extends BaseFragment {

    @InjectView(R.id.fragment_signup_male_text)
    TextViewRoboto maleText;
    @InjectView(R.id.fragment_signup_male_icon)
    ImageView maleIcon;
    @InjectView(R.id.fragment_signup_female_text)
    TextViewRoboto femaleText;
    @InjectView(R.id.fragment_signup_female_icon)
    ImageView femaleIcon;
    @InjectView(R.id.fragment_signup_female_container)
    LinearLayout femaleContainer;
    @InjectView(R.id.fragment_signup_male_container)
    LinearLayout maleContainer;
    @InjectView(R.id.fragment_signup_edit_login)
    EditTextRoboto loginEdit;
    @InjectView(R.id.fragment_signup_edit_password)
    EditTextRoboto passwordEdit;
    @InjectView(R.id.fragment_signup_loyalty_message)
    TextViewRoboto loyaltyMessageView;
    @InjectView(R.id.fragment_signup_right_wrong)
    ImageView rightWrong;
    @InjectView(R.id.fragment_signup_red_box)
    TextViewRoboto redBox;

    @Inject
    AuthorizationService authorizationService;
    @Inject
    Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;

    /**
     * Three states: null means no gender chosen yet, true means male and false means female.
     * Submission is refused while it is null.
     */
    private Boolean maleFemale;
    /**
     * Recomputed on every edit of the login field, so it always reflects the current text.
     */
    private boolean isRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bus must already be injected here. The registration lets onLoginErrorEvent receive
        // events until the matching unregister in onDestroy.
        bus.register(this);
        // Clears the state on every creation, so a recreated fragment starts with no gender
        // selected even when savedInstanceState is present.
        maleFemale = null;
        isRight = false;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout parameters. The returned view is
        // added by the fragment machinery.
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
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
                    // Picasso loads the drawable into rightWrong asynchronously, while isRight is
                    // set at once.
                    Picasso.with(getActivity()).load(R.drawable.icon_right).into(rightWrong);
                    isRight = true;
                } else {
                    Picasso.with(getActivity()).load(R.drawable.icon_wrong).into(rightWrong);
                    isRight = false;
                }

            }
        });

        passwordEdit.setTypeface(Typeface.DEFAULT);

        SpannableString message = new SpannableString(getString(R.string.loyalty_message));
        ClickableSpan loyaltyMessage = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RewardsActivity.start(getActivity(), null);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span covers characters 5 to 17 of the loyalty_message string. The string needs at
        // least 18 characters, or setSpan throws.
        message.setSpan(loyaltyMessage, 5, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loyaltyMessageView.setText(message);
        // Without LinkMovementMethod the ClickableSpan receives no taps. The transparent highlight
        // hides the tap background.
        loyaltyMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        loyaltyMessageView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public Subscription onSubscribe() {
        // No data is loaded, so the content is shown at once and no subscription is returned.
        showContent();
        return null;
    }

    @Subscribe
    public void onLoginErrorEvent(LoginErrorEvent loginErrorEvent) {
        // Shows the event's message text, replacing whatever redBox showed before.
        redBox.setText(loginErrorEvent.getMessage());
        redBox.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the host to switch to the login options fragment. The cast requires the host activity
     * to be a LoginActivity.
     */
    @OnClick(R.id.fragment_signup_login)
    void onLoginClick() {
        ((LoginActivity) getActivity()).setFragmentAction("LOGIN_OPTIONS_FRAGMENT");
    }

    @OnClick(R.id.fragment_signup_female_container)
    void onFemaleClick() {
        maleFemale = false;

        // Restyles both containers so that only the chosen one looks selected. onMaleClick does
        // the mirror image.
        femaleText.setTextColor(getResources().getColor(R.color.white));
        femaleIcon.setImageResource(R.drawable.icon_female_white);
        femaleContainer.setBackgroundColor(getResources().getColor(R.color.red_header));

        maleText.setTextColor(getResources().getColor(R.color.header_text_color));
        maleIcon.setImageResource(R.drawable.icon_male_red);
        maleContainer.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.fragment_signup_male_container)
    void onMaleClick() {
        maleFemale = true;

        maleText.setTextColor(getResources().getColor(R.color.white));
        maleIcon.setImageResource(R.drawable.icon_male_white);
        maleContainer.setBackgroundColor(getResources().getColor(R.color.red_header));

        femaleText.setTextColor(getResources().getColor(R.color.header_text_color));
        femaleIcon.setImageResource(R.drawable.icon_female_red);
        femaleContainer.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @OnClick(R.id.fragment_signup_main_button)
    void onSignUpButtonClick() {
        // Any missing input only reveals redBox without changing its text, so it shows its current
        // contents. signup is called only when the gender is set, the email pattern matched and
        // both fields are non-empty.
        if (maleFemale == null || !isRight || loginEdit.getText().toString().length() <= 0 || passwordEdit.getText().toString().length() <= 0) {
            redBox.setVisibility(View.VISIBLE);
        } else {

            // Maps true to "male" and false to "female". The result arrives later through the bus,
            // not from this call.
            authorizationService.signup(loginEdit.getText().toString(), passwordEdit.getText().toString(),
                    maleFemale ? "male" : "female", "");
        }
    }

    @OnClick(R.id.fragment_signup_later)
    void onSignUpLaterClick() {
        analyticsProvider.sendEvent("Email Signup Screen", "Click", "Signup later");

        // The static flag decides whether the category screen is opened first. The activity is
        // finished in both cases.
        if (LoginActivity.openMain) {
            CategoryActivity.start(getActivity());
        }
        getActivity().finish();
    }

    @OnClick(R.id.msp_coins_icon)
    void onCoinsIconClick() {
        RewardsActivity.start(getActivity(), null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so no more LoginErrorEvents reach this destroyed
        // fragment.
        bus.unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, so returning to this screen from the background reports the screen
        // name again.
        analyticsProvider.sendScreenName("Email Login Screen");
    }
}
