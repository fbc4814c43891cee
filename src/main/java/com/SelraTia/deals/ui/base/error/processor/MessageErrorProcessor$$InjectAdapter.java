package com.SelraTia.deals.ui.base.error.processor;

import android.app.Activity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MessageErrorProcessor>} implementation which satisfies
 * Dagger's infrastructure requirements by injecting the constructor
 * annotated with {@code @Inject}.
 */
public final class MessageErrorProcessor$$InjectAdapter extends Binding<MessageErrorProcessor> implements Provider<MessageErrorProcessor> {
  /**
   * Linked in attach and read in get, so attach must run before get.
   */
  private Binding<Activity> activity;

  public MessageErrorProcessor$$InjectAdapter() {
    super("com.SelraTia.deals.ui.base.error.processor.MessageErrorProcessor", "members/com.SelraTia.deals.ui.base.error.processor.MessageErrorProcessor", false, MessageErrorProcessor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Requires an Activity binding in the graph this processor is linked into. Without one,
    // linking fails.
    activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", MessageErrorProcessor.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declaring the Activity binding lets the linker report a missing one before get is ever
    // called.
    getBindings.add(activity);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public MessageErrorProcessor get() {
    // Builds a new processor on each call, holding the Activity the graph currently supplies.
    MessageErrorProcessor result = new MessageErrorProcessor(activity.get());
    return result;
  }
}
