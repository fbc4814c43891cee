/*
 * Dagger 1 adapter that describes SelraTiaModule to the object graph: the classes the module may
 * inject, the modules it includes, and one binding for its only provides method.
 * ObjectGraph.create uses it with the module instance that SelraTiaApp passes in. getBindings then
 * registers ProvideContextProvidesAdapter under the Context key, so every Context request in the
 * graph ends at that module's provideContext.
 */
package com.SelraTia.deals;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for SelraTiaModule.
 */
public final class SelraTiaModule$$ModuleAdapter extends ModuleAdapter<SelraTiaModule> {
  /**
   * Members-injection keys, one for each class in SelraTiaModule's injects list.
   */
  private static final String[] INJECTS = { "members/com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper", "members/com.SelraTia.deals.data.database.sqlite.ResponseCacheDatabaseHelper", "members/com.SelraTia.deals.ui.accessibility.PriceAlertDrawOverService", "members/com.SelraTia.deals.services.InstallReferrerReceiver", };
  /**
   * Empty because the module declares no static injections.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Loading SelraTiaModule brings DataModule (and through it ApiModule) and AndroidModule into the
   * graph.
   */
  private static final Class<?>[] INCLUDES = { com.SelraTia.deals.data.DataModule.class, com.SelraTia.deals.modules.AndroidModule.class, };

  /**
   * These arguments mirror the annotation: overrides false, complete true, library true.
   */
  public SelraTiaModule$$ModuleAdapter() {
    super(com.SelraTia.deals.SelraTiaModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  /**
   * SelraTiaModule has no no-argument constructor: the graph is always created with an instance
   * built by SelraTiaApp.
   */
  @Override public SelraTiaModule newModule() {
    throw new UnsupportedOperationException("SelraTiaModule needs the application: pass an instance");
  }

  @Override public void getBindings(BindingsGroup map, SelraTiaModule module) {
    // The key must be the type's full name so that @Inject Context fields and parameters resolve
    // to this binding; each call wraps the module instance it is given.
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
  }

  /**
   * A {@code
   *   @
   *   Provides} method for {@link com.SelraTia.deals.SelraTiaModule#provideContext()}.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    /**
     * The instance passed to getBindings; get delegates to it.
     */
    private final SelraTiaModule module;

    public ProvideContextProvidesAdapter(SelraTiaModule module) {
      // Singleton true to match @Singleton on provideContext.
      super("android.content.Context", true, "com.SelraTia.deals.SelraTiaModule", "provideContext");
      this.module = module;
      // Marks the binding as library, matching the module's library flag, so the graph accepts it
      // even when nothing in the graph uses it.
      setLibrary(true);
    }

    /**
     * provideContext takes no arguments, so nothing needs linking.
     */
    @Override public Context get() {
      // Because the binding is a singleton, the graph keeps the first result and calls this only
      // once.
      return module.provideContext();
    }
  }
}
