/*
 * Dagger binding for AllCategoryActivity. attach looks up the analytics provider and the
 * SingleFragmentActivity members binding by key, and getDependencies reports both as
 * member-injection dependencies. injectMembers fills the analytics field, then delegates the
 * inherited fields to the supertype binding, while get builds an instance with the no-argument
 * constructor and injects it. attach must run before get or injectMembers, since the binding
 * fields are null until then.
 */
package com.SelraTia.deals.ui.allcategory;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AllCategoryActivity$$InjectAdapter extends Binding<AllCategoryActivity> implements Provider<AllCategoryActivity>, MembersInjector<AllCategoryActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<SingleFragmentActivity> supertype;

  public AllCategoryActivity$$InjectAdapter() {
    // The provide key is the class name and the members key has the members/ prefix; false marks
    // the binding as not a singleton.
    super("com.SelraTia.deals.ui.allcategory.AllCategoryActivity", "members/com.SelraTia.deals.ui.allcategory.AllCategoryActivity", false, AllCategoryActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>)linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", AllCategoryActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key only, so it injects the inherited fields of
    // this existing instance rather than creating a new one.
    supertype = (Binding<SingleFragmentActivity>)linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", AllCategoryActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AllCategoryActivity get() {
    AllCategoryActivity result = new AllCategoryActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AllCategoryActivity object) {
    // The subclass field is set first, then the superclass's injected fields.
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
