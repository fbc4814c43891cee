/*
 * Lets the dagger graph build ProductPhotoProviderImpl. With a no-argument constructor nothing is
 * requested from the linker, and get() creates a new instance on each call because the binding is
 * not a singleton.
 */
package com.SelraTia.deals.data.logic.price.photo;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.price.photo.ProductPhotoProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class ProductPhotoProviderImpl$$InjectAdapter extends Binding<ProductPhotoProviderImpl>
  implements Provider<ProductPhotoProviderImpl> {

  public ProductPhotoProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.price.photo.ProductPhotoProviderImpl", "members/com.SelraTia.deals.data.logic.price.photo.ProductPhotoProviderImpl", false, ProductPhotoProviderImpl.class);
  }

  @Override
  public ProductPhotoProviderImpl get() {
    ProductPhotoProviderImpl result = new ProductPhotoProviderImpl();
    return result;
  }

}
