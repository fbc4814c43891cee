/*
 * Lets Dagger's object graph create and inject NotificationActivity. The activity has no injected
 * fields of its own, so injection is only delegated to SingleFragmentActivity's members binding.
 * The linker must call attach to resolve that binding before getDependencies reports it and before
 * get or injectMembers can use it.
 */
package com.SelraTia.deals.ui.notifications;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.notifications.NotificationActivity
 */
public final class NotificationActivity$$InjectAdapter extends Binding<NotificationActivity> implements Provider<NotificationActivity>, MembersInjector<NotificationActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public NotificationActivity$$InjectAdapter() {
    // Arguments are the provider key, the members key, false for not a singleton, and the class
    // recorded as requiring it.
    super("com.SelraTia.deals.ui.notifications.NotificationActivity", "members/com.SelraTia.deals.ui.notifications.NotificationActivity", false, NotificationActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // The members/ prefix asks for SingleFragmentActivity's field injector rather than a provider
    // of instances, and the trailing flags let that supertype have no injections of its own.
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", NotificationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public NotificationActivity get() {
    NotificationActivity result = new NotificationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final NotificationActivity object) {
    supertype.injectMembers(object);
  }
}
