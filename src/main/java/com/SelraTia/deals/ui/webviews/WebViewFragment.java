/*
 * Fragment that hosts a web page and leaves the page work to a WebViewPresenter. create stores the
 * URL in the arguments, and onCreate reads it and registers with the Otto bus. onViewCreated shows
 * the progress state and builds the presenter from the inflated view. A WebViewDataEvent on the
 * bus switches to the content and sets the activity title. Pause, resume and back navigation are
 * passed to the presenter once it exists.
 */
package com.SelraTia.deals.ui.webviews;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.event.WebViewDataEvent;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Subscription;

public class WebViewFragment extends BaseFragment {

    private String webviewUrl;
    private WebViewPresenter webviewPresenter;
    @Inject Bus bus;
    private WebViewFragment context;

    @Override
    public Subscription onSubscribe() {
        return null;
    }

    public static WebViewFragment create(String redirectUrl) {
        Bundle args = new Bundle();
        args.putString("webview_url", redirectUrl);
        // This value equals the tag that WebViewActivity searches for.
        args.putString("fragment_tag", "webview_frag_tag");
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, as create sets them; a null URL leaves webviewUrl null.
        if(getArguments().getString("webview_url") != null) {
            webviewUrl = getArguments().getString("webview_url");
        }
        context = this;
        // Registration here pairs with the unregister in onDestroy, so setWebViewTitle receives
        // events for the fragment's whole lifetime, even while its view is gone.
        bus.register(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Subscribe
    public void setWebViewTitle(WebViewDataEvent webViewDataEvent) {
        showContent();
        setTitle(webViewDataEvent.getTitle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(context);
    }

    @Override
    public void onPause() {
        // The presenter exists only after onViewCreated, hence the null checks here, in onResume,
        // in canGoBack and in goBack.
        if (webviewPresenter != null) {
            webviewPresenter.onViewPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webviewPresenter != null) {
            webviewPresenter.onViewResume();
        }

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showProgress();
        webviewPresenter = new WebViewPresenter(getView(), getFragmentManager(), webviewUrl);
    }

    public boolean canGoBack(){
        // Reports false until a presenter exists, so callers then fall back to their default back
        // handling.
        return webviewPresenter != null && webviewPresenter.canGoBack();
    }

    public void goBack(){
        if (webviewPresenter != null) {
            webviewPresenter.goBack();
        }
    }

    private void setTitle(final String webTitle) {
        getActivity().setTitle(webTitle);
    }
}
