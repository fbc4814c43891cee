/*
 * Contract for login, signup, logout and user storage. It exposes authorization status both as a
 * current value and as an Observable, plus an Observable for whether authentication is in
 * progress.
 */
package com.SelraTia.deals.data.auth;

import com.SelraTia.deals.data.model.user.LoggedUser;

import rx.Observable;

public interface AuthorizationService {

    AuthorizationStatus getAuthorizationStatus();

    Observable<AuthorizationStatus> getAuthorizationStatusObservable();

    Observable<Boolean> getAuthenticationInProgressObservable();

    void login(String username, String password);

    void signup(String email, String password, String gender, String name);

    void logout();

    void unauthorized();

    void storeUser(LoggedUser loggedUser);

    void authorizationStatusChanged(AuthorizationStatus authorizationStatus);
}
