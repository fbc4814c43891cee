/*
 * Butter Knife binder for one notification row. inject finds five required views by id and stores
 * them on the view holder, casting each to its field's type. It also makes the row container call
 * onNotificationClick. reset nulls the same five fields.
 */
package com.SelraTia.deals.ui.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class NotificationListAdapter$NotificationViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NotificationListAdapter.NotificationViewHolder target, Object source) {
    View view;
    // The container is both a field and the click target, so a single lookup serves both; the
    // description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.fragment_notification, "field 'container' and method 'onNotificationClick'");
    target.container = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onNotificationClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_notification_header, "field 'header'");
    // The header view in the layout must be a TextViewRoboto, or this cast throws
    // ClassCastException.
    target.header = (TextViewRoboto) view;
    view = finder.findRequiredView(source, R.id.fragment_notification_text, "field 'notificationText'");
    target.notificationText = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_notification_date, "field 'notificationDate'");
    target.notificationDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_notification_image, "field 'imageView'");
    target.imageView = (ImageView) view;
  }

  /**
   * The container's click listener stays set after reset; only the field references are cleared.
   */
  public static void reset(NotificationListAdapter.NotificationViewHolder target) {
    target.container = null;
    target.header = null;
    target.notificationText = null;
    target.notificationDate = null;
    target.imageView = null;
  }
}
