package com.SelraTia.deals.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.category.CategoryActivity;

/**
 * Activity showing one fragment under its toolbar. Subclasses only build the fragment; its
 * "fragment_tag" argument, when present, becomes the fragment's tag.
 */
public abstract class SingleFragmentActivity extends BaseActivity {

    /**
     * Called from onCreate on a fresh start, so fields a subclass sets before super.onCreate are
     * available here.
     */
    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_single_fragment_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setActionBarHandler(getSupportActionBar());

        // After recreation the fragment manager restores the fragment already in the container.
        if (savedInstanceState == null) {
            Fragment singleFragment = createFragment();
            Bundle fragArgs = singleFragment.getArguments();
            if (fragArgs != null && fragArgs.getString("fragment_tag") != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, singleFragment, fragArgs.getString("fragment_tag")).commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.container, singleFragment).commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onUpPresses();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Up closes the screen; as the last screen of its task it first opens the category screen.
     */
    protected void onUpPresses() {
        if (isTaskRoot() && shouldGoToMainActivity()) {
            CategoryActivity.start(this);
        }
        finish();
    }
}
