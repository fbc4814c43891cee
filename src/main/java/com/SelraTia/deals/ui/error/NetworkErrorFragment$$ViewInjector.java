package com.SelraTia.deals.ui.error;

import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Wires NetworkErrorFragment's retry button.
 */
public class NetworkErrorFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NetworkErrorFragment target, Object source) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fragment_network_error_retry, "method 'onRetryClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onRetryClick();
        }
      });
  }

  public static void reset(NetworkErrorFragment target) {
    com.SelraTia.deals.ui.base.BaseFragment$$ViewInjector.reset(target);
  }
}
