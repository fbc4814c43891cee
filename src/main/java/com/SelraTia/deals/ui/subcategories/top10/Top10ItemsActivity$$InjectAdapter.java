package com.SelraTia.deals.ui.subcategories.top10;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class {@code $$InjectAdapter} code is generated for classes which have members annotated
 * with the {@code @Inject} keyword.
 *
 * For a class Foo with @Inject annotated fields, a class
 * file named Foo$$InjectAdapter will be generated.
 *
 *
 * This class implements {@code MembersInjector<TargetClass>} which will inject dependencies
 * into the {@code @Inject} annotated fields of a target class instance.
 * A generated Foo$$InjectAdapter implements {@code MembersInjector<Foo>}
 * which will inject the dependencies into the fields of supplied {@code Foo} instance.
 *
 * This class implements {@code Provider<TargetClass>} which will instantiate a new instance
 * of TargetClass with its no-argument constructor and inject its members.
 */
public final class Top10ItemsActivity$$InjectAdapter extends Binding<Top10ItemsActivity> implements Provider<Top10ItemsActivity>, MembersInjector<Top10ItemsActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<BaseActivity> supertype;

  public Top10ItemsActivity$$InjectAdapter() {
    // The first key lets the graph construct the activity through get(). The "members/" key serves
    // plain field injection, and false marks it as not a singleton.
    super("com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity", "members/com.SelraTia.deals.ui.subcategories.top10.Top10ItemsActivity", false, Top10ItemsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", Top10ItemsActivity.class, getClass().getClassLoader());
    // This binding injects the members declared by BaseActivity, so those fields are filled on the
    // same instance.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", Top10ItemsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported as members-injection dependencies so that graph validation sees
    // them.
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<TargetClass>}.
   */
  @Override
  public Top10ItemsActivity get() {
    // The instance is built with the no-argument constructor and then injected like any existing
    // instance.
    Top10ItemsActivity result = new Top10ItemsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<TargetClass>}.
   */
  @Override
  public void injectMembers(Top10ItemsActivity object) {
    // This class's own field is set before the supertype's members are injected.
    object.analyticsProvider = analyticsProvider.get();
    supertype.injectMembers(object);
  }

}
