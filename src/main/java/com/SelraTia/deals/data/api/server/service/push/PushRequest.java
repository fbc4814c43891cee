/*
 * Bundles the device and install details sent by the push service calls: ids, build and version
 * strings, extras and an optional package name. All of them are fixed at construction except the
 * package name, which has a setter.
 */
package com.SelraTia.deals.data.api.server.service.push;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class PushRequest extends BaseRequest {
    private String installationId;
    private String deviceId;
    private String androidBuild;
    private String versionNumber;
    private String extras;
    private int platform;
    private String emailId;
    private String packageName;

    public PushRequest(String id, String installationId, String deviceId, String androidBuild, String versionNumber, String extras, String... packageName){
        super(id);
        this.installationId = installationId;
        this.deviceId = deviceId;
        this.androidBuild = androidBuild;
        this.versionNumber = versionNumber;
        this.extras = extras;
        // Platform is always set to 1 here and has no setter.
        this.platform = 1;
        // emailId copies the id passed to the parent.
        this.emailId = id;
        // The package name comes from the first variadic argument only if one is given and it is
        // non-null; otherwise it stays null until setPackageName.
        if(packageName.length != 0 && packageName[0] != null){
            this.packageName = packageName[0];
        }
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAndroidBuild() {
        return androidBuild;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getDeviceExtras() {
        return extras;
    }

    public int getPlatform() {
        return platform;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
