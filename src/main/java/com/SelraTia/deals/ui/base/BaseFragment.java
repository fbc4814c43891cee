/*
 * Gives subclasses a managed view plus a set of subscriptions tied to the fragment lifecycle.
 * onCreateView wraps the subclass content in the base layout and binds viewAnimator.
 * onActivityCreated registers the retry callback with the host activity and does the first
 * subscribeAll. onStart and onStop then subscribe and unsubscribe the main handler and the
 * attached handlers together. onDestroyView unsubscribes everything, forgets the handlers and
 * unbinds the view, so showContent and showProgress do nothing once the view is gone.
 */
package com.SelraTia.deals.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.error.ErrorHandler;
import com.SelraTia.deals.ui.base.error.view.ErrorView;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;

import java.util.LinkedHashSet;
import java.util.Set;

import rx.Subscription;

/**
 * Base of the app's fragments. The subclass view (createView) sits in a ViewAnimator behind a
 * progress page; showContent/showProgress switch between the two. The fragment's own subscription
 * (onSubscribe) and the handlers attached with attach(..) are subscribed once the activity is
 * created, again on every start unless setSkipResubscriber(true), and dropped with the view. The
 * activity's error view retries this fragment unless setSkipRetryExecutor(true).
 */
public abstract class BaseFragment extends Fragment implements SingleSubscriptionHandler.Subscriber {

    /**
     * Page indices in the animator: the base layout supplies the progress page at 0, and
     * onCreateView inserts the content at 1.
     */
    private static final int PROGRESS_PAGE = 0;
    private static final int CONTENT_PAGE = 1;

    /**
     * Set by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset in onDestroyView,
     * which is why the show methods check for null.
     */
    @InjectView(R.id.base_fragment_view_animator)
    ViewAnimator viewAnimator;

    /**
     * This fragment, for the anonymous callbacks of subclasses (e.g. to remove it).
     */
    protected final BaseFragment instance = this;

    /**
     * Handler for this fragment's own subscription, with this fragment as its Subscriber.
     */
    private final SingleSubscriptionHandler mainSubscriptionHandler = new SingleSubscriptionHandler(this);
    /**
     * Keeps attach order for subscribing and drops repeated attaches of the same handler.
     */
    private final Set<SingleSubscriptionHandler> handlers = new LinkedHashSet<>();
    /**
     * Read in onStart and onStop, and in onActivityCreated for the retry hook; set these before
     * those callbacks run.
     */
    private boolean skipResubscriber;
    private boolean skipRetryExecutor;

    /**
     * The fragment's content view, placed in the view animator.
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection happens on attach, before any view exists, so injected fields can already be
        // used in createView.
        BaseActivity.get(activity).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment, container, false);
        ViewAnimator animator = (ViewAnimator) view.findViewById(R.id.base_fragment_view_animator);
        // The animator is passed as the parent so the content's layout params are built for it; it
        // is only attached in the next line.
        View content = createView(inflater, animator, savedInstanceState);
        // Index 1 is valid only because the base layout's animator already holds the progress page
        // as its first child.
        animator.addView(content, CONTENT_PAGE);
        // Binding happens after the content is added, on the whole returned view.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retry from the activity's error view re-runs refreshAll, which resubscribes this
        // fragment and every attached handler.
        if (!skipRetryExecutor) {
            BaseActivity.get(getActivity()).setRetryExecutor(new ErrorView.RetryExecutor() {
                @Override
                public void retry() {
                    refreshAll();
                }
            });
        }
        // The first subscription pass. Unless skipResubscriber is set, onStart, which follows,
        // calls subscribeAll again; with it set, this and refreshAll are the only passes until the
        // view is destroyed.
        subscribeAll();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!skipResubscriber) {
            subscribeAll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // With skipResubscriber set, subscriptions keep running while stopped and end only in
        // onDestroyView.
        if (!skipResubscriber) {
            unsubscribeAll();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Always runs, whatever skipResubscriber is, so no subscription outlives the view.
        unsubscribeAll();
        // Handlers are attached again with the next view.
        handlers.clear();
        ButterKnife.reset(this);
    }

    /**
     * Without a subscription of its own the fragment just shows its content.
     */
    @Override
    public Subscription onSubscribe() {
        // Returning null gives the handler no subscription to hold; subclasses that load data
        // override this.
        showContent();
        return null;
    }

    /**
     * Adds a handler that lives with this view: subscribed and unsubscribed together with the
     * fragment's own one.
     */
    protected void attach(SingleSubscriptionHandler handler) {
        // A handler attached before onActivityCreated is subscribed in the first pass. One
        // attached later is subscribed only at the next onStart or refreshAll.
        handlers.add(handler);
    }

    /**
     * Subscribes the fragment and every attached handler again.
     */
    public void refreshAll() {
        mainSubscriptionHandler.resubscribe();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.resubscribe();
        }
    }

    private void subscribeAll() {
        mainSubscriptionHandler.subscribe();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.subscribe();
        }
    }

    private void unsubscribeAll() {
        mainSubscriptionHandler.unsubscribe();
        for (SingleSubscriptionHandler handler : handlers) {
            handler.unsubscribe();
        }
    }

    public void setSkipResubscriber(boolean skipResubscriber) {
        this.skipResubscriber = skipResubscriber;
    }

    public void setSkipRetryExecutor(boolean skipRetryExecutor) {
        this.skipRetryExecutor = skipRetryExecutor;
    }

    public ErrorHandler getErrorHandler() {
        // Needs an attached activity; before onAttach or after detach getActivity is null.
        return BaseActivity.get(getActivity()).getErrorHandler();
    }

    public ViewAnimator getViewAnimator() {
        return viewAnimator;
    }

    public void showContent() {
        // A call with the page already shown is skipped, so repeated calls don't replay the
        // animator's transition.
        if (viewAnimator != null && viewAnimator.getDisplayedChild() != CONTENT_PAGE) {
            viewAnimator.setDisplayedChild(CONTENT_PAGE);
        }
    }

    public void showProgress() {
        if (viewAnimator != null && viewAnimator.getDisplayedChild() != PROGRESS_PAGE) {
            viewAnimator.setDisplayedChild(PROGRESS_PAGE);
        }
    }
}
