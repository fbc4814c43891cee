package com.SelraTia.deals.ui.accessibility;

import com.SelraTia.deals.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding class that helps with injection in com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity
 */
public final class AccessibilitySettingActivity$$InjectAdapter extends Binding<AccessibilitySettingActivity> implements Provider<AccessibilitySettingActivity>, MembersInjector<AccessibilitySettingActivity> {
  private Binding<BaseActivity> supertype;

  public AccessibilitySettingActivity$$InjectAdapter() {
    super("com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity", "members/com.SelraTia.deals.ui.accessibility.AccessibilitySettingActivity", false, AccessibilitySettingActivity.class);
  }

  @Override
  public void attach(final Linker linker) {
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseActivity", AccessibilitySettingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(final Set<Binding<?>> getBindings, final Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public AccessibilitySettingActivity get() {
    AccessibilitySettingActivity result = new AccessibilitySettingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(final AccessibilitySettingActivity object) {
    supertype.injectMembers(object);
  }
}
