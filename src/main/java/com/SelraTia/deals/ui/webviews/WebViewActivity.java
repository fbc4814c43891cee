/*
 * Activity that shows one web page inside a WebViewFragment. start runs the link's URL through
 * Utils.getRequestUrlWithUserInfo and packs it into the launch intent. onCreate reads that URL
 * back into webviewUrl, and createFragment hands it to the fragment. The back key and up
 * navigation first step back through the fragment's page history, and fall through to the default
 * behavior only when there is no history. The fragment is found by the tag webview_frag_tag.
 */
package com.SelraTia.deals.ui.webviews;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.Blur;
import com.SelraTia.deals.data.model.categories.widget.data.Link;
import com.SelraTia.deals.ui.base.SingleFragmentActivity;
import com.SelraTia.deals.util.Utils;

import javax.inject.Inject;

public class WebViewActivity extends SingleFragmentActivity {
    private String webviewUrl;
    @Inject AnalyticsProvider analyticsProvider;
    @Inject Blur blur;

    public static void start(Context context, Link link) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // NEW_TASK lets callers pass any Context, including one that is not an Activity, to
        // startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webview_url", Utils.getRequestUrlWithUserInfo(link.getUrl()));
        intent.putExtra("link_handler_source", link.getLinkSource());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or URL extra makes the activity finish, but the rest of onCreate still
        // runs with webviewUrl left null.
        if(bundle != null && bundle.getString("webview_url") != null) {
            webviewUrl = bundle.getString("webview_url");
        } else {
            Log.i("WebViewActivity", "Create & Finish");
            finish();
        }
        // The URL is read before this call, so any createFragment call made during it already sees
        // webviewUrl.
        super.onCreate(savedInstanceState);
        // Without an action bar this styling is skipped; otherwise the icon becomes transparent,
        // the custom title is turned off, up navigation is shown and the title is blanked.
        if(actionBarHandler.get().getActionBar() != null) {
            actionBarHandler.get().getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBarHandler.get().setCustomActionBarTitleEnabled(false);
            actionBarHandler.get().getActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarHandler.get().getActionBar().setTitle("");
        }
    }

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.create(webviewUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (((keyCode == KeyEvent.KEYCODE_BACK))) {
            Fragment webViewFrag = getWebViewFragment();
            if (webViewFrag instanceof WebViewFragment && ((WebViewFragment) webViewFrag).canGoBack()) {
                ((WebViewFragment) webViewFrag).goBack();
                // Returning true consumes the back press once the page has stepped back in
                // history, so the activity stays open.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onUpPresses() {
        Fragment frag = getWebViewFragment();
        if(frag instanceof WebViewFragment && ((WebViewFragment) frag).canGoBack()) {
            ((WebViewFragment) frag).goBack();
        } else {
            super.onUpPresses();
        }
    }

    @Override
    protected void onRestart() {
        Fragment fragment = getWebViewFragment();
        // Coming back to the activity tells the fragment to show its content before the base
        // restart logic runs.
        if(fragment instanceof WebViewFragment) {
            ((WebViewFragment) fragment).showContent();
        }
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // webviewUrl is null here if the launch intent carried no URL.
        analyticsProvider.sendScreenName("WebView Link Page", webviewUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared Blur state is set to false every time this activity is destroyed.
        blur.setBlur(false);
    }

    /**
     * @return either null, or the webview fragment.
     */
    private Fragment getWebViewFragment(){
        // The tag equals the fragment_tag argument that WebViewFragment.create sets; callers check
        // instanceof, which also rejects a null result.
        return getSupportFragmentManager().findFragmentByTag("webview_frag_tag");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }
 }
