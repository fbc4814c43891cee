/*
 * Dagger binding that creates WebViewFragment instances and injects their fields. get uses the
 * no-argument constructor, then injectMembers sets the Otto Bus and hands over to the BaseFragment
 * members binding. attach must run before either of them, because it is what fills the bus and
 * supertype bindings. getDependencies lists both as members-injection dependencies.
 */
package com.SelraTia.deals.ui.webviews;

import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewFragment$$InjectAdapter extends Binding<WebViewFragment> implements Provider<WebViewFragment>, MembersInjector<WebViewFragment> {
  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public WebViewFragment$$InjectAdapter() {
    super("com.SelraTia.deals.ui.webviews.WebViewFragment", "members/com.SelraTia.deals.ui.webviews.WebViewFragment", false, WebViewFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WebViewFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", WebViewFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WebViewFragment get() {
    WebViewFragment result = new WebViewFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebViewFragment object) {
    object.bus = bus.get();
    // The BaseFragment binding runs after bus is set, and covers the fields the parent declares.
    supertype.injectMembers(object);
  }

}
