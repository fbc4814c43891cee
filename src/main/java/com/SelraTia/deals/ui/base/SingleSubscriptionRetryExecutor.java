package com.SelraTia.deals.ui.base;

import com.SelraTia.deals.ui.base.error.view.ErrorView;
import com.SelraTia.deals.ui.base.rx.SingleSubscriptionHandler;

/**
 * Retries by subscribing the handler again.
 */
public class SingleSubscriptionRetryExecutor implements ErrorView.RetryExecutor {

    private final SingleSubscriptionHandler subscriptionHandler;

    public SingleSubscriptionRetryExecutor(SingleSubscriptionHandler subscriptionHandler) {
        this.subscriptionHandler = subscriptionHandler;
    }

    @Override
    public void retry() {
        subscriptionHandler.resubscribe();
    }
}
