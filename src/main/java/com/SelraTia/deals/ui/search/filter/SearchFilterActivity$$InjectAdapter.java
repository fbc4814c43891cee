package com.SelraTia.deals.ui.search.filter;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.search.filter.SearchFilterActivity
 */
public final class SearchFilterActivity$$InjectAdapter extends Binding<SearchFilterActivity> implements Provider<SearchFilterActivity>, MembersInjector<SearchFilterActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public SearchFilterActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.search.filter.SearchFilterActivity", "members/com.SelraTia.deals.ui.search.filter.SearchFilterActivity", false, SearchFilterActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", SearchFilterActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchFilterActivity get() {
    SearchFilterActivity result = new SearchFilterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final SearchFilterActivity object) {
    supertype.injectMembers(object);
  }
}
