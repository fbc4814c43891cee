/*
 * Ties subscriptions to the start/stop cycle: onStart posts the main subscription to the window's
 * decor view and subscribes the attached handlers at once. onStop cancels the post if it has not
 * run yet and unsubscribes everything. setRetryExecutor lets the error view's retry resubscribe
 * only the main handler. The progress page is inflated lazily over the content root and then shown
 * or hidden by visibility.
 */
package com.SelraTia.deals.ui.base;

import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Activity whose content comes from one main subscription (onSubscribe) plus the handlers
 * attached with attach(..). All of them are subscribed while the activity is started. A
 * full-screen progress page covers the content between showProgress() and showContent().
 */
public abstract class BaseSubscriptionActivity extends BaseActivity implements SingleSubscriptionHandler.Subscriber {

    /**
     * Handler for this activity's own onSubscribe result, with this activity as its Subscriber.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);
    /**
     * Subscribed and unsubscribed in attach order; attaching the same handler twice keeps one
     * entry.
     */
    private final Set<SingleSubscriptionHandler> handlers = new LinkedHashSet<>();
    private View progressView;

    /**
     * The main subscription starts once the window has been laid out: its answer may fill
     * fragments that a pager attaches only on its first layout.
     */
    private final Runnable subscribeMain = new Runnable() {
        @Override
        public void run() {
            mainSubscriptionHandler.subscribe();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Posting to the decor view queues the run after the layout that is pending, so attached
        // handlers subscribe before the main one.
        getWindow().getDecorView().post(subscribeMain);
        for (SingleSubscriptionHandler handler : handlers) {
            handler.subscribe();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If the activity stops before the post has run, this stops the main subscription from
        // starting after onStop.
        getWindow().getDecorView().removeCallbacks(subscribeMain);
        mainSubscriptionHandler.unsubscribe();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.unsubscribe();
        }
    }

    /**
     * Handlers attached after onStart are subscribed only at the next start.
     */
    protected void attach(SingleSubscriptionHandler handler) {
        handlers.add(handler);
    }

    /**
     * The retry button of the error view subscribes the main subscription again.
     */
    protected void setRetryExecutor() {
        // Only the main handler resubscribes on retry; attached handlers are left as they are.
        setRetryExecutor(new SingleSubscriptionRetryExecutor(mainSubscriptionHandler));
    }

    public void showProgress() {
        // Inflated once on first use and added last to the content root, so it draws on top of the
        // activity's own layout.
        if (progressView == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            progressView = getLayoutInflater().inflate(R.layout.base_progress_page, content, false);
            content.addView(progressView);
        }
        progressView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        // Before the first showProgress there is nothing to hide, so the call does nothing.
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
}
