/*
 * Keeps the logged user's profile fields in SharedPreferences and mirrors them in one in-memory
 * LoggedUser. The constructor reads every stored field into that object, store writes a user's
 * fields, and clear removes them. Neither store nor clear updates the cached object, so
 * getLoggedUser keeps returning the values read at construction.
 */
package com.SelraTia.deals.data.auth;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.SelraTia.deals.data.model.user.LoggedUser;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthDataStore {

    private static final String SP_LOGGED_USER_ID = "LOGGED_USER_ID";
    private static final String SP_LOGGED_USER_NAME = "LOGGED_USER_NAME";
    private static final String SP_LOGGED_USER_PHOTO = "LOGGED_USER_PHOTO";
    private static final String SP_LOGGED_USER_GENDER = "LOGGED_USER_GENDER";
    private static final String SP_LOGGED_USER_MAIL = "LOGGED_USER_MAIL";
    private static final String SP_LOGGED_USER_FB_ID = "LOGGED_USER_FB_ID";
    private static final String SP_LOGGED_USER_MSP_COINS = "LOGGED_USER_MSP_COINS";
    private static final String SP_LOGGED_SAVES = "LOGGED_SAVES";

    private final SharedPreferences sp;

    private LoggedUser loggedUser;

    @Inject
    public AuthDataStore(SharedPreferences sp) {
        this.sp = sp;
        // Runs once here, so the LoggedUser is filled in before any getLoggedUser call.
        loadFromSharedPreferences();
    }

    private void loadFromSharedPreferences() {
        if (this.loggedUser == null) {
            this.loggedUser = new LoggedUser();
        }

        // Each key defaults to null, so after a fresh install or a clear every field of the user
        // is null.
        this.loggedUser.getUser().setUserId(sp.getString(SP_LOGGED_USER_ID, null));
        this.loggedUser.getUser().setEmail(sp.getString(SP_LOGGED_USER_MAIL, null));
        this.loggedUser.getUser().setUserName(sp.getString(SP_LOGGED_USER_NAME, null));
        this.loggedUser.getUser().setGender(sp.getString(SP_LOGGED_USER_GENDER, null));
        this.loggedUser.getUser().setFbUserId(sp.getString(SP_LOGGED_USER_FB_ID, null));
        this.loggedUser.getUser().setImage(sp.getString(SP_LOGGED_USER_PHOTO, null));
        this.loggedUser.getUser().setMspCoins(sp.getString(SP_LOGGED_USER_MSP_COINS, null));
    }

    /**
     * Returns the shared instance. Changes a caller makes to it are seen by every holder but are
     * not persisted until store is called.
     */
    public LoggedUser getLoggedUser() {
        return loggedUser;
    }

    @SuppressLint("CommitPrefEdits")
    public void clear() {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        sp.edit()
                .remove(SP_LOGGED_USER_ID)
                .remove(SP_LOGGED_USER_MAIL)
                .remove(SP_LOGGED_USER_NAME)
                .remove(SP_LOGGED_USER_GENDER)
                .remove(SP_LOGGED_USER_FB_ID)
                .remove(SP_LOGGED_USER_PHOTO)
                .remove(SP_LOGGED_USER_MSP_COINS)
                .commit();
    }

    @SuppressLint("CommitPrefEdits")
    public void store(LoggedUser loggedUser) {
        // loggedUser must be non-null. A null getter value acts like remove for that key, so
        // storing a user with no email deletes any stored email.
        sp.edit()
                .putString(SP_LOGGED_USER_ID, loggedUser.getUser().getUserId())
                .putString(SP_LOGGED_USER_MAIL, loggedUser.getUser().getEmail())
                .putString(SP_LOGGED_USER_NAME, loggedUser.getUser().getUserName())
                .putString(SP_LOGGED_USER_GENDER, loggedUser.getUser().getGender())
                .putString(SP_LOGGED_USER_FB_ID, loggedUser.getUser().getFbUserId())
                .putString(SP_LOGGED_USER_PHOTO, loggedUser.getUser().getImage())
                .putString(SP_LOGGED_USER_MSP_COINS, loggedUser.getUser().getMspCoins())
                .commit();
    }
}
