/*
 * Registers AndroidModule's fourteen provider methods with Dagger's runtime graph, one binding
 * object per supplied Android service or value. getBindings gives the same module instance to
 * every adapter, and each adapter is keyed by the fully qualified name of the type it supplies.
 * The linker then calls each adapter's attach, which looks up the Context binding they all need.
 * getDependencies reports that Context for graph validation, and get resolves the Context and
 * passes it to the matching module method. Because attach fills the context field, it has to run
 * before get or getDependencies.
 */
package com.SelraTia.deals.modules;

import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Carries the module's metadata to Dagger and builds its bindings; it keeps no per-graph state
 * beyond the three constant arrays.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  /**
   * Empty because the module declares no entry-point types of its own, matching injects = {} on
   * AndroidModule.
   */
  private static final String[] INJECTS = {

  };

  /**
   * No classes receive static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * No other modules are pulled in, so the Context that every adapter needs must be bound by some
   * other module in the same graph.
   */
  private static final Class<?>[] INCLUDES = {
     
  };

  public AndroidModule$$ModuleAdapter() {
    // The two trailing flags, false then true, mirror complete = false and library = true on
    // AndroidModule. The false before INCLUDES means these bindings do not override others with
    // the same key.
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph needs an AndroidModule but was given none; the module has no fields, so a
   * fresh instance behaves like any other.
   */
  @Override public AndroidModule newModule() {
    return new AndroidModule();
  }

  /**
   * Adds fourteen provides bindings to map, each keyed by the type name the linker will later look
   * up. For example, a request for WifiManager resolves through the key
   * "android.net.wifi.WifiManager" to ProvideWifiManagerProvidesAdapter. All adapters share the
   * module passed in, so every get() call lands on that one instance.
   */
  @Override public void getBindings(BindingsGroup map, AndroidModule module) {
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideDefaultSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.PackageInfo", new ProvidePackageInfoProvidesAdapter(module));
    map.contributeProvidesBinding("android.telephony.TelephonyManager", new ProvideTelephonyManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.inputmethod.InputMethodManager", new ProvideInputMethodManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.ApplicationInfo", new ProvideApplicationInfoProvidesAdapter(module));
    map.contributeProvidesBinding("android.accounts.AccountManager", new ProvideAccountManagerProvidesAdapter(module));
    // Keyed on a core Java type rather than an Android one, so any ClassLoader injected from this
    // graph is the one returned by the bound Context.
    map.contributeProvidesBinding("java.lang.ClassLoader", new ProvideClassLoaderProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.NotificationManager", new ProvideNotificationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.PackageManager", new ProvidePackageManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.AlarmManager", new ProvideAlarmManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.location.LocationManager", new ProvideLocationManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.wifi.WifiManager", new ProvideWifiManagerProvidesAdapter(module));
    // The only binding whose type comes from outside the Android and Java platforms; its get()
    // builds a new recorder on each call.
    map.contributeProvidesBinding("com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder", new ProvideKinesisRecorderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SharedPreferences>} with a constructor that takes is used to provide
   * {@code SharedPreferences}.
   */
  public static final class ProvideDefaultSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    /**
     * Module instance that get() forwards to; it is fixed at construction and shared with the
     * other adapters built in the same getBindings call.
     */
    private final AndroidModule module;
    /**
     * Null until attach runs; afterwards it holds whatever binding the graph supplies for Context.
     */
    private Binding<Context> context;

    public ProvideDefaultSharedPreferencesProvidesAdapter(AndroidModule module) {
      // The false argument marks the binding as not a singleton, so every get() calls the provider
      // method again instead of reusing an earlier result. The last two strings identify the
      // backing module method.
      super("android.content.SharedPreferences", false, "com.SelraTia.deals.modules.AndroidModule", "provideDefaultSharedPreferences");
      this.module = module;
      // Marks the binding as coming from a library module, so graph validation does not report it
      // when nothing in the graph consumes SharedPreferences.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up Context by its fully qualified name, naming AndroidModule as the requester and
      // loading through this adapter's class loader. The cast is unchecked and relies on the key
      // naming Context.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports Context as the sole dependency so the graph can check that it is bound.
      // injectMembersBindings is left untouched because this binding injects no members.
      getBindings.add(context);
    }

    @Override
    public SharedPreferences get() {
      // Resolves Context on every call and passes it to provideDefaultSharedPreferences, which
      // returns the default preferences for that Context.
      return module.provideDefaultSharedPreferences(context.get());
    }
  }

  /**
   * A {@code Binding<PackageInfo>} with a constructor that takes is used to provide
   * {@code PackageInfo}.
   */
  public static final class ProvidePackageInfoProvidesAdapter extends ProvidesBinding<PackageInfo>
      implements Provider<PackageInfo> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvidePackageInfoProvidesAdapter(AndroidModule module) {
      // Differs from the SharedPreferences adapter only in the key and method named. The
      // non-singleton flag means package info is read afresh on each request.
      super("android.content.pm.PackageInfo", false, "com.SelraTia.deals.modules.AndroidModule", "providePackageInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same Context key as every adapter in this file, so all fourteen depend on one
      // upstream binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PackageInfo get() {
      // providePackageInfo turns a NameNotFoundException into a RuntimeException, so this call can
      // throw unchecked even though get declares nothing.
      return module.providePackageInfo(context.get());
    }
  }

  /**
   * A {@code Binding<TelephonyManager>} with a constructor that takes is used to provide
   * {@code TelephonyManager}.
   */
  public static final class ProvideTelephonyManagerProvidesAdapter extends ProvidesBinding<TelephonyManager>
      implements Provider<TelephonyManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideTelephonyManagerProvidesAdapter(AndroidModule module) {
      super("android.telephony.TelephonyManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideTelephonyManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is not bound anywhere in AndroidModule, which is why the module is marked
      // incomplete; another module in the graph must supply it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // For example, in a graph that binds Context, this adds exactly one entry, that Context
      // binding, to getBindings.
      getBindings.add(context);
    }

    @Override
    public TelephonyManager get() {
      // provideTelephonyManager goes through the module's generic getSystemService helper, with T
      // inferred as TelephonyManager from its return type.
      return module.provideTelephonyManager(context.get());
    }
  }

  /**
   * A {@code Binding<ConnectivityManager>} with a constructor that takes is used to provide
   * {@code ConnectivityManager}.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager>
      implements Provider<ConnectivityManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideConnectivityManagerProvidesAdapter(AndroidModule module) {
      super("android.net.ConnectivityManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideConnectivityManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // attach must run before get: until then context is null, and get() would throw a
      // NullPointerException.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ConnectivityManager get() {
      // Looks up CONNECTIVITY_SERVICE through the same helper. The returned Object is checked as a
      // ConnectivityManager only where provideConnectivityManager returns it.
      return module.provideConnectivityManager(context.get());
    }
  }

  /**
   * A {@code Binding<InputMethodManager>} with a constructor that takes is used to provide
   * {@code InputMethodManager}.
   */
  public static final class ProvideInputMethodManagerProvidesAdapter extends ProvidesBinding<InputMethodManager>
      implements Provider<InputMethodManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideInputMethodManagerProvidesAdapter(AndroidModule module) {
      super("android.view.inputmethod.InputMethodManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideInputMethodManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public InputMethodManager get() {
      // Unlike most system services here, provideInputMethodManager casts getSystemService's
      // result directly rather than using the generic helper; the result is still an
      // InputMethodManager.
      return module.provideInputMethodManager(context.get());
    }
  }

  /**
   * A {@code Binding<ApplicationInfo>} with a constructor that takes is used to provide
   * {@code ApplicationInfo}.
   */
  public static final class ProvideApplicationInfoProvidesAdapter extends ProvidesBinding<ApplicationInfo>
      implements Provider<ApplicationInfo> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideApplicationInfoProvidesAdapter(AndroidModule module) {
      super("android.content.pm.ApplicationInfo", false, "com.SelraTia.deals.modules.AndroidModule", "provideApplicationInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ApplicationInfo get() {
      // Returns the Context's own ApplicationInfo directly, without going through PackageManager
      // as providePackageInfo does.
      return module.provideApplicationInfo(context.get());
    }
  }

  /**
   * A {@code Binding<AccountManager>} with a constructor that takes is used to provide
   * {@code AccountManager}.
   */
  public static final class ProvideAccountManagerProvidesAdapter extends ProvidesBinding<AccountManager>
      implements Provider<AccountManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideAccountManagerProvidesAdapter(AndroidModule module) {
      super("android.accounts.AccountManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideAccountManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AccountManager get() {
      // provideAccountManager obtains the manager with AccountManager.get(context) rather than
      // through getSystemService.
      return module.provideAccountManager(context.get());
    }
  }

  /**
   * A {@code Binding<ClassLoader>} with a constructor that takes is used to provide
   * {@code ClassLoader}.
   */
  public static final class ProvideClassLoaderProvidesAdapter extends ProvidesBinding<ClassLoader>
      implements Provider<ClassLoader> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideClassLoaderProvidesAdapter(AndroidModule module) {
      super("java.lang.ClassLoader", false, "com.SelraTia.deals.modules.AndroidModule", "provideClassLoader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // getClass().getClassLoader() here is the loader of this adapter class, not the Context's
      // loader that get() supplies.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public ClassLoader get() {
      // Supplies context.getClassLoader(), looked up again on each call because the binding is not
      // a singleton.
      return module.provideClassLoader(context.get());
    }
  }

  /**
   * A {@code Binding<NotificationManager>} with a constructor that takes is used to provide
   * {@code NotificationManager}.
   */
  public static final class ProvideNotificationManagerProvidesAdapter extends ProvidesBinding<NotificationManager>
      implements Provider<NotificationManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideNotificationManagerProvidesAdapter(AndroidModule module) {
      super("android.app.NotificationManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideNotificationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public NotificationManager get() {
      // Looks up NOTIFICATION_SERVICE through the generic helper, with a new lookup per request.
      return module.provideNotificationManager(context.get());
    }
  }

  /**
   * A {@code Binding<PackageManager>} with a constructor that takes is used to provide
   * {@code PackageManager}.
   */
  public static final class ProvidePackageManagerProvidesAdapter extends ProvidesBinding<PackageManager>
      implements Provider<PackageManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvidePackageManagerProvidesAdapter(AndroidModule module) {
      super("android.content.pm.PackageManager", false, "com.SelraTia.deals.modules.AndroidModule", "providePackageManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PackageManager get() {
      // Returns context.getPackageManager(), the same source that providePackageInfo queries.
      return module.providePackageManager(context.get());
    }
  }

  /**
   * A {@code Binding<AlarmManager>} with a constructor that takes is used to provide
   * {@code AlarmManager}.
   */
  public static final class ProvideAlarmManagerProvidesAdapter extends ProvidesBinding<AlarmManager>
      implements Provider<AlarmManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideAlarmManagerProvidesAdapter(AndroidModule module) {
      super("android.app.AlarmManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideAlarmManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AlarmManager get() {
      // Looks up ALARM_SERVICE through the generic helper.
      return module.provideAlarmManager(context.get());
    }
  }

  /**
   * A {@code Binding<LocationManager>} with a constructor that takes is used to provide
   * {@code LocationManager}.
   */
  public static final class ProvideLocationManagerProvidesAdapter extends ProvidesBinding<LocationManager>
      implements Provider<LocationManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideLocationManagerProvidesAdapter(AndroidModule module) {
      super("android.location.LocationManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideLocationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public LocationManager get() {
      // Looks up LOCATION_SERVICE through the generic helper.
      return module.provideLocationManager(context.get());
    }
  }

  /**
   * A {@code Binding<WifiManager>} with a constructor that takes is used to provide
   * {@code WifiManager}.
   */
  public static final class ProvideWifiManagerProvidesAdapter extends ProvidesBinding<WifiManager>
  implements Provider<WifiManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideWifiManagerProvidesAdapter(AndroidModule module) {
      super("android.net.wifi.WifiManager", false, "com.SelraTia.deals.modules.AndroidModule", "provideWifiManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    /**
     * Like every adapter here, this one depends only on Context; WifiManager needs nothing else
     * from the graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public WifiManager get() {
      // Looks up WIFI_SERVICE through the generic helper on whatever Context the graph binds.
      return module.provideWifiManager(context.get());
    }
  }

  /**
   * A {@code Binding<KinesisRecorder>} with a constructor that takes is used to provide
   * {@code KinesisRecorder}.
   */
  public static final class ProvideKinesisRecorderProvidesAdapter extends ProvidesBinding<KinesisRecorder>
  implements Provider<KinesisRecorder> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideKinesisRecorderProvidesAdapter(AndroidModule module) {
      // Not a singleton, so each injection of KinesisRecorder receives its own recorder instance.
      super("com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder", false, "com.SelraTia.deals.modules.AndroidModule", "provideKinesisRecorder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only Context is reported, even though the provider also uses AWS classes, because those
      // objects are built inside the method rather than injected.
      getBindings.add(context);
    }

    @Override
    public KinesisRecorder get() {
      // Each call builds a new CognitoCachingCredentialsProvider and a new KinesisRecorder that
      // stores records under the app-private directory msp_app.
      return module.provideKinesisRecorder(context.get());
    }
  }
}
