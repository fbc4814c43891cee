/*
 * Dagger binding that builds ExpertReviewsProviderImpl through its no-argument constructor. It
 * asks the linker for no other bindings.
 */
package com.SelraTia.deals.data.logic.reviews.expert;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A ProvisionBinding.
 */
public final class ExpertReviewsProviderImpl$$InjectAdapter extends Binding<ExpertReviewsProviderImpl> implements Provider<ExpertReviewsProviderImpl> {

  public ExpertReviewsProviderImpl$$InjectAdapter() {
    // The false argument marks the binding as not singleton.
    super("com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProviderImpl", "members/com.SelraTia.deals.data.logic.reviews.expert.ExpertReviewsProviderImpl", false, ExpertReviewsProviderImpl.class);
  }

  @Override
  public ExpertReviewsProviderImpl get() {
    // Each call returns a new provider, and with it a separate subject.
    return new ExpertReviewsProviderImpl();
  }
}
