/*
 * Holds one long count, fixed at construction because no setter exists.
 */
package com.SelraTia.deals.data.model.event;

/**
 * Posted with the new number of unread notifications.
 */
public class NotificationCountChangedEvent {

    private long count;

    public NotificationCountChangedEvent(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
