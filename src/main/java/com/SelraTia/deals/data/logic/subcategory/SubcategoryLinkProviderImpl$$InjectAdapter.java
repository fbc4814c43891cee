package com.SelraTia.deals.data.logic.subcategory;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link SubcategoryLinkProviderImpl}.  Note that this implementation is a
 * {@link Provider}; this means that every time you inject a new instance of {@link
 * SubcategoryLinkProviderImpl} will be created.
 */
public final class SubcategoryLinkProviderImpl$$InjectAdapter
    extends Binding<SubcategoryLinkProviderImpl> implements Provider<SubcategoryLinkProviderImpl> {
  public SubcategoryLinkProviderImpl$$InjectAdapter() {
    // The false flag keeps this binding from being a singleton.
    super("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProviderImpl",
        "members/com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProviderImpl", false,
        SubcategoryLinkProviderImpl.class);
  }

  /**
   * Each call yields an independent instance, so links set through one are invisible to observers
   * of another.
   */
  @Override public SubcategoryLinkProviderImpl get() {
    SubcategoryLinkProviderImpl result = new SubcategoryLinkProviderImpl();
    return result;
  }
}
