/*
 * Keeps the app's login state and broadcasts it through two BehaviorSubjects: the current
 * AuthorizationStatus and whether authentication is in progress. login and signup call remote
 * services asynchronously and publish the outcome through authorizationStatusChanged. A successful
 * login also syncs saved items with the server and stores the user. logout and unauthorized clear
 * the local stores and publish a logged-out or error status. Field-injected collaborators are null
 * until injection finishes, so none of the login, signup or logout paths may be called from the
 * constructor.
 */
package com.SelraTia.deals.data.auth;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.api.MessageException;
import com.SelraTia.deals.data.api.server.auth.login.LoginService;
import com.SelraTia.deals.data.api.server.auth.signup.SignUpService;
import com.SelraTia.deals.data.api.server.model.auth.LoginRequest;
import com.SelraTia.deals.data.api.server.model.auth.SignUpRequest;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemRequest;
import com.SelraTia.deals.data.api.server.service.user.save.action.SaveItemService;
import com.SelraTia.deals.data.api.server.service.user.save.list.SavesService;
import com.SelraTia.deals.data.auth.facebook.FacebookAuthService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.logic.profile.RecentViewsProvider;
import com.SelraTia.deals.data.logic.search.recent.RecentSearchStore;
import com.SelraTia.deals.data.logic.user.saves.SavesProvider;
import com.SelraTia.deals.data.model.event.LoginEvent;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.user.LoggedUser;
import com.SelraTia.deals.data.model.user.SignedUser;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class AuthorizationServiceImpl implements AuthorizationService {

    /**
     * Constructor-injected, so these three are the only collaborators the constructor may use.
     */
    private final AuthDataStore authDataStore;
    private final LoginService loginService;
    private final SignUpService signUpService;

    /**
     * Field-injected after construction; null until the injector has run.
     */
    @Inject
    FacebookAuthService facebookAuthService;
    @Inject
    SaveItemService saveItemService;
    @Inject
    SavesService savesService;
    @Inject
    SavesProvider savesProvider;
    @Inject
    AnalyticsProvider analyticsProvider;
    @Inject
    RecentSearchStore recentSearchStore;
    @Inject
    RecentViewsProvider recentViewsProvider;
    @Inject @Named("GlobalBus")
    Bus bus;

    /**
     * A BehaviorSubject replays its latest status to each new subscriber. It is seeded in the
     * constructor, so it always holds a value.
     */
    private BehaviorSubject<AuthorizationStatus> authorizationStatusPublishSubject;

    /**
     * Becomes true when login starts and false on every status change.
     */
    private BehaviorSubject<Boolean> authenticationInProgressPublishSubject;

    @Inject
    public AuthorizationServiceImpl(AuthDataStore authDataStore, LoginService loginService, SignUpService signUpService) {
        this.authDataStore = authDataStore;
        this.loginService = loginService;
        this.signUpService = signUpService;
        // The chain assumes getLoggedUser() and getUser() return non-null objects; otherwise the
        // constructor throws a NullPointerException.
        String userUuid = authDataStore.getLoggedUser()
                .getUser()
                .getUserId();
        // A stored user id such as "abc" yields loggedIn with that stored user, while a null id
        // yields notLoggedIn.
        authorizationStatusPublishSubject = BehaviorSubject.create(
                userUuid != null ? AuthorizationStatus.loggedIn(authDataStore.getLoggedUser())
                        : AuthorizationStatus.notLoggedIn()
        );
        authenticationInProgressPublishSubject = BehaviorSubject.create(false);
    }

    @Override
    public Observable<AuthorizationStatus> getAuthorizationStatusObservable() {
        return authorizationStatusPublishSubject.asObservable();
    }

    @Override
    public AuthorizationStatus getAuthorizationStatus() {
        // first() returns at once without blocking because the BehaviorSubject always has a
        // current value.
        return getAuthorizationStatusObservable().toBlocking()
                .first();
    }

    @Override
    public Observable<Boolean> getAuthenticationInProgressObservable() {
        return authenticationInProgressPublishSubject.asObservable();
    }

    @Override
    public void authorizationStatusChanged(AuthorizationStatus status) {
        // The progress flag is cleared before the new status is published. A status subscriber
        // therefore already sees the flag as false.
        authenticationInProgressPublishSubject.onNext(false);
        authorizationStatusPublishSubject.onNext(status);
    }

    @Override
    public void login(final String email, final String password) {
        // The flag is cleared only through authorizationStatusChanged: via storeUser on success or
        // via the error callback.
        authenticationInProgressPublishSubject.onNext(true);
        loginService.login(new LoginRequest(email,
                password)).subscribe(new Action1<LoggedUser>() {
            @Override
            public void call(final LoggedUser user) {
                // If the user has local saves, they are uploaded to the "wishlist" list first, and
                // the server list is refetched only when the upload succeeds. Otherwise the list
                // is fetched directly. Both requests run asynchronously and do not delay
                // storeUser.
                if(!savesProvider.getUserSaves().getSaves().isEmpty() ) {
                    saveItemService.saveItem(new SaveItemRequest("",
                            user.getUser().getEmail(), "wishlist", "WishList").setIds(savesProvider.getUserSaves().getSaves()))
                            .subscribe(new Action1<SuccessBaseResponse>() {
                                @Override
                                public void call(SuccessBaseResponse errResponse) {
                                    if (errResponse.isSuccess()){
                                        savesService.saves(new BaseRequest(user.getUser()
                                                .getEmail()))
                                                .subscribe(new UserSaves(), new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {

                                                    }
                                                });
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                }else{
                    savesService.saves(new BaseRequest(user.getUser()
                            .getEmail()))
                            .subscribe(new UserSaves(), new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                }
                // After analytics is sent, storeUser persists the user, publishes loggedIn and
                // posts a LoginEvent.
                analyticsProvider.sendEvent("Email Login Screen","Login","Email");
                storeUser(user);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed login publishes an error status, which also resets the progress flag to
                // false.
                authorizationStatusChanged(AuthorizationStatus.error(throwable));
            }
        });
    }

    @Override
    public void signup(final String email, final String password, String gender, String name) {
        // signup does not set the progress flag itself. On success it publishes signedUp and then
        // calls login with the same credentials, and login sets the flag.
        signUpService.signUp(new SignUpRequest(email,
                password, gender, name)).subscribe(new Action1<SignedUser>() {
            @Override
            public void call(SignedUser user) {
                analyticsProvider.sendEvent("Email Signup Screen","Sign Up","Email");
                // A response without a user counts as a failed signup and publishes notSignedUp.
                if (user.getUser() != null) {
                    authorizationStatusChanged(AuthorizationStatus.signedUp());
                    login(email, password);
                } else {
                    authorizationStatusChanged(AuthorizationStatus.notSignedUp());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                authorizationStatusChanged(AuthorizationStatus.error(throwable));
            }
        });
    }

    @Override
    public void logout() {
        // Clears the stored user and recent searches, publishes notLoggedIn, ends the Facebook
        // session and resets local saves.
        clearCache();
        authorizationStatusChanged(AuthorizationStatus.notLoggedIn());
        facebookAuthService.logout();
        savesProvider.reset();
    }

    private void clearCache() {
        authDataStore.clear();
        recentSearchStore.clear();
    }

    @Override
    public void unauthorized() {
        clearCache();
        // Unlike logout, this leaves the Facebook session and saves untouched. It publishes an
        // error carrying string resource ids for the message body and title.
        authorizationStatusChanged(AuthorizationStatus.error(new MessageException(null,
                R.string.error_authorization_error_info,
                R.string.error_authorization_error_title)));
    }

    @Override
    public void storeUser(final LoggedUser user) {
        // The user is stored before the status is published, so a subscriber reading authDataStore
        // on the loggedIn event finds the new user.
        authDataStore.store(user);
        authorizationStatusChanged(AuthorizationStatus.loggedIn(user));
        bus.post(new LoginEvent(user));
        // Uploads any local saves under the user's email; the response is ignored.
        if(!savesProvider.getUserSaves().getSaves().isEmpty() ) {
            saveItemService.saveItem(new SaveItemRequest("",
                    user.getUser().getEmail(), "wishlist", "WishList").setIds(savesProvider.getUserSaves().getSaves()))
                    .subscribe(new Action1<SuccessBaseResponse>() {
                        @Override
                        public void call(SuccessBaseResponse errResponse) {

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Replaces the contents of savesProvider with the list returned by the server.
     */
    private class UserSaves implements Action1<Saves> {

        @Override
        public void call(final Saves saves) {
            savesProvider.setSaves(saves);
        }
    }

}
