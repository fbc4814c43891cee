package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.ui.base.BookFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which injects the members
 * of {@link com.SelraTia.deals.ui.books.BookActivity}.
 */
public final class BookActivity$$InjectAdapter extends Binding<BookActivity>
                       implements Provider<BookActivity>, MembersInjector<BookActivity> {

    private Binding<AnalyticsProvider> analyticsProvider;
    private Binding<Blur> blur;
    private Binding<BookFragmentActivity> supertype;

    /** Constructor of the adapter. */
    public BookActivity$$InjectAdapter() {
        // The provide key and the members key are both registered. false means it is not a
        // singleton. BookActivity.class is reported as requiring it.
        super("com.SelraTia.deals.ui.books.BookActivity", "members/com.SelraTia.deals.ui.books.BookActivity", false, BookActivity.class);
    }

    /**
     * Links all project specific dependencies for the injection with Dagger.
     *
     * @param linker The linker that is used to resolve all dependencies.
     */
    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", BookActivity.class, getClass().getClassLoader());
        blur = (Binding<Blur>)linker.requestBinding("com.SelraTia.deals.data.model.Blur", BookActivity.class, getClass().getClassLoader());
        // This requests the members-only binding of the superclass. The final true lets that
        // binding come from a library.
        supertype = (Binding<BookFragmentActivity>)linker.requestBinding("members/com.SelraTia.deals.ui.base.BookFragmentActivity", BookActivity.class, getClass().getClassLoader(), false, true);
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
        injectMembersBindings.add(blur);
        // The supertype is listed so its own dependencies are checked along with this class's
        // fields.
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully injected instance of {@link com.SelraTia.deals.ui.books.BookActivity}.
     *
     * @return A fully injected instance of {@link com.SelraTia.deals.ui.books.BookActivity}.
     */
    @Override
    public BookActivity get() {
        // Instances built here go through the no-arg constructor and then the same member
        // injection.
        BookActivity result = new BookActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields of {@code object}.
     *
     * @param object An instance of {@link com.SelraTia.deals.ui.books.BookActivity}.
     */
    @Override
    public void injectMembers(BookActivity object) {
        // This class's fields are set first. The superclass fields are filled by the supertype
        // binding after them.
        object.analyticsProvider = analyticsProvider.get();
        object.blur = blur.get();
        supertype.injectMembers(object);
    }

}
