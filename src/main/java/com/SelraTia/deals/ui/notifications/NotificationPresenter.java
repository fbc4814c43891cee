/*
 * Shows a list of notifications, or an empty-state message in its place. present sends a null or
 * empty list to the error state and a non-empty list to the inner view presenter. On first use,
 * the inner presenter creates the RecyclerView's layout manager and adapter; after that it only
 * swaps the adapter's data.
 */
package com.SelraTia.deals.ui.notifications;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.notifications.NotificationObject;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;

import java.util.ArrayList;

public class NotificationPresenter {

    private Context context;
    private ViewPresenter<ArrayList<NotificationObject>> notificationListViewPresenter;

    public NotificationPresenter(View view) {
        context = view.getContext();
        // context is assigned first because both injection and the inner presenter use it.
        BaseActivity.get(context).inject(this);
        notificationListViewPresenter = new NotificationListViewPresenter(view);
    }

    public void present(ArrayList<NotificationObject> notificationList) {
        // Null and empty are treated alike. Only visibility changes here, so any earlier rows stay
        // in the adapter while hidden.
        if (notificationList == null || notificationList.size() < 1) {
            //show error
            ((NotificationListViewPresenter) notificationListViewPresenter).showError(true);
        } else {
            //hide error
            notificationListViewPresenter.present(notificationList);
            ((NotificationListViewPresenter) notificationListViewPresenter).showError(false);
        }
    }

    class NotificationListViewPresenter extends ViewPresenter<ArrayList<NotificationObject>> {
        @InjectView(R.id.fragment_notifications_list_container)
        RecyclerView recyclerView;
        @InjectView(R.id.fragment_notifications_no_notifications)
        TextViewRoboto errorView;
        private NotificationListAdapter adapter;

        public NotificationListViewPresenter(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        protected void doPresent(ArrayList<NotificationObject> data) {
            // The first presentation is detected by the RecyclerView having no adapter; the
            // adapter field is set only in this branch, so the else branch depends on this having
            // run once.
            if (recyclerView.getAdapter() == null) {
                LinearLayoutManager llm = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(llm);
                adapter = new NotificationListAdapter(context, data);
                recyclerView.setAdapter(adapter);
            } else {
                // updateNotifications does not notify, so this explicit notifyDataSetChanged is
                // what refreshes the rows.
                adapter.updateNotifications(data);
                adapter.notifyDataSetChanged();
            }
        }
        /**
         * Toggles the list and the message so that exactly one of them is visible.
         */
        public void showError(boolean show) {
            if (show) {
                recyclerView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        }
    }

}
