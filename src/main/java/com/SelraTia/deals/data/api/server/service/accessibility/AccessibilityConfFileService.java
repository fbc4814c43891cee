/*
 * Contract for fetching the accessibility configuration file. The result comes back as an Rx
 * Observable that emits an AccessibilityFileConfig.
 */
package com.SelraTia.deals.data.api.server.service.accessibility;

import com.SelraTia.deals.data.model.accessibility.AccessibilityConfFileRequest;
import com.SelraTia.deals.data.model.accessibility.AccessibilityFileConfig;

import rx.Observable;

public interface AccessibilityConfFileService {

    Observable<AccessibilityFileConfig> observeAccessibilityConfFile(AccessibilityConfFileRequest request);

}
