/*
 * Dagger binding that builds ActionBarHandler through its injected constructor. attach looks up
 * the ActionBar and Context bindings, and getDependencies lists them as get-time dependencies
 * because they are constructor arguments. get creates a new handler from their current values on
 * each call, since the binding is not a singleton.
 */
package com.SelraTia.deals.ui.base;

import android.content.Context;
import android.support.v7.app.ActionBar;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ActionBarHandler$$InjectAdapter extends Binding<ActionBarHandler> implements Provider<ActionBarHandler> {
  private Binding<ActionBar> actionBar;
  private Binding<Context> context;

  public ActionBarHandler$$InjectAdapter() {
    super("com.SelraTia.deals.ui.base.ActionBarHandler", "members/com.SelraTia.deals.ui.base.ActionBarHandler", false, ActionBarHandler.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBar = (Binding<ActionBar>)linker.requestBinding("android.support.v7.app.ActionBar", ActionBarHandler.class, getClass().getClassLoader());
    context = (Binding<Context>)linker.requestBinding("android.content.Context", ActionBarHandler.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(actionBar);
    getBindings.add(context);
  }

  @Override
  public ActionBarHandler get() {
    // Arguments are passed in the constructor's order, ActionBar first and then Context.
    ActionBarHandler result = new ActionBarHandler(actionBar.get(), context.get());
    return result;
  }

}
