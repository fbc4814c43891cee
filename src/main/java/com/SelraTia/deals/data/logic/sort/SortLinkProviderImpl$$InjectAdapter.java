package com.SelraTia.deals.data.logic.sort;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link SortLinkProviderImpl}.  Note that this implementation is a
 * {@link Provider}; this means that every time you inject a new instance of {@link
 * SortLinkProviderImpl} will be created.
 */
public final class SortLinkProviderImpl$$InjectAdapter extends Binding<SortLinkProviderImpl>
    implements Provider<SortLinkProviderImpl> {
  public SortLinkProviderImpl$$InjectAdapter() {
    // The keys name this class for both provision and member injection; false means not a
    // singleton.
    super("com.SelraTia.deals.data.logic.sort.SortLinkProviderImpl",
        "members/com.SelraTia.deals.data.logic.sort.SortLinkProviderImpl", false,
        SortLinkProviderImpl.class);
  }

  /**
   * There are no dependencies, so each call just builds a new, empty provider.
   */
  @Override public SortLinkProviderImpl get() {
    SortLinkProviderImpl result = new SortLinkProviderImpl();
    return result;
  }
}
