/*
 * Opens a dialog-styled activity from a context that may not be an activity, with either server
 * alert data or a link in the intent extras. onCreate decides what to do: a share link opens the
 * system chooser and the screen closes at once without ever showing a layout. Any other case
 * places a BaseAlertFragment in the container, with the alert data if present and the link
 * otherwise. The fragment then shows that content and finishes this activity.
 */
package com.SelraTia.deals.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.categories.widget.data.Link;

/**
 * Dialog-styled screen for the alerts the server attaches to pages (AlertDialogData) and for
 * "alert" and "share" links. A share link goes straight to the system share sheet.
 */
public class BaseAlertActivity extends BaseActivity {

    /**
     * Intent extra keys. BaseAlertFragment uses its own constants with the same strings for its
     * argument bundle.
     */
    public static final String ALERT_DIALOG_DATA = "alert_dialog_data";
    public static final String BASE_LINK = "base_link";

    public static void start(Context context, BaseLink baseLink) {
        Intent intent = new Intent(context, BaseAlertActivity.class);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, and callers may pass an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BASE_LINK, baseLink);
        context.startActivity(intent);
    }

    /**
     * Pages pass their alert whether or not the server sent one: nothing opens without one.
     */
    public static void start(Context context, AlertDialogData alertDialogData) {
        if (alertDialogData == null) {
            return;
        }
        Intent intent = new Intent(context, BaseAlertActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ALERT_DIALOG_DATA, alertDialogData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the screen was started with alert data, so the share check must test
        // for null.
        BaseLink baseLink = getIntent().getParcelableExtra(BASE_LINK);
        if (baseLink != null && "share".equalsIgnoreCase(baseLink.getAction())) {
            // On recreation the share sheet was already opened once, so it only opens on the first
            // creation; finish still runs every time.
            if (savedInstanceState == null) {
                share(baseLink);
            }
            finish();
            return;
        }
        setContentView(R.layout.base_alert_activity);
        if (savedInstanceState == null) {
            AlertDialogData alertDialogData = getIntent().getParcelableExtra(ALERT_DIALOG_DATA);
            // Alert data wins when present; otherwise the link is passed on, and it may be null.
            BaseAlertFragment fragment = alertDialogData != null
                    ? BaseAlertFragment.create(alertDialogData)
                    : BaseAlertFragment.create(baseLink);
            // Only on first creation: after recreation the fragment manager restores the fragment,
            // and adding it again would stack a second copy.
            getSupportFragmentManager().beginTransaction().add(R.id.base_alert_container, fragment).commit();
        }
    }

    /**
     * Builds "title url" from a Link and leaves out any null part. With title "Sale" and url "u"
     * the text is "Sale u"; with only the url it is "u". A BaseLink that is not a Link shares
     * empty text.
     */
    private void share(BaseLink baseLink) {
        StringBuilder text = new StringBuilder();
        if (baseLink instanceof Link) {
            Link link = (Link) baseLink;
            if (link.getTitle() != null) {
                text.append(link.getTitle());
            }
            if (link.getUrl() != null) {
                text.append(text.length() > 0 ? " " : "").append(link.getUrl());
            }
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(shareIntent, getString(R.string.share));
        // The chooser starts in its own task, because this activity finishes right after starting
        // it.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chooser);
    }
}
