/*
 * RecyclerView adapter for stored notifications. Each view holder parses the notification's JSON
 * payload for a title, alert text and optional image, shows the timestamp as day and month, and
 * gives unread rows a different background. Tapping a row turns it white, asks the notification
 * database to mark it read if it was unread, then parses the same payload with the injected Gson
 * into a Push and follows its link. The list is held by reference and replaced whole by
 * updateValues or updateNotifications; the latter leaves the notify call to the caller.
 */
package com.SelraTia.deals.ui.notifications;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.data.model.base.BaseLink;
import com.SelraTia.deals.data.model.notifications.NotificationObject;
import com.SelraTia.deals.data.model.push.Push;
import com.SelraTia.deals.logic.LinkHandler;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.Utils;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * getItemCount and binding read this list directly, so it must not be null.
     */
    private ArrayList<NotificationObject> notificationList;
    @Inject
    Gson gson;
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.fragment_notification)
        LinearLayout container;
        @InjectView(R.id.fragment_notification_header)
        TextViewRoboto header;
        @InjectView(R.id.fragment_notification_text)
        TextView notificationText;
        @InjectView(R.id.fragment_notification_date)
        TextView notificationDate;
        @InjectView(R.id.fragment_notification_image)
        ImageView imageView;
        /**
         * Per-row state from the latest setContent. Holders are recycled, so these values carry
         * over between bindings, and onNotificationClick uses the values of the row currently
         * bound.
         */
        private String imageUrl,data,title,alert;
        private long timestamp;
        private boolean isRead;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
        public void setContent(final NotificationObject notification) {
            data = notification.getData();
            isRead = notification.isRead();
            // The payload is parsed here with Utils, separately from the Gson parse that happens
            // on click.
            JSONObject jsonObject = Utils.getPushData(data);
            // When the payload does not parse, or has neither alert nor title, this block is
            // skipped and title, alert and imageUrl keep the values from the holder's previous
            // binding.
            if (jsonObject != null && (jsonObject.has("alert") || jsonObject.has("title"))) {
                try {
                    // optString falls back to "Deals Hub" when title is absent.
                    title = jsonObject.optString("title", "Deals Hub");
                    // getString throws JSONException when alert is missing, as in a payload with
                    // only a title. The exception is logged to Crashlytics; title is already set,
                    // while alert and imageUrl keep their earlier values.
                    alert = jsonObject.getString("alert");

                    // An image_url key that is present but empty counts as no image.
                    if (jsonObject.has("image_url") && !TextUtils.isEmpty(jsonObject.optString("image_url"))) {
                        imageUrl = jsonObject.optString("image_url", null);
                    } else {
                        imageUrl = null;
                    }
                } catch (JSONException e) {
                    Crashlytics.logException(e);
                }
            }
            header.setText(title);
            notificationText.setText(alert);
            // The timestamp is treated as epoch milliseconds; the same value is later the key for
            // marking this row read.
            timestamp = notification.getTimestamp();
            Timestamp stamp = new Timestamp(timestamp);
            Date date = new Date(stamp.getTime());
            // The pattern prints a two-digit day and a short month name in the device's default
            // locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
            notificationDate.setText(sdf.format(date));
            if(notification.isRead()){
                container.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                container.setBackgroundColor(context.getResources().getColor(R.color.notification_unread));
            }
            // The image view is shown only for a non-empty URL. The placeholder appears while
            // loading, and a failed load hides the view again in onError.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(context).load(imageUrl).fit().centerInside().error(R.drawable.msp_holder).placeholder(R.drawable.msp_holder).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        // hide the whole image view if image is not found on url
                        imageView.setVisibility(View.GONE);
                    }
                });
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.fragment_notification)
        void onNotificationClick() {
            // The row turns white at once; subscribe() starts the database update with no
            // callbacks attached.
            container.setBackgroundColor(context.getResources().getColor(R.color.white));
            if(!isRead){
                NotificationDatabaseHelper.getHelper(context.getApplicationContext()).changeReadStatus(timestamp).subscribe();
            }
            //now follow link
            Push push = gson.fromJson(data, Push.class);
            if (push != null) {
                BaseLink link = push.getLink();
                // A link with no source is tagged "native" before it is followed.
                if (link != null && TextUtils.isEmpty(link.getLinkSource())) {
                    link.setLinkSource("native");
                }
                if (link != null) {
                    LinkHandler.followLink(link, context);
                }
            }
        }
    }

    public NotificationObject getNotificationItem(int position) {
        return notificationList.get(position);
    }

    /**
     * Item ids equal positions, so they change whenever the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public NotificationListAdapter(Context context, ArrayList<NotificationObject> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
        // Fills gson from the hosting activity's object graph; onNotificationClick relies on it
        // being set.
        BaseActivity.get(context).getObjectGraph().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored, so every row uses this one layout; the RecyclerView
        // attaches the view later.
        View headerView = LayoutInflater.from(context).inflate(R.layout.fragment_notification_details, viewGroup, false);
        NotificationViewHolder viewholder = new NotificationViewHolder(headerView);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        holder.setContent(getNotificationItem(i));
    }

    /**
     * Replaces the list reference rather than its contents, and redraws every row.
     */
    public void updateValues(ArrayList<NotificationObject> newItems) {
        this.notificationList = newItems;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list without notifying; the caller must call notifyDataSetChanged, as
     * NotificationPresenter does.
     */
    public void updateNotifications(ArrayList<NotificationObject> newItems) {
        this.notificationList = newItems;
    }
}
