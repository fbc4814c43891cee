/*
 * Dagger binding that builds a BookSubcategoryActivity and fills its injected fields. attach asks
 * the Linker for one binding per injected field plus a members binding for
 * BaseReplaceFragmentActivity. getDependencies reports all of them to the graph, and injectMembers
 * copies each binding's value into the activity before handing the object to the base-class
 * binding. The fields stay null until attach has run, so attach must come before get or
 * injectMembers.
 */
package com.SelraTia.deals.ui.books.subcategory;

import com.SelraTia.deals.data.api.server.service.books.listpage.BooksService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider;
import com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider;
import com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<BookSubcategoryActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the type's dependencies
 * <li>Including the type in an object graph
 * </ul>
 */
public final class BookSubcategoryActivity$$InjectAdapter extends Binding<BookSubcategoryActivity>
    implements Provider<BookSubcategoryActivity>, MembersInjector<BookSubcategoryActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<NavigationInfoProvider> navigationInfoProvider;
  private Binding<BooksService> service;
  private Binding<SubcategoryLinkProvider> subcategoryLinkProvider;
  /**
   * Injects the fields declared on BaseReplaceFragmentActivity, so the base class's dependencies
   * are filled on the same object.
   */
  private Binding<BaseReplaceFragmentActivity> supertype;

  public BookSubcategoryActivity$$InjectAdapter() {
    // The first key is used when the activity is provided and the "members/" key when only its
    // fields are injected; false marks the binding as not a singleton.
    super("com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity", "members/com.SelraTia.deals.ui.books.subcategory.BookSubcategoryActivity", false, BookSubcategoryActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", BookSubcategoryActivity.class, getClass().getClassLoader());
    subcategoryLinkProvider = (Binding<SubcategoryLinkProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.subcategory.SubcategoryLinkProvider", BookSubcategoryActivity.class, getClass().getClassLoader());
    service = (Binding<BooksService>) linker.requestBinding("com.SelraTia.deals.data.api.server.service.books.listpage.BooksService", BookSubcategoryActivity.class, getClass().getClassLoader());
    navigationInfoProvider = (Binding<NavigationInfoProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.navigation.info.NavigationInfoProvider", BookSubcategoryActivity.class, getClass().getClassLoader());
    // The "members/" prefix asks for the injector of the base class's fields, not for a provider
    // of new instances.
    supertype = (Binding<BaseReplaceFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseReplaceFragmentActivity", BookSubcategoryActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and getBindings stays empty, because
    // get uses the no-argument constructor and needs nothing from the graph to build the object.
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(subcategoryLinkProvider);
    injectMembersBindings.add(service);
    injectMembersBindings.add(navigationInfoProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BookSubcategoryActivity get() {
    BookSubcategoryActivity result = new BookSubcategoryActivity();
    // A new instance gets the same field injection as an activity that Android created itself.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BookSubcategoryActivity object) {
    object.analyticsProvider = analyticsProvider.get();
    object.subcategoryLinkProvider = subcategoryLinkProvider.get();
    object.service = service.get();
    object.navigationInfoProvider = navigationInfoProvider.get();
    // The subclass fields are set first; the base-class fields are filled afterwards on the same
    // object.
    supertype.injectMembers(object);
  }

}
