/*
 * Request payload pairing packages with an email and a package name, with the gcmId passed to the
 * base request constructor.
 */
package com.SelraTia.deals.data.api.server.model;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;

public class PackageRequest extends BaseRequest {

    /**
     * Held as one string; the code does no splitting or format checking.
     */
    protected String packages;

    protected String email;

    protected String packageName;

    public PackageRequest(String gcmId, String email, String packages, String packageName) {
        super(gcmId);
        this.email = email;
        this.packages = packages;
        this.packageName = packageName;
    }

    public String getPackages() {
        return packages;
    }

    public String getEmail() {
        return email;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Only packageName can be changed after construction; packages and email keep the values the
     * constructor set.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
