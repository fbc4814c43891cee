package com.SelraTia.deals.ui.base.error.processor;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<RetryErrorProcessor>} implementation which satisfies
 * Dagger's infrastructure requirements by injecting the constructor
 * annotated with {@code @Inject}.
 */
public final class RetryErrorProcessor$$InjectAdapter extends Binding<RetryErrorProcessor> implements Provider<RetryErrorProcessor> {
  private Binding<RetryErrorProcessor.RetryPromptPresenter> retryPromptPresenter;

  public RetryErrorProcessor$$InjectAdapter() {
    super("com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor", "members/com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor", false, RetryErrorProcessor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The nested interface is keyed by its binary name with '$'. The graph must bind
    // RetryPromptPresenter under exactly this key.
    retryPromptPresenter = (Binding<RetryErrorProcessor.RetryPromptPresenter>) linker.requestBinding("com.SelraTia.deals.ui.base.error.processor.RetryErrorProcessor$RetryPromptPresenter", RetryErrorProcessor.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a dependency so linking fails early when no presenter is bound.
    getBindings.add(retryPromptPresenter);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public RetryErrorProcessor get() {
    // Builds a new processor on each call, wrapping the presenter the graph currently supplies.
    RetryErrorProcessor result = new RetryErrorProcessor(retryPromptPresenter.get());
    return result;
  }
}
