package com.SelraTia.deals.ui.accessibility;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PriceAlertDrawOverService>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Linking to dependencies ({@link #attach})
 * <li>Creating instances ({@link #get})
 * <li>Injecting members (via {@link #injectMembers})
 * </ul>
 */
public final class PriceAlertDrawOverService$$InjectAdapter extends Binding<PriceAlertDrawOverService>
        implements Provider<PriceAlertDrawOverService>, MembersInjector<PriceAlertDrawOverService> {
    /**
     * Null until attach() runs; get() and injectMembers() require attach first.
     */
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<KinesisRecorder> kinesisRecorder;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;

    public PriceAlertDrawOverService$$InjectAdapter() {
        super("com.SelraTia.deals.ui.accessibility.PriceAlertDrawOverService", "members/com.SelraTia.deals.ui.accessibility.PriceAlertDrawOverService", false, PriceAlertDrawOverService.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified class names and must match bindings provided by the object
        // graph.
        analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", PriceAlertDrawOverService.class, getClass().getClassLoader());
        kinesisRecorder = (Binding<KinesisRecorder>) linker.requestBinding("com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder", PriceAlertDrawOverService.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", PriceAlertDrawOverService.class, getClass().getClassLoader());
    }

    /**
     * Used internally gather the complete list of dependencies for this
     * binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The dependencies are field injections, so they go in the members set; the constructor
        // takes none.
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(kinesisRecorder);
        injectMembersBindings.add(sharedPreferencesProvider);
    }

    /**
     * Returns a new instance with its members injected.
     */
    @Override
    public PriceAlertDrawOverService get() {
        // Android creates services itself, so the service calls ObjectGraph.inject in onCreate
        // rather than using this.
        PriceAlertDrawOverService result = new PriceAlertDrawOverService();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the members of {@code object}.
     */
    @Override
    public void injectMembers(PriceAlertDrawOverService object) {
        // Each call pulls the current instance from the bound providers.
        object.analyticsProvider = analyticsProvider.get();
        object.kinesisRecorder = kinesisRecorder.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
    }
}
