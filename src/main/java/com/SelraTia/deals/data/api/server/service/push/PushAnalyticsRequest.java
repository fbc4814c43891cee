/*
 * Extends the push request with category and notification ids for the received and opened
 * analytics calls. It keeps its own package name, and its getter and setter override the parent's.
 */
package com.SelraTia.deals.data.api.server.service.push;

public class PushAnalyticsRequest extends PushRequest {
    private String categoryId;
    private String notificationId;
    private String packageName;

    public PushAnalyticsRequest(String id ,String installationId, String deviceId, String categoryId, String notificationId,
                                String androidBuild, String versionNumber, String extras, String... more){
        super(id, installationId, deviceId, androidBuild, versionNumber, extras);
        this.categoryId = categoryId;
        this.notificationId = notificationId;
        // Only the first extra argument counts, and only when it is non-null. The parent gets no
        // package argument, so the parent's field stays null and this field is the one callers
        // see.
        if(more.length != 0 && more[0] != null){
            packageName = more[0];
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getNotificationId() {
        return notificationId;
    }


    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public void setPackageName(String packageName){
        this.packageName = packageName;
    }
}
