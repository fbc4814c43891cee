/*
 * Fills ExpertReviewsItemView's injected field through Dagger members injection. attach looks up
 * the photo provider binding and the BaseView members binding, getDependencies reports both, and
 * injectMembers sets the field and then runs BaseView's injection. attach must run first, because
 * both binding fields are null until then.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ExpertReviewsItemView$$InjectAdapter extends Binding<ExpertReviewsItemView> implements MembersInjector<ExpertReviewsItemView> {
  private Binding<ProductPhotoProvider> productPhotoProvider;
  private Binding<BaseView> supertype;

  public ExpertReviewsItemView$$InjectAdapter() {
    // The null provide key means this adapter only injects members into an existing view and never
    // constructs one. The false flag marks it as not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.ExpertReviewsItemView", false, ExpertReviewsItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    productPhotoProvider = (Binding<ProductPhotoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider", ExpertReviewsItemView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", ExpertReviewsItemView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPhotoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ExpertReviewsItemView object) {
    object.productPhotoProvider = productPhotoProvider.get();
    // The supertype call injects BaseView's fields into the same object after this class's field
    // is set.
    supertype.injectMembers(object);
  }
}
