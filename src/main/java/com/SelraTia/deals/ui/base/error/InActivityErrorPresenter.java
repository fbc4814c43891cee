/*
 * Shows the activity's error view as the retry prompt, finding it by id in the given activity's
 * layout.
 */
package com.SelraTia.deals.ui.base.error;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor;
import com.SelraTia.deals.ui.base.error.view.ErrorView;

/**
 * Performs error prompt in the activity.
 */
public class InActivityErrorPresenter implements RetryErrorProcessor.RetryPromptPresenter {

    private BaseActivity baseActivity;

    public InActivityErrorPresenter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void displayRetryPrompt(Throwable throwable) {
        final ErrorView errorView = ButterKnife.findById(baseActivity, R.id.error_view);
        // A layout without an error view gets no prompt; the throwable itself is not used.
        if (errorView != null) {
            // Posting defers show() to the view's message queue, so it runs on the UI thread even
            // when the error arrives on another thread.
            errorView.post(new Runnable() {
                @Override
                public void run() {
                    errorView.show();
                }
            });
        }
    }
}
