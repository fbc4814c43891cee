package com.SelraTia.deals.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.base.error.view.ErrorView;
import com.SelraTia.deals.ui.notifications.NotificationActivity;
import com.SelraTia.deals.ui.search.SearchActivity;
import com.SelraTia.deals.util.TypefaceSpan;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.Lazy;
import dagger.ObjectGraph;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Base of every screen. It owns the activity's object graph (the application graph plus
 * ActivityScopedModule), the action bar helpers, the retry snack bar, the notification badge of the
 * default menu and the app indexing calls.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    GoogleApiClient googleApiClient;
    @Inject
    @Named("GlobalBus")
    Bus bus;
    @Inject
    protected Lazy<ActionBarHandler> actionBarHandler;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    protected AuthorizationService authorizationService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    RecentViewsProvider recentViewsProvider;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    TypefaceSpan typefaceSpan;

    /**
     * Set by the subclass in onCreateOptionsMenu, so the notification badge can be updated later.
     */
    protected Menu menu;
    /**
     * Unread notifications shown on the bell of the default menu.
     */
    public long notificationCount;
    /**
     * When this activity was created; page load times are measured from it.
     */
    public long startTimestamp;
    /**
     * Set once the load time of this activity has been reported.
     */
    public boolean duplicate;
    /**
     * Null unless the subclass creates one over a container of its layout.
     */
    protected RetrySnackBar retrySnackBar;

    private ObjectGraph objectGraph;
    private ErrorView.RetryExecutor retryExecutor;
    private Action appIndexingAction;

    /**
     * Resolves a context (an activity, or a wrapper around one such as a themed context) to the
     * hosting BaseActivity.
     */
    public static BaseActivity get(Context context) {
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (BaseActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph exists before super.onCreate, because fragments restored there inject
        // themselves from it.
        objectGraph = SelraTiaApp.get(this).getBaseObjectGraph().plus(new ActivityScopedModule(this));
        objectGraph.inject(this);
        startTimestamp = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge follows the unread count kept in the notification database.
        NotificationDatabaseHelper.getHelper(getApplicationContext()).getUnreadNotificationCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long count) {
                        notificationCount = count;
                        updateNotificationWithCount();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "Unread notification count not read");
                    }
                });
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public RetrySnackBar getSnackBar() {
        return retrySnackBar;
    }

    /**
     * The executor run by the retry button of this activity's error view (R.id.error_view).
     */
    public void setRetryExecutor(ErrorView.RetryExecutor retryExecutor) {
        this.retryExecutor = retryExecutor;
        applyRetryExecutor();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // An executor set before the layout existed reaches the error view once it is there.
        if (retryExecutor != null) {
            applyRetryExecutor();
        }
    }

    private void applyRetryExecutor() {
        ErrorView errorView = ButterKnife.findById(this, R.id.error_view);
        if (errorView != null) {
            errorView.setRetryExecutor(retryExecutor);
        }
    }

    /**
     * Hands the (toolbar) action bar to the ActionBarHandler and gives the bar the custom view
     * with the logo and the title view the handler works on.
     */
    public void setActionBarHandler(ActionBar actionBar) {
        actionBarHandler.get().setActionBar(actionBar);
        if (actionBar != null) {
            actionBarHandler.get().setCustomView(R.layout.base_action_bar_custom_view);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    public void setActionBarCustomView(View view, ActionBar.LayoutParams layoutParams) {
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().setCustomView(view, layoutParams);
            actionBarHandler.get().getActionBar().setDisplayShowCustomEnabled(true);
        }
    }

    /**
     * Bar title in the app font.
     */
    public void setTitle(String title) {
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().setTitle(title != null ? spanned(title) : null);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * Bar title in the app font with a subtitle under it.
     */
    public void setTitleWithSubtitle(String title, String subtitle) {
        if (actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().setTitle(title != null ? spanned(title) : null);
            actionBarHandler.get().setSubTitle(subtitle);
        }
    }

    private CharSequence spanned(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Whether Up on a task root should first open the category screen. Subclasses opened from
     * outside the app (deep links, push) rely on it to get a way back into the app.
     */
    public boolean shouldGoToMainActivity() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_search) {
            SearchActivity.start(this);
            return true;
        } else if (itemId == R.id.menu_item_notification) {
            NotificationActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes notificationCount onto the bell of the current menu: the bell gets an action view
     * with its icon and a count badge, hidden while nothing is unread.
     */
    public void updateNotificationWithCount() {
        if (menu == null) {
            return;
        }
        final MenuItem notificationItem = menu.findItem(R.id.menu_item_notification);
        if (notificationItem == null) {
            return;
        }
        View actionView = MenuItemCompat.getActionView(notificationItem);
        if (actionView == null) {
            actionView = getLayoutInflater().inflate(R.layout.base_notification_action_view, null);
            ((ImageView) actionView.findViewById(R.id.base_notification_icon)).setImageDrawable(notificationItem.getIcon());
            actionView.setContentDescription(notificationItem.getTitle());
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionsItemSelected(notificationItem);
                }
            });
            MenuItemCompat.setActionView(notificationItem, actionView);
        }
        TextView countView = (TextView) actionView.findViewById(R.id.base_notification_count);
        countView.setText(String.valueOf(notificationCount));
        countView.setVisibility(notificationCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts an App Indexing view action for this screen; paired with endRecordAppIndexing in
     * onStop.
     */
    public void recordAppIndexing(String title, Uri webUrl, Uri appUri) {
        appIndexingAction = Action.newAction(Action.TYPE_VIEW, title, webUrl, appUri);
        googleApiClient.connect();
        AppIndex.AppIndexApi.start(googleApiClient, appIndexingAction);
    }

    public void endRecordAppIndexing() {
        if (appIndexingAction != null) {
            AppIndex.AppIndexApi.end(googleApiClient, appIndexingAction);
            appIndexingAction = null;
        }
        googleApiClient.disconnect();
    }

    /**
     * Indefinite snack bar with a retry action over a container of the activity's layout. Retry
     * runs every executor the screen's fragments registered.
     */
    public class RetrySnackBar {
        private final int containerViewId;
        private final ArrayList<SingleSubscriptionRetryExecutor> retryExecutors = new ArrayList<>();
        private Snackbar snackbar;
        private boolean visible;

        public RetrySnackBar(int containerViewId) {
            this.containerViewId = containerViewId;
        }

        public void addRetryExecutor(SingleSubscriptionRetryExecutor retryExecutor) {
            retryExecutors.add(retryExecutor);
        }

        /**
         * Stays true from show() until retry(), so a screen coming back can show it again.
         */
        public boolean isVisible() {
            return visible;
        }

        public void show() {
            visible = true;
            View container = findViewById(containerViewId);
            if (container == null) {
                return;
            }
            if (snackbar != null && snackbar.isShownOrQueued()) {
                return;
            }
            snackbar = Snackbar.make(container, R.string.base_retry_snack_bar_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.base_retry_snack_bar_action, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retry();
                        }
                    });
            snackbar.show();
        }

        public void retry() {
            visible = false;
            if (snackbar != null) {
                snackbar.dismiss();
                snackbar = null;
            }
            for (SingleSubscriptionRetryExecutor retryExecutor : retryExecutors) {
                retryExecutor.retry();
            }
        }
    }
}
