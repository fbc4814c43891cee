/*
 * Routes an error, delivered as an RxJava Action1, to the first processor that accepts it, logging
 * it and reporting it to Crashlytics before that processor handles it.
 */
package com.SelraTia.deals.ui.base.error;

import com.SelraTia.deals.ui.base.error.processor.ErrorProcessor;
import com.SelraTia.deals.ui.base.error.processor.MessageErrorProcessor;
import com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor;
import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

public class ErrorHandler implements Action1<Throwable>{

    private final ErrorProcessor[] errorProcessors;

    @Inject
    public ErrorHandler(MessageErrorProcessor messageErrorProcessor, RetryErrorProcessor retryErrorProcessor) {
        // Order matters: the retry processor accepts every throwable, so the message processor
        // must come first or it would never be reached.
        errorProcessors = new ErrorProcessor[] {
            messageErrorProcessor,
            retryErrorProcessor
        };
    }

    @Override
    public void call(Throwable throwable) {
        for (ErrorProcessor errorProcessor : errorProcessors) {
            if (errorProcessor.canProcess(throwable)) {
                Timber.e(throwable, "Error handled by " + errorProcessor + ". Error msg: " + throwable.getMessage());

                // Report the handled exception to crash monitoring.
                Crashlytics.logException(throwable);

                errorProcessor.process(throwable);
                // Returning here stops any later processor from handling the same error too.
                return;
            }
        }

        Timber.e(throwable, "No handler for exception");
        // Wraps the throwable so an error no processor accepted is rethrown unchecked from call.
        throw new RuntimeException(throwable);
    }
}
