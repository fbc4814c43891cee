/*
 * Dagger binding that builds VideoReviewsProviderImpl through its no-argument constructor. It
 * requests no other bindings from the linker.
 */
package com.SelraTia.deals.data.logic.reviews.video;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A ProvisionBinding.
 */
public final class VideoReviewsProviderImpl$$InjectAdapter extends Binding<VideoReviewsProviderImpl> implements Provider<VideoReviewsProviderImpl> {

  public VideoReviewsProviderImpl$$InjectAdapter() {
    // The false argument marks the binding as not singleton.
    super("com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProviderImpl", "members/com.SelraTia.deals.data.logic.reviews.video.VideoReviewsProviderImpl", false, VideoReviewsProviderImpl.class);
  }

  @Override
  public VideoReviewsProviderImpl get() {
    // Each call creates a separate provider and subject.
    return new VideoReviewsProviderImpl();
  }
}
