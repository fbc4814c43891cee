package com.SelraTia.deals.data.model;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link Blur}.  Note that this implementation is a
 * {@link Provider}; this means that every time you inject a new instance of {@link
 * Blur} will be created.
 */
public final class Blur$$InjectAdapter extends Binding<Blur> implements Provider<Blur> {
  public Blur$$InjectAdapter() {
    super("com.SelraTia.deals.data.model.Blur", "members/com.SelraTia.deals.data.model.Blur",
        false, Blur.class);
  }

  /**
   * Returns a new Blur on each call, so a flag set on one injected instance does not reach the
   * others.
   */
  @Override public Blur get() {
    Blur result = new Blur();
    return result;
  }
}
