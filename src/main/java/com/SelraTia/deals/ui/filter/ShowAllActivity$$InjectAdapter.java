package com.SelraTia.deals.ui.filter;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.filter.ShowAllActivity
 */
public final class ShowAllActivity$$InjectAdapter extends Binding<ShowAllActivity> implements Provider<ShowAllActivity>, MembersInjector<ShowAllActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public ShowAllActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.filter.ShowAllActivity", "members/com.SelraTia.deals.ui.filter.ShowAllActivity", false, ShowAllActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", ShowAllActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ShowAllActivity get() {
    ShowAllActivity result = new ShowAllActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final ShowAllActivity object) {
    supertype.injectMembers(object);
  }
}
