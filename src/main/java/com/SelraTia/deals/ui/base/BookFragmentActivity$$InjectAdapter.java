package com.SelraTia.deals.ui.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.base.BookFragmentActivity
 */
public final class BookFragmentActivity$$InjectAdapter extends Binding<BookFragmentActivity> implements MembersInjector<BookFragmentActivity> {
  private Binding<BaseActivity> supertype;

  public BookFragmentActivity$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.ui.base.BookFragmentActivity", false, BookFragmentActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", BookFragmentActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(final BookFragmentActivity object) {
    supertype.injectMembers(object);
  }
}
