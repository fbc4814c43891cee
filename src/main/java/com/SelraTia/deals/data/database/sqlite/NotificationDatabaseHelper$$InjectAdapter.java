package com.SelraTia.deals.data.database.sqlite;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A per-class injections. This replaces reflection with
 * generated code in common cases.
 */
public final class NotificationDatabaseHelper$$InjectAdapter extends Binding<NotificationDatabaseHelper> implements MembersInjector<NotificationDatabaseHelper> {
  private Binding<Bus> bus;

  public NotificationDatabaseHelper$$InjectAdapter() {
    super(null, "members/com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper", false, NotificationDatabaseHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") 
  @Override public void attach(Linker linker) {
    // The key must match the @Named("GlobalBus") qualifier on the field, or a different Bus
    // binding is linked.
    bus = (Binding<Bus>) linker.requestBinding("@javax.inject.Named(value=GlobalBus)/com.squareup.otto.Bus", NotificationDatabaseHelper.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override public void injectMembers(NotificationDatabaseHelper object) {
    // Assigns the package-private field directly, so the field cannot be made private without
    // breaking this adapter.
    object.bus = bus.get();
  }
}
