/*
 * Declares the asynchronous profile lookup: a caller passes a request carrying an id and
 * subscribes for the resulting ProfileUser.
 */
package com.SelraTia.deals.data.api.server.service.user.profile;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.profile.ProfileUser;

import rx.Observable;

// implementation in 
// com.SelraTia.deals.data.api.server.service.user.profile.ProfileServiceImpl

public interface ProfileService {

    Observable<ProfileUser> getProfile(BaseRequest request);

}
