/*
 * Keeps at most one Subscription obtained from the nested Subscriber callback. subscribe does
 * nothing while one is held, unsubscribe releases and forgets it, and resubscribe does both in
 * turn to get a fresh one.
 */
package com.SelraTia.deals.ui.base.rx;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class SingleSubscriptionHandler {

  private final Subscriber subscriber;
  private Subscription subscription;

  public SingleSubscriptionHandler(@NotNull Subscriber subscriber) {
    this.subscriber = subscriber;
  }

  public void subscribe() {
    if (this.subscription == null) {
      this.subscription = subscriber.onSubscribe();
    }
  }

  public void unsubscribe() {
    if (this.subscription != null) {
      this.subscription.unsubscribe();
      this.subscription = null;
    }
  }

  public void resubscribe() {
    unsubscribe();
    subscribe();
  }

  public interface Subscriber {
    public abstract Subscription onSubscribe();
  }

}
