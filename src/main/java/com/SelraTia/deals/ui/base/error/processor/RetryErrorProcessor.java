/*
 * Catch-all error processor that logs the error and hands it to a RetryPromptPresenter, which
 * decides how the retry prompt is shown.
 */
package com.SelraTia.deals.ui.base.error.processor;

import javax.inject.Inject;

import timber.log.Timber;

public class RetryErrorProcessor implements ErrorProcessor {

    public interface RetryPromptPresenter {
        void displayRetryPrompt(Throwable throwable);
    }

    private final RetryPromptPresenter retryPromptPresenter;

    @Inject
    public RetryErrorProcessor(RetryPromptPresenter retryPromptPresenter) {
        this.retryPromptPresenter = retryPromptPresenter;
    }

    @Override
    public boolean canProcess(Throwable throwable) {
        // Accepts every throwable, so in ErrorHandler it must stay the last processor.
        return true;
    }

    @Override
    public void process(Throwable throwable) {
        Timber.e(throwable, "Error handled.");

        retryPromptPresenter.displayRetryPrompt(throwable);
    }
}
