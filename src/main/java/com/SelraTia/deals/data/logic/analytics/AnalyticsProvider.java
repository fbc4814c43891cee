/*
 * Declares the reporting calls for screen views, for events with an optional screen name and
 * label, and for campaign deep links.
 */
package com.SelraTia.deals.data.logic.analytics;

/**
 * interface to be used for all analytics provider
 */
public interface AnalyticsProvider {
    void sendScreenName(String screenName);

    void sendScreenName(String screenName, String description);

    void sendEvent(String category, String action);

    void sendEvent(String screenName, String category, String action);

    void sendEvent(String screenName, String category, String action, String label);

    void sendCampaign(String screenName, String deepLink);
}
