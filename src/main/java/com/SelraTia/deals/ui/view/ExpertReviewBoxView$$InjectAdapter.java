/*
 * Fills ExpertReviewBoxView's injected field through Dagger members injection. attach looks up the
 * photo provider binding and the BaseView members binding, and getDependencies reports both to the
 * graph. injectMembers then sets the field and runs BaseView's own injection. attach must run
 * before injectMembers, because both binding fields stay null until then.
 */
package com.SelraTia.deals.ui.view;

import com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ExpertReviewBoxView$$InjectAdapter extends Binding<ExpertReviewBoxView> implements MembersInjector<ExpertReviewBoxView> {
  private Binding<ProductPhotoProvider> productPhotoProvider;
  private Binding<BaseView> supertype;

  public ExpertReviewBoxView$$InjectAdapter() {
    // The null provide key means this adapter never builds the view. It only fills fields of an
    // instance that already exists, and it is not a singleton.
    super(null, "members/com.SelraTia.deals.ui.view.ExpertReviewBoxView", false, ExpertReviewBoxView.class);
  }

  @Override
  public void attach(Linker linker) {
    productPhotoProvider = (Binding<ProductPhotoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProvider", ExpertReviewBoxView.class, getClass().getClassLoader());
    supertype = (Binding<BaseView>) linker.requestBinding("members/com.SelraTia.deals.ui.view.BaseView", ExpertReviewBoxView.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(productPhotoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ExpertReviewBoxView object) {
    object.productPhotoProvider = productPhotoProvider.get();
    // Delegating to the supertype binding lets BaseView inject its own fields into the same
    // object.
    supertype.injectMembers(object);
  }
}
