/*
 * Contract for email login: takes a LoginRequest and returns an Observable emitting the
 * LoggedUser.
 */
package com.SelraTia.deals.data.api.server.auth.login;

import com.SelraTia.deals.data.api.server.model.auth.LoginRequest;
import com.SelraTia.deals.data.model.user.LoggedUser;

import rx.Observable;

public interface LoginService {
    Observable<LoggedUser> login(LoginRequest loginRequest);
}
