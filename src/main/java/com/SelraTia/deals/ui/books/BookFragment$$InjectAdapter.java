package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.api.server.service.books.info.BookInfoService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members
 * of {@link com.SelraTia.deals.ui.books.BookFragment}.
 */
public final class BookFragment$$InjectAdapter extends Binding<BookFragment>
                            implements Provider<BookFragment>, MembersInjector<BookFragment> {

    private Binding<BookInfoService> bookInfoService;
    private Binding<NavigationInfoProvider> navigationInfoProvider;
    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<BaseFragment> supertype;

    /** Constructor of the adapter. */
    public BookFragment$$InjectAdapter() {
        // Registered under both keys, not as a singleton, and required by BookFragment.class.
        super("com.SelraTia.deals.ui.books.BookFragment", "members/com.SelraTia.deals.ui.books.BookFragment", false, BookFragment.class);
    }

    /**
     * Links all project specific dependencies for the injection with Dagger.
     *
     * @param linker The linker that is used to resolve all dependencies.
     */
    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bookInfoService = (Binding<BookInfoService>)linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.info.BookInfoService", BookFragment.class, getClass().getClassLoader());
        navigationInfoProvider = (Binding<NavigationInfoProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", BookFragment.class, getClass().getClassLoader());
        analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", BookFragment.class, getClass().getClassLoader());
        // Members-only binding of BaseFragment. Its fields are injected through it after this
        // class's own fields.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", BookFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Visits all direct and transitive dependencies that are needed for the injection with Dagger.
     *
     * @param getBindings A dependency visitor.
     * @param injectMembersBindings A dependency visitor.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bookInfoService);
        injectMembersBindings.add(navigationInfoProvider);
        injectMembersBindings.add(analyticsProvider);
        // All four bindings are members dependencies. None is needed to construct the fragment,
        // which uses its no-arg constructor.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of {@link com.SelraTia.deals.ui.books.BookFragment}.
     *
     * @return A fully injected instance of {@link com.SelraTia.deals.ui.books.BookFragment}.
     */
    @Override
    public BookFragment get() {
        // Dagger builds the fragment with new and then injects it. The usual create(String)
        // factory path sets arguments instead.
        BookFragment result = new BookFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     *
     * @param object An instance of {@link com.SelraTia.deals.ui.books.BookFragment}.
     */
    @Override
    public void injectMembers(BookFragment object) {
        // The three services come from their bindings. The superclass is then filled by the
        // supertype binding, which keeps base fields last.
        object.bookInfoService = bookInfoService.get();
        object.navigationInfoProvider = navigationInfoProvider.get();
        object.analyticsProvider = analyticsProvider.get();
        supertype.injectMembers(object);
    }

}
