/*
 * Dagger binding that supplies SpecsProviderImpl with nothing to inject. get() calls the
 * no-argument constructor and builds a new instance on each call.
 */
package com.SelraTia.deals.data.logic.description;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class SpecsProviderImpl$$InjectAdapter extends Binding<SpecsProviderImpl> implements Provider<SpecsProviderImpl> {

  public SpecsProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.description.SpecsProviderImpl", "members/com.SelraTia.deals.data.logic.description.SpecsProviderImpl", NOT_SINGLETON, SpecsProviderImpl.class);
  }

  @Override
  public SpecsProviderImpl get() {
    SpecsProviderImpl result = new SpecsProviderImpl();
    return result;
  }

}
