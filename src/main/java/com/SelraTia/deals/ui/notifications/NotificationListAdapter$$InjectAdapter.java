package com.SelraTia.deals.ui.notifications;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class to inject dependencies in the {@link dagger.ObjectGraph ObjectGraph}.
 */
public final class NotificationListAdapter$$InjectAdapter extends Binding<NotificationListAdapter>
    implements MembersInjector<NotificationListAdapter> {
  private Binding<Gson> gson;

  /** Creates a binding for the MembersInjector<T>. */
  public NotificationListAdapter$$InjectAdapter() {
    // Members-only binding. It fills gson on an adapter built elsewhere and never constructs one.
    super(null, "members/com.SelraTia.deals.ui.notifications.NotificationListAdapter", false,
        NotificationListAdapter.class);
  }

  /** Links MembersInjector dependencies in the ObjectGraph. */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key has no qualifier, so the graph must provide a plain Gson binding.
    this.gson = (Binding<Gson>)
        linker.requestBinding("com.google.gson.Gson", NotificationListAdapter.class,
            getClass().getClassLoader());
  }

  /** Adds the injected dependencies . */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(gson);
  }

  /** Injects any member fields annotated with the dependencies. */
  @Override public void injectMembers(NotificationListAdapter object) {
    // Resolved at each injection. The adapter keeps the instance handed out then.
    object.gson = gson.get();
  }
}
