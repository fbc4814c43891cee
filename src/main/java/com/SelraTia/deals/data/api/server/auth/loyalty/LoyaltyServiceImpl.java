/*
 * Enrolls a user into loyalty by logging in through GoogleService with a Google user built from
 * one email, and publishes progress on a BehaviorSubject. Callers watch
 * getLoyaltyLoginInProgressObservable and see null while idle, true once enrollment starts, then
 * false and null when the login finishes or fails. On success the returned user is stored through
 * AuthorizationService and a login analytics event is sent.
 */
package com.SelraTia.deals.data.api.server.auth.loyalty;

import com.SelraTia.deals.data.api.server.RemoteServerAPI;
import com.SelraTia.deals.data.api.server.auth.google.GoogleService;
import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.auth.google.GoogleRequest;
import com.SelraTia.deals.data.auth.AuthorizationService;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.user.LoggedUser;
import com.SelraTia.deals.data.model.user.MspFacebookUser;
import com.SelraTia.deals.data.model.user.google.GoogleUser;
import com.SelraTia.deals.data.model.user.google.element.Emails;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

public class LoyaltyServiceImpl extends ErrorHandlerService implements LoyaltyService {

    private final RemoteServerAPI remoteServerAPI;
    /**
     * Starts out holding null. A BehaviorSubject replays its latest value to each new subscriber,
     * so a subscriber that joins late still sees the current state.
     */
    private BehaviorSubject<Boolean> loyaltyLoginInProgressPublishSubject;
    /**
     * These fields are injected after construction, so both are still null inside the constructor
     * and are used only in the login callbacks.
     */
    @Inject AuthorizationService authorizationService;
    @Inject AnalyticsProvider analyticsProvider;
    private final GoogleService googleService;

    @Inject
    public LoyaltyServiceImpl(RemoteServerAPI remoteServerAPI, GoogleService googleService) {
        this.remoteServerAPI = remoteServerAPI;
        this.googleService = googleService;
        loyaltyLoginInProgressPublishSubject = BehaviorSubject.create((Boolean) null);
    }

    @Override
    public Observable<Boolean> getLoyaltyLoginInProgressObservable() {
        return loyaltyLoginInProgressPublishSubject.asObservable();
    }

    @Override
    public void enrollIntoLoyalty(String email) {
        loyaltyLoginInProgressPublishSubject.onNext(true);
        GoogleUser googleUser = new GoogleUser();
        ArrayList<Emails> googleEmails = new ArrayList<Emails>();
        // The given email is sent as the user's only email entry, tagged with the type "account".
        googleEmails.add(new Emails("account", email));
        googleUser.setEmails(googleEmails);
        googleService.loginGoogle(new GoogleRequest(googleUser)).subscribe(new Action1<MspFacebookUser>() {
                    @Override
                    public void call(MspFacebookUser mspFacebookUser) {
                        analyticsProvider.sendEvent("General Login Screen", "Login", "Google+");
                        authorizationService.storeUser(new LoggedUser(mspFacebookUser.getFbUser()));
                        // Emitting null right after false resets the replayed value, so a
                        // subscriber that joins later gets null rather than a stale false.
                        loyaltyLoginInProgressPublishSubject.onNext(false);
                        loyaltyLoginInProgressPublishSubject.onNext(null);
                    }
                }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loyaltyLoginInProgressPublishSubject.onNext(false);
                        loyaltyLoginInProgressPublishSubject.onNext(null);
                    }
                });

    }
}
