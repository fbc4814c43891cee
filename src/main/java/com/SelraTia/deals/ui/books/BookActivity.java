/*
 * Shows the detail screen for one book, identified by a product id that must contain "b:", and
 * hands that id to the info, price and details fragments that the base class asks for. The id is
 * read from saved state when the activity is recreated and from the launching intent otherwise. It
 * is written back in onSaveInstanceState so recreation finds it again. onStart reports a screen
 * view with the id, and onDestroy switches the shared blur flag off.
 */
package com.SelraTia.deals.ui.books;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.ui.base.BookFragmentActivity;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class BookActivity extends BookFragmentActivity {

    @Inject AnalyticsProvider analyticsProvider;
    @Inject Blur blur;

    private String id;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen; the id goes
     * under "product_id", the key onCreate reads back.
     */
    public static void start(Context context, Link linkData) {
        Intent bookIntent = new Intent(context, BookActivity.class);
        bookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bookIntent.putExtra("product_id", linkData.getId());
        bookIntent.putExtra("link_handler_source", linkData.getLinkSource());
        context.startActivity(bookIntent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the intent, so after recreation the id stored by
        // onSaveInstanceState is used rather than the launch extra.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("product_id");
        } else {
            id = getIntent().getStringExtra("product_id");
        }

        // A missing id, or one without "b:" such as "12345", marks the activity to finish;
        // finish() does not return, so super.onCreate and the action bar setup below still run.
        if(id==null||!id.contains("b:")) {
            finish();
        }

        super.onCreate(savedInstanceState);

        NewRelic.setInteractionName("BookActivity");

        // The action bar may be absent; when it exists the icon becomes transparent, the custom
        // title is turned off and the up arrow is shown.
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (id != null) {
            outState.putString("product_id", id);
        }
    }

    @Override protected Fragment createInfoFragment() {
        return BookFragment.create(id);
    }

    @Override protected Fragment createPriceFragment() {
        return SellersFragment.create(id);
    }

    @Override protected Fragment createDetailsFragment() {
        return DetailsFragment.create(id);
    }

    /**
     * Runs on every start, including a return from the background, so the "PDP" screen name with
     * the id can be sent several times per instance.
     */
    @Override protected void onStart() {
        super.onStart();
        analyticsProvider.sendScreenName("PDP", id);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Resets the shared Blur flag when this screen goes away.
        blur.setBlur(false);
    }
}
