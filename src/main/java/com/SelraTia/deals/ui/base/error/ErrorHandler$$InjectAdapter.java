package com.SelraTia.deals.ui.base.error;

import com.SelraTia.deals.ui.base.error.processor.MessageErrorProcessor;
import com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ErrorHandler>} implementation which satisfies
 * Dagger's infrastructure requirements by injecting the constructor
 * annotated with {@code @Inject}.
 */
public final class ErrorHandler$$InjectAdapter extends Binding<ErrorHandler> implements Provider<ErrorHandler> {
  /**
   * Linked in attach and read in get, so attach must run before get.
   */
  private Binding<MessageErrorProcessor> messageErrorProcessor;
  private Binding<RetryErrorProcessor> retryErrorProcessor;

  public ErrorHandler$$InjectAdapter() {
    // The first key names the provided type and the second is the members-injection key. False
    // marks the binding as not singleton, so each get builds a new handler.
    super("com.SelraTia.deals.ui.base.error.ErrorHandler", "members/com.SelraTia.deals.ui.base.error.ErrorHandler", false, ErrorHandler.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // These keys must match the ones the graph registers for the two processors. A mismatch fails
    // at link time, not at compile time.
    messageErrorProcessor = (Binding<MessageErrorProcessor>) linker.requestBinding("com.SelraTia.deals.ui.base.error.processor.MessageErrorProcessor", ErrorHandler.class, getClass().getClassLoader());
    retryErrorProcessor = (Binding<RetryErrorProcessor>) linker.requestBinding("com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor", ErrorHandler.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(messageErrorProcessor);
    getBindings.add(retryErrorProcessor);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public ErrorHandler get() {
    // The processors come from their own bindings on every call, so the handler always holds the
    // ones the graph currently supplies.
    ErrorHandler result = new ErrorHandler(messageErrorProcessor.get(), retryErrorProcessor.get());
    return result;
  }
}
