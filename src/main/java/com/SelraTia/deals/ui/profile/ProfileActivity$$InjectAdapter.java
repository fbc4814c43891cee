/*
 * Dagger binding for ProfileActivity, which declares no injected fields. get builds it with the
 * no-argument constructor, and injectMembers passes it to the SingleFragmentActivity members
 * binding resolved in attach.
 */
package com.SelraTia.deals.ui.profile;

import com.SelraTia.deals.ui.base.SingleFragmentActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.profile.ProfileActivity
 */
public final class ProfileActivity$$InjectAdapter extends Binding<ProfileActivity> implements Provider<ProfileActivity>, MembersInjector<ProfileActivity> {
  private Binding<SingleFragmentActivity> supertype;

  public ProfileActivity$$InjectAdapter() {
    // The keys are the class name and its members/ form; false means the binding is not a
    // singleton, so each get builds a new instance.
    super("com.SelraTia.deals.ui.profile.ProfileActivity", "members/com.SelraTia.deals.ui.profile.ProfileActivity", false, ProfileActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<SingleFragmentActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.SingleFragmentActivity", ProfileActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    // Listed as a members dependency, so the graph links it before injection.
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileActivity get() {
    ProfileActivity result = new ProfileActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final ProfileActivity object) {
    // Only superclass fields are set, and attach must have run first.
    supertype.injectMembers(object);
  }
}
