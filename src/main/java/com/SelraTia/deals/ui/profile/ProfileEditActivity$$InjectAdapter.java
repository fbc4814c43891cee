/*
 * Dagger binding for ProfileEditActivity. With no injected fields of its own, the activity is
 * built by get through its no-argument constructor and then handed to the SingleFragmentActivity
 * members binding, which attach fetches from the linker.
 */
package com.SelraTia.deals.ui.profile;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.profile.ProfileEditActivity
 */
public final class ProfileEditActivity$$InjectAdapter extends Binding<ProfileEditActivity> implements Provider<ProfileEditActivity>, MembersInjector<ProfileEditActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public ProfileEditActivity$$InjectAdapter() {
    // Provider and members keys both name the class, and the false flag makes the binding
    // non-singleton.
    super("com.SelraTia.deals.ui.profile.ProfileEditActivity", "members/com.SelraTia.deals.ui.profile.ProfileEditActivity", false, ProfileEditActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    // Library flag set and no injections required, so linking succeeds even if the superclass
    // declares none.
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", ProfileEditActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileEditActivity get() {
    ProfileEditActivity result = new ProfileEditActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final ProfileEditActivity object) {
    // Fails if attach has not run, since supertype would still be null.
    supertype.injectMembers(object);
  }
}
