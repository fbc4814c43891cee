package com.SelraTia.deals.data.logic.user.saves;

import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link SavesProviderImpl}.  Note that this implementation is a
 * {@link Provider}; this means that every time you inject a new instance of {@link
 * SavesProviderImpl} will be created.
 */
public final class SavesProviderImpl$$InjectAdapter extends Binding<SavesProviderImpl>
    implements Provider<SavesProviderImpl> {
  /**
   * Set by attach. get dereferences it, so attach must run first.
   */
  private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

  public SavesProviderImpl$$InjectAdapter() {
    super("com.SelraTia.deals.data.logic.user.saves.SavesProviderImpl",
        "members/com.SelraTia.deals.data.logic.user.saves.SavesProviderImpl", false,
        SavesProviderImpl.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Asks the linker for the SharedPreferencesProvider binding and records this class as the
    // requester.
    sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding(
        "com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider",
        SavesProviderImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Listed as a dependency of get, so the linker resolves it before any instance is built.
    getBindings.add(sharedPreferencesProvider);
  }

  @Override public SavesProviderImpl get() {
    // Builds a new SavesProviderImpl per call, and each one re-reads the stored saves in its
    // constructor.
    SavesProviderImpl result = new SavesProviderImpl(sharedPreferencesProvider.get());
    return result;
  }
}
