/*
 * Supplies ImageFragment instances with their Bus and Blur fields filled through Dagger. attach
 * asks the linker for both bindings, and getDependencies reports them as member-injection
 * dependencies. get builds the fragment with its no-argument constructor and fills both fields
 * through injectMembers. attach has to run before get or injectMembers, because the binding fields
 * start out null.
 */
package com.SelraTia.deals.ui.pdp.pager;

import com.SelraTia.deals.data.model.Blur;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ImageFragment$$InjectAdapter extends Binding<ImageFragment> implements Provider<ImageFragment>, MembersInjector<ImageFragment> {
  private Binding<Bus> BUS;
  private Binding<Blur> blur;

  public ImageFragment$$InjectAdapter() {
    // Passes the provide key, then the "members/" key used for field injection, then false so that
    // no single instance is shared, then the class that requires the binding.
    super("com.SelraTia.deals.ui.pdp.pager.ImageFragment", "members/com.SelraTia.deals.ui.pdp.pager.ImageFragment", false, ImageFragment.class);
  }

  @Override public void attach(Linker linker) {
    BUS = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ImageFragment.class, getClass().getClassLoader());
    blur = (Binding<Blur>) linker.requestBinding("com.SelraTia.deals.data.model.Blur", ImageFragment.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(BUS);
    injectMembersBindings.add(blur);
  }

  @Override public ImageFragment get() {
    ImageFragment result = new ImageFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ImageFragment object) {
    object.BUS = BUS.get();
    object.blur = blur.get();
  }
}
