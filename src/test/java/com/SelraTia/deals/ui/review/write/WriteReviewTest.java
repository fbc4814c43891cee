/*
 * Checks writing a review from a product page, both end to end and against the form's input
 * checks, under Robolectric with a backend started once for the class. The first test opens a
 * product, taps the write button, fills the form through fill, and sees a guest sent to login. It
 * then operates the login screen by hand and hands that screen's result back to the waiting form
 * with receiveResult; after that the form posts the review and finishes, and a freshly opened
 * product page lists it. The second test opens the form directly and submits bad input three
 * times, reading each field's error. stars reads which drawable each star image was built from.
 */
package com.SelraTia.deals.ui.review.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.SelraTia.deals.AppDriver;
import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.login.LoginActivity;
import com.SelraTia.deals.ui.pdp.ComparableActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** Write a review from a product page; a guest logs in first; the review then shows in the product's reviews. */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {

    /**
     * Longer than 100 characters, so it passes the minimum length for details; the "Too short"
     * text in the last test falls below that minimum.
     */
    private static final String DETAILS = "Bright screen, light enough to hold in one hand for hours, and the battery "
            + "lasts two days of reading and video.";

    @BeforeClass
    public static void backend() {
        AppDriver.startBackend();
    }

    /** The device's location is off: the product page falls back to its default location, no fused-location client. */
    private static void locationOff() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /**
     * Follows a pdp link for the given id and waits until the write-a-review button is shown, so
     * callers can click it at once. The wait's result is not asserted, so a page that never shows
     * the button fails later, at the click or the lookup.
     */
    private static ComparableActivity openProduct(String id) {
        LinkHandler.followLink(new Link("pdp", true, id), RuntimeEnvironment.getApplication());
        final ComparableActivity pdp = AppDriver.follow(5000);
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pdp.findViewById(R.id.fragment_product_description_user_reviews_write_a_review).isShown();
            }
        }, 15000);
        return pdp;
    }

    private static void fill(Activity form, String title, String details, int starId) {
        ((EditText) form.findViewById(R.id.fragment_write_review_title)).setText(title);
        ((EditText) form.findViewById(R.id.fragment_write_review_text)).setText(details);
        // A starId of 0 clicks no star and leaves the rating as it was; the third case of
        // formRefusesWhatItsRulesForbid relies on this.
        if (starId != 0) {
            form.findViewById(starId).performClick();
        }
    }

    @Test
    public void guestLogsInThenTheReviewIsPostedAndListed() {
        locationOff();
        ComparableActivity pdp = openProduct("e:1012");
        pdp.findViewById(R.id.fragment_product_description_user_reviews_write_a_review).performClick();
        final WriteReviewActivity form = AppDriver.follow(2000);
        assertEquals(WriteReviewActivity.class, form.getClass());

        fill(form, "Great tablet for reading", DETAILS, R.id.fragment_write_review_star3);
        // the 4th star gives four full stars and an empty fifth
        assertEquals(Arrays.asList(R.drawable.star_big_full, R.drawable.star_big_full, R.drawable.star_big_full,
                R.drawable.star_big_full, R.drawable.star_big_empty), stars(form));
        // With no user logged in, this submit does not post: it shows a toast and starts the login
        // screen, as the next lines check.
        form.findViewById(R.id.fragment_write_review_submit).performClick();

        // a guest is sent to login first
        assertEquals(form.getString(R.string.write_review_login_required), ShadowToast.getTextOfLatestToast());
        // The intent the form started is launched by hand below. The same intent is later handed
        // back to the form together with the login result, as the request it answers.
        Intent loginIntent = AppDriver.nextStarted(2000);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        final LoginActivity login = AppDriver.launch(loginIntent);
        // Mail login sits behind an options screen, and its fields only exist after this click,
        // hence the wait for the login field.
        login.findViewById(R.id.fragment_login_options_mail).performClick();
        AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.findViewById(R.id.fragment_login_mail_edit_login) != null;
            }
        }, 15000);
        ((EditText) login.findViewById(R.id.fragment_login_mail_edit_login)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.fragment_login_mail_edit_password)).setText("demo1234");
        login.findViewById(R.id.fragment_login_mail_main_button).performClick();
        // The login screen finishing is taken as a successful login; its result code and result
        // intent are read from the shadow next.
        assertTrue("logged in", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        }, 15000));

        // back on the form, the review goes out
        shadowOf(form).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The login was launched apart from the form, so its result was handed to the form by hand
        // just above. The form posting the review and finishing is what this wait looks for.
        assertTrue("posted", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        }, 15000));
        // The toast is read after the form finishes, so the latest toast is the one for the post
        // and no longer the login-required one.
        assertEquals(form.getString(R.string.write_review_posted), ShadowToast.getTextOfLatestToast());

        // the product's reviews now hold it, with the user's name
        final ComparableActivity again = openProduct("e:1012");
        // A new page load for the same product reads its reviews again. Exactly one child means
        // the product had no reviews before this post.
        assertTrue("listed", AppDriver.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((LinearLayout) again.findViewById(R.id.product_description_user_reviews)).getChildCount() == 1;
            }
        }, 15000));
        LinearLayout box = (LinearLayout) again.findViewById(R.id.product_description_user_reviews);
        assertEquals("Great tablet for reading",
                ((TextView) box.getChildAt(0).findViewById(R.id.user_review_box_item_header)).getText().toString());
        assertEquals("Demo User",
                ((TextView) box.getChildAt(0).findViewById(R.id.user_review_box_item_user_name)).getText().toString());
    }

    /**
     * For the five star views in order, reads the resource id each drawable was created from, so
     * the result can be compared with the star_big_full and star_big_empty ids.
     */
    private static List<Integer> stars(Activity form) {
        List<Integer> shown = new ArrayList<Integer>();
        for (int id : new int[]{R.id.fragment_write_review_star0, R.id.fragment_write_review_star1,
                R.id.fragment_write_review_star2, R.id.fragment_write_review_star3, R.id.fragment_write_review_star4}) {
            shown.add(shadowOf(((ImageView) form.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
        return shown;
    }

    @Test
    public void formRefusesWhatItsRulesForbid() {
        locationOff();
        // The form is opened directly for e:1013. Every submit below fails a field check, so the
        // login step seen in the first test is never reached.
        WriteReviewActivity.start(RuntimeEnvironment.getApplication(), "e:1013");
        final WriteReviewActivity form = AppDriver.follow(2000);
        EditText title = (EditText) form.findViewById(R.id.fragment_write_review_title);
        EditText text = (EditText) form.findViewById(R.id.fragment_write_review_text);

        // empty form: both fields ask for input
        form.findViewById(R.id.fragment_write_review_submit).performClick();
        // String.valueOf turns a missing error into the text "null", so a field without an error
        // fails the comparison instead of throwing.
        assertEquals(form.getString(R.string.review_title_required), String.valueOf(title.getError()));
        assertEquals(form.getString(R.string.review_details_required), String.valueOf(text.getError()));

        // a title over 20 words and details under 100 characters
        fill(form, "one two three four five six seven eight nine ten eleven twelve thirteen fourteen fifteen "
                + "sixteen seventeen eighteen nineteen twenty twentyone", "Too short to help anyone.",
                R.id.fragment_write_review_star4);
        form.findViewById(R.id.fragment_write_review_submit).performClick();
        // A 21-word title breaks the title's word limit, and the 25-character details fall short
        // of the minimum length; one submit shows both errors.
        assertEquals(form.getString(R.string.review_title_too_much_words), String.valueOf(title.getError()));
        assertEquals(form.getString(R.string.review_details_too_few_characters), String.valueOf(text.getError()));

        // details over 100 words
        StringBuilder longText = new StringBuilder();
        // 101 repetitions give 101 words and 505 characters: over the word limit but past the
        // character minimum, so only the word-count error shows.
        for (int i = 0; i < 101; i++) {
            longText.append("word ");
        }
        fill(form, "Fine title", longText.toString(), 0);
        form.findViewById(R.id.fragment_write_review_submit).performClick();
        // The title error from the previous submit is gone now that the title passes.
        assertNull(title.getError());
        assertEquals(form.getString(R.string.review_details_too_much_words), String.valueOf(text.getError()));

        // none of these left the form
        assertNull(AppDriver.nextStarted(200));
        // Together with the null start checked just above, a form that is still open shows that
        // every refused submit stayed on the form.
        assertFalse(form.isFinishing());
    }
}
