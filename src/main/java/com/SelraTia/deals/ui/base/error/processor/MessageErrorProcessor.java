/*
 * Claims MessageException errors and handles them only by logging; nothing is shown to the user.
 */
package com.SelraTia.deals.ui.base.error.processor;

import android.app.Activity;

import com.SelraTia.deals.data.api.MessageException;

import javax.inject.Inject;

import timber.log.Timber;

public class MessageErrorProcessor implements ErrorProcessor {

    private final Activity activity;

    @Inject
    public MessageErrorProcessor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canProcess(Throwable throwable) {
        // instanceof also matches subclasses and is false for a null throwable.
        return throwable instanceof MessageException;
    }

    @Override
    public void process(Throwable throwable) {
        Timber.e(throwable, "Error handled.");
    }
}
