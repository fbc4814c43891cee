/*
 * Lets the dagger graph build ProductInfoProviderImpl. No dependencies are linked, and each get()
 * returns a fresh instance.
 */
package com.SelraTia.deals.data.logic.price.table;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.price.table.ProductInfoProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class ProductInfoProviderImpl$$InjectAdapter extends Binding<ProductInfoProviderImpl>
  implements Provider<ProductInfoProviderImpl> {

  public ProductInfoProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.price.table.ProductInfoProviderImpl", "members/com.SelraTia.deals.data.logic.price.table.ProductInfoProviderImpl", false, ProductInfoProviderImpl.class);
  }

  @Override
  public ProductInfoProviderImpl get() {
    ProductInfoProviderImpl result = new ProductInfoProviderImpl();
    return result;
  }

}
