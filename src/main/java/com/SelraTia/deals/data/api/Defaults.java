package com.SelraTia.deals.data.api;

/**
 * Values are in seconds, since ConnectionClient passes them with TimeUnit.SECONDS.
 */
public interface Defaults {
    long DEFAULT_CONNECT_TIMEOUT = 0L; // 0 disables the timeout
    long DEFAULT_READ_TIMEOUT = 0L; // 0 disables the timeout
}
