/*
 * Wraps a LoggedUser reference set in the constructor; the field is not final, but with no setter
 * it never changes after construction.
 */
package com.SelraTia.deals.data.model.event;

import com.SelraTia.deals.data.model.user.LoggedUser;

public class LoginEvent {

    private LoggedUser loggedUser;

    public LoginEvent(LoggedUser loggedUser) {
        this.loggedUser = loggedUser;
    }

    public LoggedUser getLoggedUser() {
        return loggedUser;
    }
}
