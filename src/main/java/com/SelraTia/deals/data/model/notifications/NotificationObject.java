/*
 * Plain holder for a stored notification, with getters and setters for the data, the timestamp and
 * the read flag. The two-argument constructor leaves read false, so a newly created object counts
 * as unread until setRead(true) is called.
 */
package com.SelraTia.deals.data.model.notifications;

/**
 * One received push as stored in the notifications table: the raw push JSON, when it arrived
 * (the row key) and whether the user has opened it.
 */
public class NotificationObject {

    private String data;

    private long timestamp;

    private boolean read;

    public NotificationObject() {
    }

    public NotificationObject(String data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
