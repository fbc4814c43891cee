/*
 * Shows the stored notifications. onSubscribe reads them through NotificationDatabaseHelper,
 * passes the list to NotificationPresenter and then reveals the content. Only between onStart and
 * onStop does the fragment listen on the global bus. In that window a NotificationEvent triggers
 * refreshAll, and a NotificationCountChangedEvent copies the new count into the host BaseActivity
 * and refreshes its badge.
 */
package com.SelraTia.deals.ui.notifications;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.database.sqlite.NotificationDatabaseHelper;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.event.NotificationCountChangedEvent;
import com.SelraTia.deals.data.model.event.NotificationEvent;
import com.SelraTia.deals.data.model.notifications.NotificationObject;
import com.SelraTia.deals.ui.base.BaseActivity;
import com.SelraTia.deals.ui.base.BaseFragment;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.functions.Action1;

/**
 * The notification inbox: the stored notifications, newest first, through NotificationPresenter.
 * A notification stored while the inbox is open reloads the list; unread count changes update the
 * host's bell badge.
 */
public class NotificationFragment extends BaseFragment {

    @Inject
    @Named("GlobalBus")
    Bus bus;
    @Inject
    AnalyticsProvider analyticsProvider;

    private NotificationPresenter notificationPresenter;

    public static NotificationFragment create() {
        return new NotificationFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter wraps the root view, and the subscriber in onSubscribe presents into it.
        notificationPresenter = new NotificationPresenter(getView());
    }

    @Override
    public Subscription onSubscribe() {
        // The helper is looked up with the application context, so it does not keep this activity.
        // bindFragment delivers on the main thread and only while the fragment is added.
        return AndroidObservable
                .bindFragment(this, NotificationDatabaseHelper.getHelper(getActivity().getApplicationContext()).getNotifications())
                .subscribe(new Action1<ArrayList<NotificationObject>>() {
                    @Override
                    public void call(ArrayList<NotificationObject> notificationObjects) {
                        notificationPresenter.present(notificationObjects);
                        // The list is handed to the presenter before showContent, so the content
                        // is filled when it becomes visible.
                        showContent();
                    }
                }, getErrorHandler());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop.
        bus.register(this);
        // Sent on every start, so each return to this screen is reported again.
        analyticsProvider.sendScreenName("Notification Page");
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
    }

    @Subscribe
    public void onNotificationEvent(NotificationEvent event) {
        // The event's contents are not read; any stored notification simply triggers refreshAll.
        refreshAll();
    }

    @Subscribe
    public void onNotificationCountChangedEvent(NotificationCountChangedEvent event) {
        // The count reaches updateNotificationWithCount only through this field, so the assignment
        // has to come first.
        BaseActivity thisActivity = BaseActivity.get(getActivity());
        thisActivity.notificationCount = event.getCount();
        thisActivity.updateNotificationWithCount();
    }
}
