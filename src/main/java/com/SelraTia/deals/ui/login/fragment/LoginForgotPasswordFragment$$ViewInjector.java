package com.SelraTia.deals.ui.login.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;

/**
 * A view injector for {@link com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment LoginForgotPasswordFragment}.
 * This class is responsible for binding any views annotated with {@link butterknife.InjectView @InjectView} and
 * wiring click listeners to methods annotated with {@link butterknife.OnClick @OnClick}.
 */
public class LoginForgotPasswordFragment$$ViewInjector {
    /**
     * This method is responsible for injecting views and methods for the given target and source.
     * @param finder The finder used to inject views and methods.
     * @param target The target for injection.
     * @param source The source for injection.
     */
    public static void inject(ButterKnife.Finder finder, final com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment target, Object source) {
        // Recursively inject views and methods for super classes first.
        com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, (com.SelraTia.deals.ui.base.BaseFragment) target, source);

        // View injection for field target.loginEdit.
        View targetLoginEdit = finder.findRequiredView(source, R.id.fragment_login_forgot_edit_login, "field 'loginEdit'");
        // findRequiredView throws if the layout lacks this id, so every id here must exist in the
        // inflated layout.
        target.loginEdit = (EditTextRoboto) targetLoginEdit;
        // View injection for field target.rightWrong.
        targetLoginEdit = finder.findRequiredView(source, R.id.fragment_login_forgot_right_wrong, "field 'rightWrong'");
        // One local variable is reused for each lookup. Each cast applies to the view found just
        // before it.
        target.rightWrong = (ImageView) targetLoginEdit;
        // Click listener for butterknife.OnClick.
        targetLoginEdit = finder.findRequiredView(source, R.id.fragment_login_forgot_continue_button, "method 'onLoginClicked'");
        // The listeners call package-private methods from this same package. onLoginClicked and
        // onGoToLoginCLick must therefore not become private, and must keep these exact names.
        targetLoginEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onLoginClicked();
            }
        });
        // Click listener for butterknife.OnClick.
        targetLoginEdit = finder.findRequiredView(source, R.id.fragment_login_forgot_go_to_login, "method 'onGoToLoginCLick'");
        // The method name keeps its spelling, "CLick", to match the fragment.
        targetLoginEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onGoToLoginCLick();
            }
        });
    }

    /**
     * This method is responsible for resetting all views which were injected for the given target.
     * @param target The target for injection.
     */
    public static void reset(com.SelraTia.deals.ui.login.fragment.LoginForgotPasswordFragment target) {
        // Recursively reset super views.
        com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);

        // Resetting field target.loginEdit.
        target.loginEdit = null;
        // Resetting field target.rightWrong.
        target.rightWrong = null;
    }
}
