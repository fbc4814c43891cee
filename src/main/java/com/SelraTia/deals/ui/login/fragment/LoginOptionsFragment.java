/*
 * Shows the login choices and drives two sign-in flows, Facebook through its Session and
 * UiLifecycleHelper and Google+ through a GoogleApiClient, each ending in a server login whose
 * user is stored through AuthorizationService. For Facebook, a click performs the LoginButton,
 * session changes reach onSessionStateChange, an opened session starts a me request, and its
 * callback turns the graph JSON into a FacebookRequest whose reply VerifyFacebookAction stores.
 * For Google, the client connects in onStart, a failed connection is kept and resolved once the
 * user has clicked, and onConnected builds a GoogleUser from the profile for loginGoogle. The
 * progress bar marks a pending login; failure paths and a logged-out status hide it again.
 */
package com.SelraTia.deals.ui.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.auth.facebook.FacebookService;
import com.SelraTia.deals.data.api.server.auth.google.GoogleService;
import com.SelraTia.deals.data.api.server.model.auth.facebook.FacebookRequest;
import com.SelraTia.deals.data.api.server.model.auth.facebook.FacebookResponse;
import com.SelraTia.deals.data.api.server.model.auth.google.GoogleRequest;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.auth.AuthorizationStatus;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.user.LoggedUser;
import com.SelraTia.deals.data.model.user.MspFacebookUser;
import com.SelraTia.deals.data.model.user.google.GoogleUser;
import com.SelraTia.deals.data.model.user.google.element.AgeRange;
import com.SelraTia.deals.data.model.user.google.element.Emails;
import com.SelraTia.deals.data.model.user.google.element.Image;
import com.SelraTia.deals.data.model.user.google.element.Name;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.rewards.RewardsActivity;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class LoginOptionsFragment extends BaseFragment implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code passed to startResolutionForResult; onActivityResult reconnects the Google
     * client only for this code.
     */
    public static final int RC_SIGN_IN = 0;
    @InjectView(R.id.fragment_login_options_facebook) LoginButton facebookAuthButton;
    @InjectView(R.id.fragment_login_options_google) SignInButton signInButton;
    @InjectView(R.id.fragment_login_options_progress_view) ProgressBar progressBar;
    @InjectView(R.id.fragment_login_options_loyalty_message) TextViewRoboto loyaltyMessageView;
    @Inject Gson gson;
    @Inject FacebookService facebookService;
    @Inject GoogleService googleService;
    @Inject AuthorizationService authorizationService;
    @Inject AnalyticsProvider analyticsProvider;

    /**
     * Last Facebook graph response parsed into FacebookResponse; only its name-value pairs are
     * sent on to the server.
     */
    private FacebookResponse facebookResponse;
    /**
     * Receives the me request result. A user means the session works: the raw graph JSON goes
     * through Gson into FacebookResponse, its pairs are posted to the server, and
     * VerifyFacebookAction handles the reply. A null user shows a failure toast and restores the
     * content.
     */
    private Request.GraphUserCallback graphUserCallback = new Request.GraphUserCallback() {
        @Override
        public void onCompleted(GraphUser user, Response response) {
            if (user != null) {
                // Gson serializes the JSONObject by reflection over its fields, so its key map
                // comes out under nameValuePairs, which FacebookResponse then exposes.
                facebookResponse = gson.fromJson(gson.toJson(response.getGraphObject().getInnerJSONObject()), FacebookResponse.class);
                facebookService.loginFacebook(new FacebookRequest(facebookResponse.getNameValuePairs()))
                        .subscribe(new VerifyFacebookAction(), getErrorHandler());
            } else {
                // The callback can arrive after the fragment has left its activity, so the toast
                // needs a non-null activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), getString(R.string.fail_login), Toast.LENGTH_SHORT).show();
                }
                showContent();
            }
        }
    };

    /**
     * Each lifecycle override below forwards to the matching uiHelper method so the Facebook SDK
     * can track the session and deliver changes to callback.
     */
    private UiLifecycleHelper uiHelper;
    private Session.StatusCallback callback = new Session.StatusCallback() {

        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChange(session, state, exception);
        }
    };

    private GoogleApiClient googleApiClient;
    /**
     * Last reported connection failure; resolveSignInError needs it, and it stays null until
     * onConnectionFailed runs while no resolution is open.
     */
    private ConnectionResult mConnectionResult;
    /**
     * Set by the user's Google click and cleared on connect or on a cancelled resolution; a
     * connection failure is resolved at once only while it is set.
     */
    private boolean signInClicked;
    /**
     * True while a resolution activity is open, so failures reported meanwhile neither replace
     * mConnectionResult nor start a second resolution.
     */
    private boolean intentInProgress;
    /**
     * Computed once in onCreate; every Google path checks it because googleApiClient is built only
     * when it is true and is null otherwise.
     */
    private boolean isGooglePlayServicesAvailable;

    private final List<String> permissions = Arrays.asList("user_status", "email");

    public static LoginOptionsFragment create() {
        return new LoginOptionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before onResume, onActivityResult and the other
        // lifecycle calls use it.
        uiHelper = new UiLifecycleHelper(getActivity(), callback);
        uiHelper.onCreate(savedInstanceState);

        // Must be known before onCreateView, which builds the client only when this is true.
        isGooglePlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_options, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The client is built before super inflates the layout, and before onStart connects it.
        if (isGooglePlayServicesAvailable) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                    .addApi(Plus.API)
                    .addScope(Plus.SCOPE_PLUS_LOGIN).build();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setFragment makes the Facebook login result come back to this fragment's
        // onActivityResult, where uiHelper picks it up.
        facebookAuthButton.setFragment(this);
        facebookAuthButton.setReadPermissions(permissions);

        SpannableString loyaltyMessage = new SpannableString(getString(R.string.loyalty_message));
        ClickableSpan clickableSpan = new ClickableSpan() {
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
        // Characters 5 up to but not including 18 become the link, so the string resource must be
        // at least 18 characters long, or setSpan throws; editing the text means checking this
        // range.
        loyaltyMessage.setSpan(clickableSpan, 5, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loyaltyMessageView.setText(loyaltyMessage);
        // LinkMovementMethod routes taps to the ClickableSpan; the transparent highlight hides the
        // tap background.
        loyaltyMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        loyaltyMessageView.setHighlightColor(Color.TRANSPARENT);
    }


    @Override
    public void onStart() {
        super.onStart();

        analyticsProvider.sendScreenName("General Login Screen");

        // A connection that needs user sign-in fails into onConnectionFailed, which stores the
        // result until the user clicks Google.
        if (isGooglePlayServicesAvailable)
            googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (isGooglePlayServicesAvailable) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
        }
    }

    @Override
    public Subscription onSubscribe() {
        // A logged-out status, or an activity that is finishing, restores the content; a logged-in
        // status leaves the screen as it is.
        return authorizationService.getAuthorizationStatusObservable().subscribe(new Action1<AuthorizationStatus>() {
            @Override
            public void call(AuthorizationStatus authorizationStatus) {
                if (!authorizationStatus.isLoggedIn() || getActivity().isFinishing()) {
                    showContent();
                }
            }
        }, getErrorHandler());
    }

    @Override
    public void onResume() {
        super.onResume();

        // On resume an already opened session starts the me request again and a closed one
        // restores the content; other states wait for callback.
        Session session = Session.getActiveSession();
        if (session != null &&
                (session.isOpened() || session.isClosed())) {
            onSessionStateChange(session, session.getState(), null);
        }
        uiHelper.onResume();
    }

    private void onSessionStateChange(Session session, SessionState state, Exception exception) {
        // Any state that is not opened, including closed or failed ones, shows the content and
        // hides the progress bar; the exception argument is not read.
        if (state.isOpened()) {
            Log.i("FbLogin", "LOGGED IN....");
            Request getMe = Request.newMeRequest(session, graphUserCallback);
            getMe.executeAsync();
        } else {
            showContent();
            Log.i("FbLogin", "LOGGED OUT....");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        uiHelper.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHelper.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // uiHelper sees every result first so the Facebook login can finish; the Google handling
        // below reacts only to RC_SIGN_IN.
        uiHelper.onActivityResult(requestCode, resultCode, data);

        if (isGooglePlayServicesAvailable) {
            if (requestCode == RC_SIGN_IN) {
                // A cancelled resolution clears signInClicked so the next connection failure does
                // not reopen the resolution screen.
                if (resultCode != Activity.RESULT_OK) {
                    signInClicked = false;
                }

                intentInProgress = false;

                // Reconnects whether or not the resolution succeeded: success leads to
                // onConnected, another failure back to onConnectionFailed.
                if (!googleApiClient.isConnecting()) {
                    googleApiClient.connect();
                }
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (isGooglePlayServicesAvailable) {
            // A failure without a resolution shows the Play services error dialog and returns
            // without storing the result.
            if (!result.hasResolution()) {
                if (getActivity() != null) {
                    GooglePlayServicesUtil.getErrorDialog(result.getErrorCode(), getActivity(), 0).show();
                }
                return;
            }

            // While a resolution is open, new failures are dropped.
            if (!intentInProgress) {
                mConnectionResult = result;

                if (signInClicked) {
                    resolveSignInError();
                }
            }
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (isGooglePlayServicesAvailable) {
            // This runs on every successful connect, including the one from onStart, so an account
            // that is already signed in logs in without a click.
            signInClicked = false;
            getProfileInformation();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (isGooglePlayServicesAvailable) {
            // A suspended connection is simply reconnected.
            googleApiClient.connect();
        }
    }

    /**
     * Does nothing while a connection attempt is pending; otherwise records the click and resolves
     * the stored failure, if there is one.
     */
    private void signInWithGplus() {
        if (!googleApiClient.isConnecting()) {
            signInClicked = true;
            resolveSignInError();
        }
    }

    private void resolveSignInError() {
        // With no stored failure the not-supported toast is shown; a stored failure without a
        // resolution does nothing here.
        if (mConnectionResult != null) {
            if (mConnectionResult.hasResolution()) {
                try {
                    intentInProgress = true;
                    // The resolution's outcome returns through onActivityResult with RC_SIGN_IN;
                    // if the intent cannot be sent the flag is cleared and a new connect is tried.
                    mConnectionResult.startResolutionForResult(getActivity(), RC_SIGN_IN);
                } catch (IntentSender.SendIntentException e) {
                    intentInProgress = false;
                    googleApiClient.connect();
                }
            }
        } else{
            Toast.makeText(getActivity(), R.string.not_support_google_plus_sign_in, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Copies the Plus profile into a GoogleUser field by field, only where the matching has-method
     * reports a value, then posts it. An exception thrown while building, such as Double.valueOf
     * on a non-numeric id, ends in the catch below, which hides the progress bar and shows the
     * failure toast; errors from the later server reply go to getErrorHandler instead.
     */
    private void getProfileInformation() {
        try {
            if (Plus.PeopleApi.getCurrentPerson(googleApiClient) != null) {
                Person currentPerson = Plus.PeopleApi .getCurrentPerson(googleApiClient);
                GoogleUser googleUser = new GoogleUser();

                if (currentPerson.hasAgeRange()) {
                    // Only the minimum of the age range is kept.
                    googleUser.setAgeRange(new AgeRange(currentPerson.getAgeRange().getMin()));
                }

                if (currentPerson.hasCircledByCount()) {
                    googleUser.setCircledByCount(currentPerson.getCircledByCount());
                }

                if (currentPerson.getDisplayName() != null) {
                    googleUser.setDisplayName(currentPerson.getDisplayName());
                }

                ArrayList<Emails> emails = new ArrayList<>();
                // The account name is sent as the only email entry, with type account.
                emails.add(new Emails("account", Plus.AccountApi.getAccountName(googleApiClient)));
                googleUser.setEmails(emails);

                googleUser.setEtag("x");

                if (currentPerson.hasGender()) {
                    googleUser.setGender(currentPerson.getGender() == 0 ? "male" : "female");
                }

                if (currentPerson.hasId()) {
                    googleUser.setId(Double.valueOf(currentPerson.getId()));
                }

                if (currentPerson.hasImage()) {
                    googleUser.setImage(new Image(1, currentPerson.getImage().getUrl()));
                }

                if (currentPerson.hasIsPlusUser()) {
                    googleUser.setIsPlusUser(currentPerson.isPlusUser() ? 1 : 0);
                }

                if (currentPerson.hasLanguage()) {
                    googleUser.setLanguage(currentPerson.getLanguage());
                }

                if (currentPerson.hasName()) {
                    googleUser.setName(new Name(
                            currentPerson.getName().getFamilyName(),
                            currentPerson.getName().getGivenName()));
                }

                if (currentPerson.hasObjectType()) {
                    googleUser.setObjectType(String.valueOf(currentPerson.getObjectType()));
                }

                if (currentPerson.hasUrl()) {
                    googleUser.setUrl(currentPerson.getUrl());
                }

                if (currentPerson.hasVerified()) {
                    googleUser.setVerified(currentPerson.isVerified() ? 1 : 0);
                }

                // After a successful server login the user is stored, then the default account is
                // cleared, access revoked and the client disconnected, so the Google connection is
                // not kept once the server holds the login.
                googleService.loginGoogle(new GoogleRequest(googleUser))
                        .subscribe(new Action1<MspFacebookUser>() {
                            @Override
                            public void call(MspFacebookUser mspFacebookUser) {
                                analyticsProvider.sendEvent("General Login Screen", "Login", "Google+");
                                authorizationService.storeUser(new LoggedUser(mspFacebookUser.getFbUser()));
                                Plus.AccountApi.clearDefaultAccount(googleApiClient);
                                Plus.AccountApi.revokeAccessAndDisconnect(googleApiClient);
                                googleApiClient.disconnect();
                            }
                        },
                        getErrorHandler()
                );
            } else {
                // A null person hides the progress bar and shows a toast but does not call
                // showContent.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Person information is null", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            if (getActivity() != null)
                Toast.makeText(getActivity(), getString(R.string.fail_login), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.fragment_login_options_google_view)
    void onGoogleClicked() {
        // The progress bar goes up before the Play services check, so the else branch has to hide
        // it again.
        progressBar.setVisibility(View.VISIBLE);
        if (isGooglePlayServicesAvailable) {
            Toast.makeText(getActivity(), R.string.please_wait, Toast.LENGTH_SHORT).show();
            // The sign-in itself starts in signInWithGplus; the click only reaches the button's
            // own listeners.
            signInButton.performClick();
            signInWithGplus();
        } else {
            Toast.makeText(getActivity(), R.string.google_play_services_not_available, Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.fragment_login_options_facebook_view)
    void onFacebookClick() {
        progressBar.setVisibility(View.VISIBLE);
        // The LoginButton starts its login with the read permissions set in onViewCreated, and the
        // outcome arrives through callback.
        facebookAuthButton.performClick();
    }

    /**
     * Passes a fragment action name to the host, which the cast requires to be a LoginActivity.
     */
    @OnClick(R.id.fragment_login_options_mail)
    void onMailClick() {
        ((LoginActivity) getActivity()).setFragmentAction("LOGIN_MAIL_FRAGMENT");
    }

    @OnClick(R.id.fragment_login_options_signup)
    void onSignUpClick() {
        ((LoginActivity) getActivity()).setFragmentAction("SIGN_UP_FRAGMENT");
    }

    @OnClick(R.id.fragment_login_options_skip)
    void onSkipClick() {
        // Without LoginActivity.openMain the host activity only finishes.
        if(LoginActivity.openMain)
        CategoryActivity.start(getActivity());
        getActivity().finish();
    }

    @OnClick(R.id.msp_coins_icon)
    void onCoinsIconClick() {
        RewardsActivity.start(getActivity(), null);
    }

    /**
     * Handles the server's Facebook login reply: a non-null user is stored and the progress stays
     * up, while a null reply shows the failure toast and restores the content.
     */
    private class VerifyFacebookAction implements Action1<MspFacebookUser> {
        @Override
        public void call(MspFacebookUser mspFacebookUser) {
            if (mspFacebookUser != null) {
                analyticsProvider.sendEvent("General Login Screen", "Login", "Facebook");
                authorizationService.storeUser(new LoggedUser(mspFacebookUser.getFbUser()));
            } else {
                Toast.makeText(getActivity(), getString(R.string.fail_login), Toast.LENGTH_SHORT).show();
                showContent();
            }
        }
    }
}
