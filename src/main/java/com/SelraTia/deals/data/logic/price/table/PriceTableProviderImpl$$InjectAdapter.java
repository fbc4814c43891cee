/*
 * Lets the dagger graph build PriceTableProviderImpl. The constructor takes nothing, so no
 * bindings are linked, and each get() returns a new, separate provider.
 */
package com.SelraTia.deals.data.logic.price.table;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code com.SelraTia.deals.data.logic.price.table.PriceTableProviderImpl}.
 * Note: This class was generated. Do not modify.
 */
public final class PriceTableProviderImpl$$InjectAdapter extends Binding<PriceTableProviderImpl>
  implements Provider<PriceTableProviderImpl> {

  public PriceTableProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.price.table.PriceTableProviderImpl", "members/com.SelraTia.deals.data.logic.price.table.PriceTableProviderImpl", false, PriceTableProviderImpl.class);
  }

  @Override
  public PriceTableProviderImpl get() {
    PriceTableProviderImpl result = new PriceTableProviderImpl();
    return result;
  }

}
