/*
 * Connects SearchActivity to Dagger's object graph. attach asks the linker for the CategoryService
 * binding and for the members binding of SingleFragmentActivity, and getDependencies reports both
 * as member-injection dependencies. injectMembers fills the categoryService field and then hands
 * the same object to the superclass binding. get builds a new instance through the no-argument
 * constructor and injects it, so attach must have run before get or injectMembers.
 */
package com.SelraTia.deals.ui.search;

import com.SelraTia.deals.data.api.server.service.category.CategoryService;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SearchActivity$$InjectAdapter extends Binding<SearchActivity>
          implements Provider<SearchActivity>, MembersInjector<SearchActivity> {
  private Binding<CategoryService> categoryService;
  private Binding<SingleFragmentActivity> supertype;

  public SearchActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call returns a new
    // activity.
    super("com.SelraTia.deals.ui.search.SearchActivity", "members/com.SelraTia.deals.ui.search.SearchActivity", false,
        SearchActivity.class);
  }

  @Override public void attach(Linker linker) {
    categoryService = (Binding<CategoryService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.category.CategoryService",
        SearchActivity.class, getClass().getClassLoader());
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity",
        SearchActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(categoryService);
    injectMembersBindings.add(supertype);
  }

  @Override public SearchActivity get() {
    SearchActivity result = new SearchActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SearchActivity object) {
    object.categoryService = categoryService.get();
    supertype.injectMembers(object);
  }
}
