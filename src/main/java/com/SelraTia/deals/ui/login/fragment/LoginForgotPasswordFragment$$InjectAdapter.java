/*
 * Builds and fills LoginForgotPasswordFragment instances for Dagger's runtime linker. attach must
 * run before use, since it resolves the ResetPasswordService binding and the BaseFragment members
 * binding that both other methods read. getDependencies reports the two as members-injection
 * dependencies. get creates a fragment with the no-argument constructor and then injects it,
 * setting the service field and then delegating to the supertype binding for inherited fields.
 */
package com.SelraTia.deals.ui.login.fragment;

import com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordService;
import com.SelraTia.deals.ui.base.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding Binding} for com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment.
 */
public final class LoginForgotPasswordFragment$$InjectAdapter extends Binding<LoginForgotPasswordFragment> implements Provider<LoginForgotPasswordFragment>, MembersInjector<LoginForgotPasswordFragment> {
  private Binding<ResetPasswordService> resetPasswordService;
  private Binding<BaseFragment> supertype;

  public LoginForgotPasswordFragment$$InjectAdapter() {
    // The first key is for providing instances and the "members/" key is for injecting fields into
    // existing ones; false marks the binding as not a singleton.
    super("com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment", "members/com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment", false, LoginForgotPasswordFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    resetPasswordService = (Binding<ResetPasswordService>) linker.requestBinding("com.SelraTia.deals.data.api.server.auth.reset.ResetPasswordService", LoginForgotPasswordFragment.class, getClass().getClassLoader());
    // Asks for BaseFragment's members binding rather than a provider, because only its inherited
    // fields are filled on an instance this adapter already created.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.SelraTia.deals.ui.base.BaseFragment", LoginForgotPasswordFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(resetPasswordService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginForgotPasswordFragment get() {
    LoginForgotPasswordFragment result = new LoginForgotPasswordFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginForgotPasswordFragment object) {
    object.resetPasswordService = resetPasswordService.get();
    // The subclass field is set first, and then the inherited fields are filled on the same
    // object.
    supertype.injectMembers(object);
  }
}
