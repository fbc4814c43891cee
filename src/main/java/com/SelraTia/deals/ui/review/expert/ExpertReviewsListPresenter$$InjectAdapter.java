package com.SelraTia.deals.ui.review.expert;

import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing com.SelraTia.deals.ui.review.expert.ExpertReviewsListPresenter's members.
 */
public final class ExpertReviewsListPresenter$$InjectAdapter extends Binding<ExpertReviewsListPresenter>
    implements MembersInjector<ExpertReviewsListPresenter> {
  private Binding<ProductPhotoProvider> productPhotoProvider;

  public ExpertReviewsListPresenter$$InjectAdapter() {
    // The null provision key means this binding only injects members. The presenter is built by
    // hand with a View.
    super(null, "members/com.SelraTia.deals.ui.review.expert.ExpertReviewsListPresenter", false, ExpertReviewsListPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    productPhotoProvider = (Binding<ProductPhotoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider", ExpertReviewsListPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The only dependency. There is no superclass binding because the presenter extends Object.
    injectMembersBindings.add(productPhotoProvider);
  }

  @Override
  public void injectMembers(ExpertReviewsListPresenter object) {
    // Called from the presenter's constructor through the activity's graph.
    object.productPhotoProvider = productPhotoProvider.get();
  }

}
