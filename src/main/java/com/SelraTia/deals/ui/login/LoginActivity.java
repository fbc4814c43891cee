/*
 * Hosts the login flow by swapping the options, mail, forgot-password and sign-up fragments by
 * tag, and reacts to authorization status. A status subscription made in onCreate lasts until
 * onDestroy. On a logged-in status it shows progress, loads the user's saves into SavesProvider,
 * starts CategoryActivity when openMain is set, and finishes. Error and not-signed-up statuses are
 * posted to the bus as LoginErrorEvents. A second subscription, tied to onStart and onStop, drives
 * a progress dialog while authentication runs.
 */
package com.SelraTia.deals.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.auth.AuthorizationStatus;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.event.LoginErrorEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment;
import com.SelraTia.deals.ui.login.fragment.LoginMailFragment;
import com.SelraTia.deals.ui.login.fragment.LoginOptionsFragment;
import com.SelraTia.deals.ui.login.fragment.SignUpFragment;
import com.SelraTia.deals.ui.misc.ShowProgressAction;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class LoginActivity extends BaseReplaceFragmentActivity {

  public static final String LOGIN_OPTIONS_FRAGMENT = "LOGIN_OPTIONS_FRAGMENT";
  public static final String LOGIN_MAIL_FRAGMENT = "LOGIN_MAIL_FRAGMENT";
  public static final String LOGIN_FORGOT_FRAGMENT = "LOGIN_FORGOT_FRAGMENT";
  public static final String SIGN_UP_FRAGMENT = "SIGN_UP_FRAGMENT";
  public static final String MAIN = "main";
  /**
   * Static, so every instance shares it; each onCreate overwrites it, and the saves callback reads
   * it through the class.
   */
  public static boolean openMain;
  @Inject Bus bus;
  @Inject SavesService savesService;
  @Inject SavesProvider savesProvider;
  @Inject AuthorizationService authorizationService;
  private Subscription loginProgressSubscription;
  private Subscription loginStatusSubscription;
  /**
   * Created anew in each onStart and torn down in onStop and onDestroy. The login callback also
   * uses it to show progress while saves load.
   */
  private ShowProgressAction progressDialogWhenLoginInProgressAction;

  public static void start(Context context) {
    Intent starter = new Intent(context, LoginActivity.class);
    context.startActivity(starter);
  }

  /**
   * onCreate reads the flag, and it decides whether CategoryActivity opens after a successful
   * login.
   */
  public static void start(Context context, boolean openMain) {
    Intent starter = new Intent(context, LoginActivity.class);
    starter.putExtra(MAIN, openMain);
    context.startActivity(starter);
  }

  /**
   * Only builds the intent; the caller starts it for a result.
   */
  public static Intent startForResult(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bus.register(this);

    setContentView(R.layout.activity_login);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

    setSupportActionBar(toolbar);

    setActionBarHandler(getSupportActionBar());
    // The action bar is hidden when one exists, so the login screen shows without it.
    if (actionBarHandler.get().getActionBar() != null) {
      actionBarHandler.get().getActionBar().hide();
    }

    // On first creation the options fragment is shown and the flag is read from the intent. On
    // recreation the fragment manager restores the fragments, so only the flag is reread from
    // saved state.
    if (savedInstanceState == null) {
      setFragmentAction(LOGIN_OPTIONS_FRAGMENT);
      openMain = getIntent().getBooleanExtra(MAIN, false);
    } else {
      openMain = savedInstanceState.getBoolean(MAIN);
    }
    // Kept until onDestroy, so status changes are handled even while the activity is stopped.
    loginStatusSubscription = authorizationService.getAuthorizationStatusObservable()
        .subscribe(new OpenMainActivityOnLoginAction(), getErrorHandler());
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putBoolean(MAIN, openMain);
    super.onSaveInstanceState(outState);
  }

  @Override protected void onStart() {
    super.onStart();
    progressDialogWhenLoginInProgressAction = new ShowProgressAction(this);
    // Subscribed on every start and dropped on stop, so the progress dialog is driven only between
    // the two.
    loginProgressSubscription = authorizationService.getAuthenticationInProgressObservable()
        .subscribe(progressDialogWhenLoginInProgressAction, getErrorHandler());
  }

  @Override protected void onStop() {
    super.onStop();
    loginProgressSubscription.unsubscribe();
    progressDialogWhenLoginInProgressAction.destroyProgress();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    bus.unregister(this);
    loginStatusSubscription.unsubscribe();
    // The null check covers a destroy that happens without onStart having run.
    if (progressDialogWhenLoginInProgressAction != null) {
      progressDialogWhenLoginInProgressAction.destroyProgress();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results with request code 0 go to the options fragment found by tag. If that fragment is
    // absent, the result is dropped.
    if (requestCode == 0) {
      LoginOptionsFragment fragment = (LoginOptionsFragment) getSupportFragmentManager()
          .findFragmentByTag(LOGIN_OPTIONS_FRAGMENT);
      if (fragment != null) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Each key matches the tag its action passes to ShowFragmentAction, which setFragmentAction and
   * the findFragmentByTag lookups rely on.
   */
  @Override protected void createFragmentActionsList() {
    actionsMap.put(LOGIN_OPTIONS_FRAGMENT, new LoginOptionsFragmentAction());
    actionsMap.put(LOGIN_MAIL_FRAGMENT, new LoginMailFragmentAction());
    actionsMap.put(LOGIN_FORGOT_FRAGMENT, new LoginForgotPasswordFragmentAction());
    actionsMap.put(SIGN_UP_FRAGMENT, new SingUpFragmentAction());
  }

  @Override public void onBackPressed() {
    // From the mail, forgot-password or sign-up fragment, back returns to the options screen. From
    // the options screen it finishes, and opens CategoryActivity first when the back stack is
    // empty. With none of these fragments present, back does nothing.
    if (getSupportFragmentManager().findFragmentByTag(LOGIN_MAIL_FRAGMENT) != null
        || getSupportFragmentManager().findFragmentByTag(LOGIN_FORGOT_FRAGMENT) != null
        || getSupportFragmentManager().findFragmentByTag(SIGN_UP_FRAGMENT) != null) {
      setFragmentAction(LOGIN_OPTIONS_FRAGMENT);
    } else if (getSupportFragmentManager().findFragmentByTag(LOGIN_OPTIONS_FRAGMENT) != null) {
      if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
        CategoryActivity.start(this);
      }
      onUpPresses();
    }
  }

  private void onUpPresses() {
    finish();
  }

  private class LoginOptionsFragmentAction extends ShowFragmentAction {

    private LoginOptionsFragmentAction() {
      super(LOGIN_OPTIONS_FRAGMENT);
    }

    @Override protected Fragment createFragment() {
      return LoginOptionsFragment.create();
    }
  }

  private class LoginMailFragmentAction extends ShowFragmentAction {

    private LoginMailFragmentAction() {
      super(LOGIN_MAIL_FRAGMENT);
    }

    @Override protected Fragment createFragment() {
      return new LoginMailFragment();
    }
  }

  private class LoginForgotPasswordFragmentAction extends ShowFragmentAction {

    private LoginForgotPasswordFragmentAction() {
      super(LOGIN_FORGOT_FRAGMENT);
    }

    @Override protected Fragment createFragment() {
      return new LoginForgotPasswordFragment();
    }
  }

  private class SingUpFragmentAction extends ShowFragmentAction {

    private SingUpFragmentAction() {
      super(SIGN_UP_FRAGMENT);
    }

    @Override protected Fragment createFragment() {
      return new SignUpFragment();
    }
  }

  private class OpenMainActivityOnLoginAction implements Action1<AuthorizationStatus> {

    @Override public void call(AuthorizationStatus authorizationStatus) {
      // The isFinishing check keeps a late status from loading saves and starting screens for an
      // activity already closing.
      if (authorizationStatus.isLoggedIn() && !isFinishing()) {
        progressDialogWhenLoginInProgressAction.call(true);
        // Saves are fetched for the logged user's email. Progress is hidden and the activity
        // finished only after they are stored; a failure goes to the error handler instead.
        savesService.saves(new BaseRequest(authorizationStatus.getLoggedUser().getUser().getEmail()))
            .subscribe(new Action1<Saves>() {
              @Override public void call(Saves saves) {
                savesProvider.setSaves(saves);
                progressDialogWhenLoginInProgressAction.call(false);
                if (LoginActivity.openMain) {
                  CategoryActivity.start(LoginActivity.this);
                }
                LoginActivity.this.finish();
              }
            }, getErrorHandler());
      } else if (authorizationStatus.isError()) {
        bus.post(new LoginErrorEvent("! Incorrect Email/Password."));
      } else if (!authorizationStatus.isSignedUp()){
        bus.post(new LoginErrorEvent("Email already exists."));
      }
    }
  }

  @Override protected int getFragmentContainerView() {
    return R.id.activity_login_container;
  }
}
