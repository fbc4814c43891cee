package com.SelraTia.deals.data.logic.search.suggest;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link AutoSuggestProviderImpl}.  Note that this implementation is a
 * {@link Provider}; this means that every time you inject a new instance of {@link
 * AutoSuggestProviderImpl} will be created.
 */
public final class AutoSuggestProviderImpl$$InjectAdapter extends Binding<AutoSuggestProviderImpl>
    implements Provider<AutoSuggestProviderImpl> {
  public AutoSuggestProviderImpl$$InjectAdapter() {
    // The false flag marks this binding as not a singleton.
    super("com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProviderImpl",
        "members/com.SelraTia.deals.data.logic.search.suggest.AutoSuggestProviderImpl", false,
        AutoSuggestProviderImpl.class);
  }

  /**
   * Builds a fresh instance on every call, so a list set on one instance never reaches subscribers
   * of another.
   */
  @Override public AutoSuggestProviderImpl get() {
    AutoSuggestProviderImpl result = new AutoSuggestProviderImpl();
    return result;
  }
}
