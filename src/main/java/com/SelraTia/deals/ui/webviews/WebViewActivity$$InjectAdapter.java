/*
 * Dagger binding that can both build a WebViewActivity and fill the fields of one that already
 * exists. attach resolves the bindings for AnalyticsProvider, Blur and the SingleFragmentActivity
 * members. get creates the activity with its no-argument constructor and passes it through
 * injectMembers. injectMembers sets analyticsProvider and blur, then lets the parent binding
 * inject inherited fields.
 */
package com.SelraTia.deals.ui.webviews;

import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WebViewActivity$$InjectAdapter extends Binding<WebViewActivity> implements Provider<WebViewActivity>, MembersInjector<WebViewActivity> {
  private Binding<AnalyticsProvider> analyticsProvider;
  private Binding<Blur> blur;
  private Binding<SingleFragmentActivity> supertype;

  public WebViewActivity$$InjectAdapter() {
    // The non-null provide key lets the graph hand out whole instances through get, not only
    // inject members.
    super("com.SelraTia.deals.ui.webviews.WebViewActivity", "members/com.SelraTia.deals.ui.webviews.WebViewActivity", false, WebViewActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    analyticsProvider = (Binding<AnalyticsProvider>) linker.requestBinding("com.SelraTia.deals.data.logic.analytics.AnalyticsProvider", WebViewActivity.class, getClass().getClassLoader());
    blur = (Binding<Blur>) linker.requestBinding("com.SelraTia.deals.data.model.Blur", WebViewActivity.class, getClass().getClassLoader());
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", WebViewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analyticsProvider);
    injectMembersBindings.add(blur);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WebViewActivity get() {
    WebViewActivity result = new WebViewActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebViewActivity object) {
    object.analyticsProvider = analyticsProvider.get();
    object.blur = blur.get();
    // Parent fields are injected after this class's own fields, by the SingleFragmentActivity
    // members binding.
    supertype.injectMembers(object);
  }

}
