/*
 * Dagger 1 binding that builds DetailsFragment instances and fills their three service fields.
 * attach() looks up each dependency's binding by its key string through the Linker,
 * getDependencies() reports those same bindings back, and get() or injectMembers() then reads
 * values from them. So attach() must run before get() or injectMembers(), or the binding fields
 * are still null. Injection also passes through to BaseFragment's members binding, so fields
 * declared in the superclass get filled as well.
 */
package com.SelraTia.deals.ui.books;

import com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesService;
import com.SelraTia.deals.data.api.server.service.books.info.BookDetailsService;
import com.SelraTia.deals.data.api.server.service.books.list.BooksListService;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<DetailsFragment>} implementation which provides
 * new DetailsFragment instances and injects their dependencies.
 */
public final class DetailsFragment$$InjectAdapter extends Binding<DetailsFragment> implements Provider<DetailsFragment>, MembersInjector<DetailsFragment> {
  private Binding<BookDetailsService> bookDetailsService;
  private Binding<BookAlternativesService> bookAlternativesService;
  private Binding<BooksListService> booksListService;
  private Binding<BaseFragment> supertype;

  public DetailsFragment$$InjectAdapter() {
    // The provide key lets callers ask for a DetailsFragment, and the "members/" key lets them
    // inject an existing one. The false argument marks the binding as not a singleton, so each
    // get() builds a new fragment.
    super("com.SelraTia.deals.ui.books.DetailsFragment", "members/com.SelraTia.deals.ui.books.DetailsFragment", false, DetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bookDetailsService = (Binding<BookDetailsService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.info.BookDetailsService", DetailsFragment.class, getClass().getClassLoader());
    bookAlternativesService = (Binding<BookAlternativesService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.alternatives.BookAlternativesService", DetailsFragment.class, getClass().getClassLoader());
    booksListService = (Binding<BooksListService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.list.BooksListService", DetailsFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injector rather than a provider of
    // BaseFragment, since the fragment already exists and only its inherited fields need filling.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", DetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the complete list of dependencies
   * to pass to the linker.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members set and none into the get set, because each one is
    // only used while filling fields of an existing object.
    injectMembersBindings.add(bookDetailsService);
    injectMembersBindings.add(bookAlternativesService);
    injectMembersBindings.add(booksListService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DetailsFragment get() {
    // The no-arg constructor is used, so any fragment arguments must be set by the caller
    // afterwards. DetailsFragment.create does this for the product id.
    DetailsFragment result = new DetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DetailsFragment object) {
    object.bookDetailsService = bookDetailsService.get();
    object.bookAlternativesService = bookAlternativesService.get();
    object.booksListService = booksListService.get();
    // Runs after the subclass fields are set, so BaseFragment's fields are filled from its own
    // binding without needing to know about these three.
    supertype.injectMembers(object);
  }

}
