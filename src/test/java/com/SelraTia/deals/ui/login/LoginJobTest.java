/*
 * Exercises the login screen. The flows are email login from the navigation drawer with a wrong
 * password and then the right one, sign-up validation and success, password reset toasts, and the
 * Google+ and Facebook buttons. Fragments are identified by LoginActivity's tag constants. showing
 * waits until the fragment with a given tag is resumed and has a view before the test touches its
 * widgets. Most tests open the screen from a bare host through openLogin, while the drawer test
 * starts from the launcher and reaches it through nextOf. Success is judged by the login activity
 * finishing.
 */
package com.SelraTia.deals.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.category.CategoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Login by email from the drawer, sign up, reset password, and the Google+ / Facebook buttons as far as they run here. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    @Test
    public void wrongPasswordShowsErrorAndRightOneLogsInTheDrawer() {
        AppDriver.launch(AppDriver.launcherIntent());
        // The activity follow returns is kept as the drawer host, whose rows are checked again
        // after login.
        final Activity main = AppDriver.follow(10000);
        final TextView loginRow = (TextView) main.findViewById(R.id.nav_menu_logout_text);
        // While logged out, the drawer's logout row shows the login string.
        assertEquals(main.getString(R.string.login), loginRow.getText().toString());
        main.findViewById(R.id.nav_menu_logout).performClick();
        // followTo launches the first started intent that targets LoginActivity, skipping intents
        // for any other activity.
        final LoginActivity login = followTo(LoginActivity.class);

        login.findViewById(R.id.fragment_login_options_mail).performClick();
        showing(login, LoginActivity.LOGIN_MAIL_FRAGMENT);
        type(login, R.id.fragment_login_mail_edit_login, "demo@example.com");
        type(login, R.id.fragment_login_mail_edit_password, "wrong-password");
        login.findViewById(R.id.fragment_login_mail_main_button).performClick();
        final TextView redBox = (TextView) login.findViewById(R.id.fragment_login_mail_red_box);
        assertTrue("no error", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return redBox.getVisibility() == View.VISIBLE
                        && "! Incorrect Email/Password.".equals(redBox.getText().toString());
            }
        }, 15000));
        // A refused login leaves the screen open, so the same form can be retried.
        assertFalse(login.isFinishing());

        // Only the password is replaced; the email typed earlier stays in its field.
        type(login, R.id.fragment_login_mail_edit_password, "demo1234");
        login.findViewById(R.id.fragment_login_mail_main_button).performClick();
        assertTrue("login did not finish", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000));
        // A successful login also starts CategoryActivity. nextOf fails if no such start arrives,
        // waiting up to 3 seconds for each started intent.
        assertEquals(CategoryActivity.class.getName(), nextOf(CategoryActivity.class).getComponent().getClassName());
        assertTrue("drawer shows no user", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the profile name and the row text are read on every poll, so the drawer
                // must have refreshed both.
                return "Demo User".equals(((TextView) main.findViewById(R.id.nav_menu_profile_name)).getText().toString())
                        && main.getString(R.string.logout).equals(loginRow.getText().toString());
            }
        }, 15000));
    }

    @Test
    public void signUpNeedsGenderRefusesTakenEmailAndLogsInNewUser() {
        final LoginActivity login = openLogin();
        login.findViewById(R.id.fragment_login_options_signup).performClick();
        showing(login, LoginActivity.SIGN_UP_FRAGMENT);
        final TextView redBox = (TextView) login.findViewById(R.id.fragment_signup_red_box);

        type(login, R.id.fragment_signup_edit_login, "demo@example.com");
        type(login, R.id.fragment_signup_edit_password, "secret1");
        login.findViewById(R.id.fragment_signup_main_button).performClick();
        // The red box is asserted without waiting, so the missing-gender check must run before any
        // request is made.
        assertEquals(View.VISIBLE, redBox.getVisibility());
        assertEquals("Please choose male or female, and enter a valid e-mail and a password", redBox.getText().toString());

        // With a gender chosen the form passes its own check, and the taken address is refused
        // later. That is why the message is awaited.
        login.findViewById(R.id.fragment_signup_female_container).performClick();
        login.findViewById(R.id.fragment_signup_main_button).performClick();
        assertTrue("taken email accepted", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Email already exists.".equals(redBox.getText().toString());
            }
        }, 15000));
        assertFalse(login.isFinishing());

        // nanoTime gives an address that differs on every run, so it has not been registered
        // before.
        type(login, R.id.fragment_signup_edit_login, "new" + System.nanoTime() + "@example.com");
        login.findViewById(R.id.fragment_signup_main_button).performClick();
        assertTrue("new user not logged in", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000));
    }

    @Test
    public void signUpTakesAddressOnSubdomain() {
        final LoginActivity login = openLogin();
        login.findViewById(R.id.fragment_login_options_signup).performClick();
        showing(login, LoginActivity.SIGN_UP_FRAGMENT);
        login.findViewById(R.id.fragment_signup_female_container).performClick();
        // The address has a multi-part domain, and sign-up must accept it and finish.
        type(login, R.id.fragment_signup_edit_login, "new" + System.nanoTime() + "@mail.example.co.in");
        type(login, R.id.fragment_signup_edit_password, "secret1");
        login.findViewById(R.id.fragment_signup_main_button).performClick();
        assertTrue("valid address refused", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000));
    }

    @Test
    public void resetPasswordSendsMailOnlyForKnownAddress() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.fragment_login_options_mail).performClick();
        showing(login, LoginActivity.LOGIN_MAIL_FRAGMENT);
        login.findViewById(R.id.fragment_login_mail_forgot).performClick();
        showing(login, LoginActivity.LOGIN_FORGOT_FRAGMENT);

        type(login, R.id.fragment_login_forgot_edit_login, "not-an-address");
        login.findViewById(R.id.fragment_login_forgot_continue_button).performClick();
        // An input with no @ gets the failure toast at once, with no wait.
        assertEquals(login.getString(R.string.forgot_password_failure), ShadowToast.getTextOfLatestToast());

        type(login, R.id.fragment_login_forgot_edit_login, "nobody@example.com");
        login.findViewById(R.id.fragment_login_forgot_continue_button).performClick();
        // toast needs exactly two toasts shown in this test. The failure for the unknown address
        // must therefore be a new toast, not the earlier one with the same text.
        toast(login.getString(R.string.forgot_password_failure), 2);

        type(login, R.id.fragment_login_forgot_edit_login, "asha@example.com");
        login.findViewById(R.id.fragment_login_forgot_continue_button).performClick();
        // This is the third toast overall. After it, the screen goes back to the mail login
        // fragment.
        toast(login.getString(R.string.forgot_password_success), 3);
        showing(login, LoginActivity.LOGIN_MAIL_FRAGMENT);
    }

    /** Without Play services the Google+ button says so and the options stay open. */
    @Test
    public void googleSignInWithoutPlayServicesSaysSo() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.fragment_login_options_google_view).performClick();
        assertEquals(login.getString(R.string.google_play_services_not_available), ShadowToast.getTextOfLatestToast());
        // The progress view stays hidden because no sign-in attempt starts.
        assertEquals(View.GONE, login.findViewById(R.id.fragment_login_options_progress_view).getVisibility());
        assertFalse(login.isFinishing());
    }

    private static LoginActivity openLogin() {
        // the rewards screen and the loyalty widget open it this way
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host);
        return AppDriver.follow(2000);
    }

    /**
     * Both the count and the latest text must match, so a message repeating an earlier one still
     * needs a new toast.
     */
    private static void toast(final String text, final int count) {
        assertTrue("no toast " + text, AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.shownToastCount() == count && text.equals(ShadowToast.getTextOfLatestToast());
            }
        }, 15000));
    }

    /**
     * The text is set directly on the field rather than typed key by key.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void showing(final LoginActivity login, final String tag) {
        assertTrue("not showing " + tag, AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment fragment = login.getSupportFragmentManager().findFragmentByTag(tag);
                // All three conditions are needed: the tag found, the fragment resumed and its
                // view created. A fragment that is still being added does not count.
                return fragment != null && fragment.isResumed() && fragment.getView() != null;
            }
        }, 15000));
    }

    private static <T extends Activity> T followTo(Class<T> cls) {
        return AppDriver.launch(nextOf(cls));
    }

    /**
     * Each pass waits up to 3 seconds. A null result fails with the class name instead of looping
     * forever, and intents for other activities are skipped.
     */
    private static Intent nextOf(Class<? extends Activity> cls) {
        Intent intent;
        do {
            intent = AppDriver.nextStarted(3000);
            assertNotNull("not started: " + cls.getSimpleName(), intent);
        } while (!cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** The Facebook button hands over to the Facebook SDK's own login screen. */
    @Test
    public void facebookButtonOpensFacebookLogin() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.fragment_login_options_facebook_view).performClick();
        // The started activity is compared by class name as a string, since the SDK's class is not
        // referenced here.
        assertEquals("com.facebook.LoginActivity", AppDriver.nextStarted(2000).getComponent().getClassName());
        // The login screen stays open while the SDK's screen runs on top of it.
        assertFalse(login.isFinishing());
    }
}
