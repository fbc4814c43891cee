/*
 * Lets the dagger graph build OfflinePriceTableProviderImpl. The no-argument constructor needs
 * nothing from the linker, so get() just creates the instance.
 */
package com.SelraTia.deals.data.logic.price.table;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class OfflinePriceTableProviderImpl$$InjectAdapter extends Binding<OfflinePriceTableProviderImpl>
  implements Provider<OfflinePriceTableProviderImpl> {

  public OfflinePriceTableProviderImpl$$InjectAdapter() {
    // The false flag keeps this binding from caching, so separate get() calls give providers with
    // unrelated subjects.
    super("com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProviderImpl", "members/com.SelraTia.deals.data.logic.price.table.OfflinePriceTableProviderImpl", false, OfflinePriceTableProviderImpl.class);
  }

  @Override
  public OfflinePriceTableProviderImpl get() {
    OfflinePriceTableProviderImpl result = new OfflinePriceTableProviderImpl();
    return result;
  }

}
