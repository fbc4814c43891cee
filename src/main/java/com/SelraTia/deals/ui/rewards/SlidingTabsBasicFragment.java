package com.SelraTia.deals.ui.rewards;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.base.BaseFragment;

import rx.Subscription;

/**
 * One tab of the rewards screen: a web page that keeps its own navigation, so back can step
 * through the tab's history first.
 */
public class SlidingTabsBasicFragment extends BaseFragment {
    private static final String URL = "url";

    private WebView webView;

    public static SlidingTabsBasicFragment create(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        SlidingTabsBasicFragment fragment = new SlidingTabsBasicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // RewardsActivity's retry button restarts the whole screen itself.
        setSkipRetryExecutor(true);
        super.onAttach(activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rewards_tab, container, false);
        webView = (WebView) view.findViewById(R.id.fragment_rewards_tab_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Links open inside the tab rather than in a browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showContent();
            }
        });
        return view;
    }

    /**
     * Loads the tab's page once per view; progress shows until the page has finished.
     */
    @Override
    public Subscription onSubscribe() {
        if (webView.getUrl() == null) {
            showProgress();
            webView.loadUrl(getArguments().getString(URL));
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView = null;
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }
}
