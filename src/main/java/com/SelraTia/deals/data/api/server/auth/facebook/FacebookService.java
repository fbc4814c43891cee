/*
 * Contract for Facebook sign-in: takes a FacebookRequest and returns an Observable that emits the
 * resulting MspFacebookUser.
 */
package com.SelraTia.deals.data.api.server.auth.facebook;

import com.SelraTia.deals.data.api.server.model.auth.facebook.FacebookRequest;
import com.SelraTia.deals.data.model.user.MspFacebookUser;

import rx.Observable;

public interface FacebookService {
    Observable<MspFacebookUser> loginFacebook(FacebookRequest facebookRequest);
}
