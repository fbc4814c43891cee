/*
 * Contract for Google sign-in: takes a GoogleRequest and returns an Observable emitting the
 * resulting MspFacebookUser.
 */
package com.SelraTia.deals.data.api.server.auth.google;

import com.SelraTia.deals.data.api.server.model.auth.google.GoogleRequest;
import com.SelraTia.deals.data.model.user.MspFacebookUser;

import rx.Observable;

public interface GoogleService {
    Observable<MspFacebookUser> loginGoogle(GoogleRequest googleRequest);
}
