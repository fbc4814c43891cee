/*
 * Shows a single top-ten list screen. start() packs a Top10Link into an intent extra, and onCreate
 * recovers it from saved state or from that extra. onCreate then sets up a transparent toolbar
 * and, on a fresh launch only, adds the list fragment built from the link. showTitle and
 * setActionBarBackground let the hosted content change the toolbar after setup. Up navigation
 * opens the category screen first when this activity is the root of its task.
 */
package com.SelraTia.deals.ui.subcategories.top10;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.top10.link.Top10Link;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.category.CategoryActivity;
import com.SelraTia.deals.ui.subcategories.top10.fragment.Top10ItemsListFragment;

import javax.inject.Inject;

public class Top10ItemsActivity extends BaseActivity {

    /**
     * Source of both the fragment content and the toolbar title; the same "top_10_link" key is
     * used for the intent extra and the saved state.
     */
    private Top10Link top10Link;
    private Toolbar toolbar;

    /**
     * Read in onStart, so injection must have happened before the activity starts.
     */
    @Inject
    AnalyticsProvider analyticsProvider;

    public static void start(final Context context, final Top10Link top10Link) {
        Intent i = new Intent(context, Top10ItemsActivity.class);
        i.putExtra("top_10_link", top10Link);
        // NEW_TASK lets callers pass a non-activity context, which startActivity otherwise
        // rejects.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Saved state takes priority over the intent extra when the activity is recreated.
        if (savedInstanceState != null) {
            top10Link = savedInstanceState.getParcelable("top_10_link");
        } else {
            top10Link = getIntent().getParcelableExtra("top_10_link");
        }

        if (top10Link == null) {
            finish();
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_top_10_items);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());
        // The toolbar starts transparent with no title or logo; showTitle and
        // setActionBarBackground change it later.
        if (getSupportActionBar() != null) {
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setDisplayShowHomeEnabled(false);
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().setTitleText(null);
            actionBarHandler.get().setCustomActionBarLogoEnabled(false);
            actionBarHandler.get().setCustomActionBarBackground(getResources().getDrawable(R.color.transparent));
        }

        // Only on first creation; after a configuration change the fragment manager restores the
        // earlier fragment, so adding again would stack a second one in the container.
        if (savedInstanceState == null) {
            Fragment singleFragment = createFragment();
            Bundle fragArgs = singleFragment.getArguments();
            // Uses the fragment's "fragment_tag" argument as the transaction tag when it carries
            // one.
            if (fragArgs != null && fragArgs.getString("fragment_tag") != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, singleFragment, fragArgs.getString("fragment_tag")).commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.container, singleFragment).commit();
            }
        }
    }

    public void showTitle(boolean shown) {
        if (actionBarHandler.get() != null) {
            // Passing null hides the title; top10Link must be non-null here.
            actionBarHandler.get().setTitleText(shown ? top10Link.getTitle() : null);
        }
    }

    public void setActionBarBackground(Drawable drawable) {
        if (actionBarHandler.get() != null) {
            actionBarHandler.get().getActionBar().setBackgroundDrawable(drawable);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (top10Link != null) {
            outState.putParcelable("top_10_link", top10Link);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onUpPresses();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * As task root, for example when launched in a new task, finishing alone would leave the app,
     * so the category screen is opened first when shouldGoToMainActivity also agrees.
     */
    protected void onUpPresses() {
        if (this.isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent in onStart, so it repeats each time the screen comes back to the foreground.
        analyticsProvider.sendScreenName("All Categories Page");
    }

    /**
     * Subclasses can override this to host another fragment; it is called only on a fresh launch.
     */
    protected Fragment createFragment() {
        return Top10ItemsListFragment.create(top10Link);
    }
}
