/*
 * An immutable snapshot of an authorization outcome, built only through static factories that set
 * fixed combinations of the logged-in and signed-up flags, the user and the error.
 */
package com.SelraTia.deals.data.auth;

import com.SelraTia.deals.data.model.user.FbUser;
import com.SelraTia.deals.data.model.user.LoggedUser;

public class AuthorizationStatus {
    private final boolean loggedIn;
    private final boolean signedUp;
    private final LoggedUser loggedUser;
    private final Throwable exception;

    /**
     * The constructor is private, so every instance comes from one of the factories below.
     */
    private AuthorizationStatus(boolean loggedIn, boolean signedUp, LoggedUser loggedUser, Throwable exception) {
        this.loggedIn = loggedIn;
        this.signedUp = signedUp;
        this.loggedUser = loggedUser;
        this.exception = exception;
    }


    public static AuthorizationStatus notLoggedIn() {
        return new AuthorizationStatus(false, false, null, null);
    }
    /**
     * Builds the same all-false, all-null state as notLoggedIn.
     */
    public static AuthorizationStatus notSignedUp() {
        return new AuthorizationStatus(false, false, null, null);
    }
    public static AuthorizationStatus signedUp() {
        return new AuthorizationStatus(false, true, null, null);
    }
    public static AuthorizationStatus loggedIn(LoggedUser user) {
        return new AuthorizationStatus(true, false, user, null);
    }
    /**
     * Wraps a Facebook user in a LoggedUser, so getLoggedUser returns one type for both login
     * routes.
     */
    public static AuthorizationStatus loggedIn(FbUser user) {
        return new AuthorizationStatus(true, false, new LoggedUser(user), null);
    }
    /**
     * Passing null gives a status whose isError() is false, leaving every field false or null.
     */
    public static AuthorizationStatus error(Throwable reason) {
        return new AuthorizationStatus(false, false, null, reason);
    }

    /**
     * Error state is derived from the exception, not stored as a flag.
     */
    public boolean isError() {
        return exception != null;
    }

    public Throwable getReason() {
        return exception;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public LoggedUser getLoggedUser() {
        return loggedUser;
    }

    public boolean isSignedUp() {
        return signedUp;
    }


}
