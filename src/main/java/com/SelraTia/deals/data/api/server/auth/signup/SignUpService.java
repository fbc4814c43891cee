/*
 * Registers a new account from a sign-up request and emits the resulting signed user.
 */
package com.SelraTia.deals.data.api.server.auth.signup;

import com.SelraTia.deals.data.api.server.model.auth.SignUpRequest;
import com.SelraTia.deals.data.model.user.SignedUser;

import rx.Observable;

public interface SignUpService {
    Observable<SignedUser> signUp(SignUpRequest signUpRequest);
}
