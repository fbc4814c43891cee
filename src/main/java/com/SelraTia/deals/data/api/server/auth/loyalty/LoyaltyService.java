/*
 * Exposes a loyalty-login progress stream and starts loyalty enrollment by email.
 */
package com.SelraTia.deals.data.api.server.auth.loyalty;

import rx.Observable;

public interface LoyaltyService {
    Observable<Boolean> getLoyaltyLoginInProgressObservable();

    void enrollIntoLoyalty(String email);
}
