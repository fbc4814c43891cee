/*
 * Butter Knife binder for the notification list screen. inject finds the required recycler view
 * and the no-notifications text view by id and stores them on the presenter; reset clears both
 * references.
 */
package com.SelraTia.deals.ui.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.SelraTia.deals.R;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

public class NotificationPresenter$NotificationListViewPresenter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NotificationPresenter.NotificationListViewPresenter target, Object source) {
    View view;
    // Both views are required, so a layout missing either id fails when inject runs.
    view = finder.findRequiredView(source, R.id.fragment_notifications_list_container, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.fragment_notifications_no_notifications, "field 'errorView'");
    target.errorView = (TextViewRoboto) view;
  }

  public static void reset(NotificationPresenter.NotificationListViewPresenter target) {
    target.recyclerView = null;
    target.errorView = null;
  }
}
