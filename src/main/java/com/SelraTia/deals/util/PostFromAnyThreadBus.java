/*
 * Overrides only post, deciding on each call whether the current thread's looper is the main
 * looper.
 */
package com.SelraTia.deals.util;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Otto bus whose post() may be called from any thread: events posted off the main thread are
 * handed to the main thread and delivered there, in posting order. Registering stays on the main
 * thread, as with a plain Bus.
 */
public class PostFromAnyThreadBus extends Bus {

    /**
     * Bound to the main looper, so its runnables run on the main thread no matter which thread
     * created the bus.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public PostFromAnyThreadBus() {
        super();
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Handler messages run in the order they were queued, which keeps off-thread events in
            // order. The posting thread returns before delivery happens.
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    // The qualified super call reaches Bus.post directly rather than this
                    // override, which would check the thread again.
                    PostFromAnyThreadBus.super.post(event);
                }
            });
        }
    }
}
