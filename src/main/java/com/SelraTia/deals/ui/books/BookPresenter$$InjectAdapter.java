package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider;
import com.SelraTia.deals.data.model.Blur;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members
 * of {@link com.SelraTia.deals.ui.books.BookPresenter}.
 */
public final class BookPresenter$$InjectAdapter extends Binding<BookPresenter>
                                  implements MembersInjector<BookPresenter> {

    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<SharedPreferencesProvider> sharedPreferencesProvider;
    private Binding<Blur> blur;
    private Binding<Bus> bus;

    /** Constructor of the adapter. */
    public BookPresenter$$InjectAdapter() {
        // The provide key is null, so this binding only injects members. BookPresenter is built by
        // its own constructor and injected through the hosting activity.
        super(null, "members/com.SelraTia.deals.ui.books.BookPresenter", false, BookPresenter.class);
    }

    /**
     * Links all project specific dependencies for the injection with Dagger.
     *
     * @param linker The linker that is used to resolve all dependencies.
     */
    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each field is resolved by its type's key, with BookPresenter.class reported as requiring
        // it.
        analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", BookPresenter.class, getClass().getClassLoader());
        sharedPreferencesProvider = (Binding<SharedPreferencesProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.prefs.SharedPreferencesProvider", BookPresenter.class, getClass().getClassLoader());
        blur = (Binding<Blur>)linker.requestBinding("com.SelraTia.deals.data.model.Blur", BookPresenter.class, getClass().getClassLoader());
        bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", BookPresenter.class, getClass().getClassLoader());
    }

    /**
     * Visits all direct and transitive dependencies that are needed for the injection with Dagger.
     *
     * @param getBindings A dependency visitor.
     * @param injectMembersBindings A dependency visitor.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(analyticsProvider);
        injectMembersBindings.add(sharedPreferencesProvider);
        injectMembersBindings.add(blur);
        // No supertype binding is listed because BookPresenter has no injected superclass.
        injectMembersBindings.add(bus);
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     *
     * @param object An instance of {@link com.SelraTia.deals.ui.books.BookPresenter}.
     */
    @Override
    public void injectMembers(BookPresenter object) {
        // All four fields are assigned here. The constructor relies on bus being set before it
        // registers.
        object.analyticsProvider = analyticsProvider.get();
        object.sharedPreferencesProvider = sharedPreferencesProvider.get();
        object.blur = blur.get();
        object.bus = bus.get();
    }

}
