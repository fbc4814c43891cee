/*
 * Dagger binding for ExpertVideoReviewsContentProviderImpl. It has no dependencies, so there is no
 * attach step and get just calls the no-argument constructor. false marks the binding as not a
 * singleton, so each get builds an instance with its own subject.
 */
package com.SelraTia.deals.data.logic.reviews.content;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ExpertVideoReviewsContentProviderImpl$$InjectAdapter extends Binding<ExpertVideoReviewsContentProviderImpl> implements Provider<ExpertVideoReviewsContentProviderImpl> {

  public ExpertVideoReviewsContentProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProviderImpl", "members/com.SelraTia.deals.data.logic.reviews.content.ExpertVideoReviewsContentProviderImpl", false, ExpertVideoReviewsContentProviderImpl.class);
  }

  @Override
  public ExpertVideoReviewsContentProviderImpl get() {
    ExpertVideoReviewsContentProviderImpl result = new ExpertVideoReviewsContentProviderImpl();
    
    return result;
  }

}
