/*
 * Dagger binding for ImagePagerActivity whose only injection step is the SingleFragmentActivity
 * members binding, so the activity ends up with exactly its base class's fields filled. attach
 * must run before get or injectMembers, because supertype is null until then.
 */
package com.SelraTia.deals.ui.imagepager;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.imagepager.ImagePagerActivity
 */
public final class ImagePagerActivity$$InjectAdapter extends Binding<ImagePagerActivity> implements Provider<ImagePagerActivity>, MembersInjector<ImagePagerActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public ImagePagerActivity$$InjectAdapter() {
    // The provide key is the class name, the members key adds the members/ prefix, and false marks
    // the binding as not a singleton, so every get builds a new activity.
    super("com.SelraTia.deals.ui.imagepager.ImagePagerActivity", "members/com.SelraTia.deals.ui.imagepager.ImagePagerActivity", false, ImagePagerActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", ImagePagerActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ImagePagerActivity get() {
    ImagePagerActivity result = new ImagePagerActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final ImagePagerActivity object) {
    supertype.injectMembers(object);
  }
}
