/*
 * Assigns WebViewPresenter's webView from the given view and nulls it on reset. The constructor
 * needs it bound before it configures the settings.
 */
package com.SelraTia.deals.ui.webviews;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;

/**
 * Binds the web view by id. The id must exist in fragment_web_view.
 */
public class WebViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, WebViewPresenter target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_web_view_webview, "field 'webView'");
    target.webView = (WebView) view;
  }

  public static void reset(WebViewPresenter target) {
    target.webView = null;
  }
}
