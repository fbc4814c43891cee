package com.SelraTia.deals.data.api.server.service.category;

import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * A {@link dagger.internal.Binding} representing an injection of {@link CategoryServiceImpl}.
 */
public final class CategoryServiceImpl$$InjectAdapter
  extends Binding<CategoryServiceImpl>
  implements Provider<CategoryServiceImpl>, MembersInjector<CategoryServiceImpl> {
  /**
   * Holds the qualified RestAdapter binding used as the constructor argument.
   */
  private Binding<RestAdapter> restAdapter;
  private Binding<ErrorHandlerService> supertype;

  public CategoryServiceImpl$$InjectAdapter() {
    // The false flag means no singleton, so get() returns a new CategoryServiceImpl each time.
    super("com.SelraTia.deals.data.api.server.service.category.CategoryServiceImpl", "members/com.SelraTia.deals.data.api.server.service.category.CategoryServiceImpl", false, CategoryServiceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the @Named("API") qualifier. It must match the annotation on the constructor
    // parameter, or a different RestAdapter binding is requested.
    restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=API)/retrofit.RestAdapter", CategoryServiceImpl.class, getClass().getClassLoader());
    // Requests field injection for the ErrorHandlerService superclass only.
    supertype = (Binding<ErrorHandlerService>) linker.requestBinding("members/com.SelraTia.deals.data.api.server.error.ErrorHandlerService", CategoryServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(restAdapter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<CategoryServiceImpl>}.
   */
  @Override public CategoryServiceImpl get() {
    // The Retrofit service is created in the constructor. The superclass fields, including
    // errorMappers, are injected afterwards.
    CategoryServiceImpl result = new CategoryServiceImpl(restAdapter.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<CategoryServiceImpl>}.
   */
  @Override public void injectMembers(CategoryServiceImpl object) {
    supertype.injectMembers(object);
  }

}
