/*
 * Logs out of Facebook through the SDK's Session. It tries the session active in this process
 * first, then one opened from the SDK's cache, and closes whichever it finds. When neither exists
 * it does nothing, so it can be called whether or not anyone ever logged in.
 */
package com.SelraTia.deals.data.auth.facebook;

import android.content.Context;

import com.facebook.Session;

import javax.inject.Inject;

/**
 * Facebook logout through the Facebook SDK 3 Session: the active session, or the one the SDK
 * still has cached from an earlier run, is closed and its token cleared, so the next login asks
 * Facebook again.
 */
public class FacebookAuthServiceImpl implements FacebookAuthService {

    /**
     * Used only for the cache lookup.
     */
    private final Context context;

    @Inject
    public FacebookAuthServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void logout() {
        Session session = Session.getActiveSession();
        if (session == null) {
            // Null when no Facebook screen ran in this process; a token cached by an earlier run
            // is opened here so it can be cleared too. Null again when there is none.
            session = Session.openActiveSessionFromCache(context);
        }
        if (session != null) {
            // Clears the token as well as closing, so a later cache lookup finds no session.
            session.closeAndClearTokenInformation();
        }
    }
}
