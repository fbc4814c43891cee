package com.SelraTia.deals.data.api;

/**
 * Values are in seconds, since ConnectionClient passes them with TimeUnit.SECONDS.
 */
public interface Defaults {
    long DEFAULT_CONNECT_TIMEOUT = 10L;
    long DEFAULT_READ_TIMEOUT = 10L;
}
