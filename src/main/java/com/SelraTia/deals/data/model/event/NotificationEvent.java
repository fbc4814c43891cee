/*
 * Wraps a NotificationObject reference that both the constructor and the setter can assign, so the
 * event stays mutable after creation.
 */
package com.SelraTia.deals.data.model.event;

import com.SelraTia.deals.data.model.notifications.NotificationObject;

public class NotificationEvent {

    private NotificationObject notificationObject;

    public NotificationEvent(NotificationObject notificationObject) {
        this.notificationObject = notificationObject;
    }

    public NotificationObject getNotificationObject() {
        return notificationObject;
    }

    /**
     * Replaces the wrapped object in place, so any holder of this event sees the new value on its
     * next get.
     */
    public void setNotificationObject(NotificationObject notificationObject) {
        this.notificationObject = notificationObject;
    }

}
