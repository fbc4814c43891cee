/*
 * Dagger binding for CategoryStructureProviderImpl that needs no dependencies or field injection.
 * get() simply calls the no-argument constructor, and false in the super call means each get()
 * returns a new instance.
 */
package com.SelraTia.deals.data.logic.categories;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CategoryStructureProviderImpl$$InjectAdapter extends Binding<CategoryStructureProviderImpl> implements Provider<CategoryStructureProviderImpl> {

  public CategoryStructureProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.categories.CategoryStructureProviderImpl", "members/com.SelraTia.deals.data.logic.categories.CategoryStructureProviderImpl", false, CategoryStructureProviderImpl.class);
  }

  @Override
  public CategoryStructureProviderImpl get() {
    CategoryStructureProviderImpl result = new CategoryStructureProviderImpl();
    return result;
  }
}
