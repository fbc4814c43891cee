package com.SelraTia.deals.ui.filter;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.filter.FilterActivity
 */
public final class FilterActivity$$InjectAdapter extends Binding<FilterActivity> implements Provider<FilterActivity>, MembersInjector<FilterActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public FilterActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.filter.FilterActivity", "members/com.SelraTia.deals.ui.filter.FilterActivity", false, FilterActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", FilterActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public FilterActivity get() {
    FilterActivity result = new FilterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final FilterActivity object) {
    supertype.injectMembers(object);
  }
}
