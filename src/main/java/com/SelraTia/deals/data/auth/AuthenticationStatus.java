/*
 * Immutable result recording whether an authentication attempt succeeded, fixed at construction.
 */
package com.SelraTia.deals.data.auth;

public class AuthenticationStatus {

    private final boolean authenticationSuccessful;

    public AuthenticationStatus(boolean authenticationSuccessful) {
        this.authenticationSuccessful = authenticationSuccessful;
    }

    public boolean isAuthenticationSuccessful() {
        return authenticationSuccessful;
    }
}
