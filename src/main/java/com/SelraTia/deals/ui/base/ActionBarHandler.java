/*
 * Wraps an ActionBar and a Context so screens can set titles, subtitles and custom views, using
 * the context to resolve string and layout resources. The action bar can be replaced later through
 * setActionBar. The plain setters call it directly, while the methods that reach into the custom
 * view first check for a null bar and a null custom view and do nothing if either is missing.
 * Those methods expect the custom layout to contain toolbar_title as a TextViewRoboto,
 * toolbar_logo as an ImageView and toolbar_container as a LinearLayout.
 */
package com.SelraTia.deals.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import javax.inject.Inject;

public class ActionBarHandler {

    private final Context context;
    private ActionBar actionBar;

    @Inject
    public ActionBarHandler(ActionBar actionBar, Context context) {
        this.actionBar = actionBar;
        this.context = context;
    }

    public void setTitle(CharSequence text) {
        actionBar.setTitle(text);
    }

    /**
     * Resolves the id to a string and delegates to the CharSequence overload, so both paths end in
     * actionBar.setTitle.
     */
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    public void setSubTitle(CharSequence text) {
        actionBar.setSubtitle(text);
    }

    /**
     * Resolves the string and delegates to setSubTitle, so both subtitle setters end in
     * actionBar.setSubtitle.
     */
    public void setSubtitle(int resId) {
        setSubTitle(context.getString(resId));
    }

    public void setCustomView(View view) {
        actionBar.setCustomView(view);
    }

    public void setCustomView(View view, ActionBar.LayoutParams layoutParams) {
        actionBar.setCustomView(view, layoutParams);
    }

    public void setCustomView(int resId) {
        // Inflated with a null parent, so the layout_ attributes on the layout's root tag are not
        // applied.
        actionBar.setCustomView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(resId, null));
    }

    public ActionBar getActionBar() {
        return actionBar;
    }

    public void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitleText(String title) {
        // Also makes the title visible, even if setCustomActionBarTitleEnabled(false) hid it
        // earlier.
        if (actionBar != null && actionBar.getCustomView() != null) {
            TextViewRoboto tv = (TextViewRoboto) actionBar.getCustomView().findViewById(R.id.toolbar_title);
            tv.setVisibility(View.VISIBLE);
            tv.setText(title);
        }
    }
    public void setCustomActionBarTitleEnabled(boolean titleEnabled) {
        if (actionBar != null && actionBar.getCustomView() != null) {
            TextViewRoboto tv = (TextViewRoboto) actionBar.getCustomView().findViewById(R.id.toolbar_title);
            // GONE rather than INVISIBLE, so the hidden title takes no space in the toolbar.
            tv.setVisibility(titleEnabled ? View.VISIBLE : View.GONE);
        }
    }
    public void setCustomActionBarLogoEnabled(boolean actionBarEnabled) {
        if (actionBar != null && actionBar.getCustomView() != null) {
            ImageView iv = (ImageView) actionBar.getCustomView().findViewById(R.id.toolbar_logo);
            iv.setVisibility(actionBarEnabled ? View.VISIBLE : View.GONE);
        }
    }
    public void setCustomActionBarBackground(Drawable backgroundDrawable) {
        if (actionBar != null && actionBar.getCustomView() != null) {
            LinearLayout iv = (LinearLayout) actionBar.getCustomView().findViewById(R.id.toolbar_container);
            // setBackgroundDrawable is the older name of setBackground; passing null removes the
            // background.
            iv.setBackgroundDrawable(backgroundDrawable);
        }
    }
}
