/*
 * Drives a WebView for a hosting fragment. The constructor does all the setup in order, and the
 * other methods pass lifecycle and back-navigation calls straight through to the web view. The bus
 * is injected and the view bound before the WebViewClient is created, because the client posts to
 * the bus. The owner calls onViewPause and onViewResume alongside its own lifecycle, and asks
 * canGoBack before goBack.
 */
package com.SelraTia.deals.ui.webviews;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.event.WebViewDataEvent;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Binds the web view of fragment_web_view and loads the url into it. Links open inside the same
 * web view, and each finished page posts its title as a WebViewDataEvent on the activity bus,
 * which makes WebViewFragment show the content and set the title.
 */
public class WebViewPresenter {

    /**
     * Package-private so that WebViewPresenter$$ViewInjector can assign and clear it.
     */
    @InjectView(R.id.fragment_web_view_webview) WebView webView;
    /**
     * Every onPageFinished posts one event on this bus, so a page that redirects can produce more
     * than one event.
     */
    @Inject Bus bus;

    private final Context context;

    /**
     * The fragment manager of the hosting fragment is taken but not needed for a plain page.
     */
    public WebViewPresenter(View view, FragmentManager fragmentManager, String url) {
        this.context = view.getContext();
        // Must come before the client is created below, since its onPageFinished uses bus.
        BaseActivity.get(context).inject(this);
        ButterKnife.inject(this, view);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets pages keep data in the browser's local and session storage.
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // false lets the web view itself load the link.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bus.post(new WebViewDataEvent(view.getTitle()));
            }
        });
        // A null url loads nothing.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void onViewPause() {
        webView.onPause();
    }

    public void onViewResume() {
        webView.onResume();
    }

    /**
     * True when the web view's history has an earlier page. A host checks this to decide whether
     * back should navigate inside the page or leave the screen.
     */
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }
}
