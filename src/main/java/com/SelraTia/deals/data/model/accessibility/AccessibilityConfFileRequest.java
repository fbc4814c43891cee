/*
 * Holds one installation identifier to send as a request body. The constructor sets it and the
 * setter can replace it, with no check, so a null value is kept as given.
 */
package com.SelraTia.deals.data.model.accessibility;

public class AccessibilityConfFileRequest {

    private String parseInstallationId;

    public AccessibilityConfFileRequest(String parseInstallationId) {
        this.parseInstallationId = parseInstallationId;
    }

    public String getParseInstallationId() {
        return parseInstallationId;
    }

    public void setParseInstallationId(String parseInstallationId) {
        this.parseInstallationId = parseInstallationId;
    }
}
