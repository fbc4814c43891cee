// Stand-in for com.google.android.gms.plus.Plus (play-services-plus, not served here;
// Google+ is gone). It is NOT the Google+ SDK and reaches no Google server.
// API is a real GoogleApiClient Api. Its in-process client connects when the device has
// an account of type "com.google" (android.accounts.AccountManager); without one the
// connection fails with SIGN_IN_REQUIRED, whose resolution is the platform's account
// chooser for Google accounts (so the user can add one and sign in again).
// PeopleApi.getCurrentPerson answers a Person made from that account (display name =
// the part before '@', id = a number derived from the account name); AccountApi gives the
// account name. clearDefaultAccount/revokeAccessAndDisconnect change nothing on the device.
package com.google.android.gms.plus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.standin.LocalApi;

public final class Plus {

    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    /** Context of the last connect, used to find the account for the people/account calls. */
    private static Context context;

    public static final Api<Api.ApiOptions.NoOptions> API = LocalApi.create("Plus.API",
            new LocalApi.ConnectionCheck() {
                @Override
                public ConnectionResult check(Context connecting) {
                    context = connecting.getApplicationContext();
                    if (googleAccount() != null) {
                        return ConnectionResult.RESULT_SUCCESS;
                    }
                    Intent chooser = AccountManager.newChooseAccountIntent(null, null,
                            new String[]{GOOGLE_ACCOUNT_TYPE}, null, null, null, null);
                    return new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
                            PendingIntent.getActivity(connecting, 0, chooser, PendingIntent.FLAG_IMMUTABLE));
                }
            });

    public static final Scope SCOPE_PLUS_LOGIN = new Scope("https://www.googleapis.com/auth/plus.login");

    public static final PeopleApi PeopleApi = new PeopleApi();

    public static final AccountApi AccountApi = new AccountApi();

    private Plus() {
    }

    private static Account googleAccount() {
        if (context == null) {
            return null;
        }
        Account[] accounts = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
        // Always the first Google account listed, not one the user picks in the chooser; Play
        // services uses the account the client signed in with.
        return accounts.length > 0 ? accounts[0] : null;
    }

    public static final class PeopleApi {
        PeopleApi() {
        }

        /** The person of the device's Google account, or null when the client is not connected. */
        public Person getCurrentPerson(GoogleApiClient client) {
            Account account = googleAccount();
            if (!client.isConnected() || account == null) {
                return null;
            }
            return new AccountPerson(account.name);
        }
    }

    public static final class AccountApi {
        AccountApi() {
        }

        public String getAccountName(GoogleApiClient client) {
            Account account = googleAccount();
            return account == null ? null : account.name;
        }

        /**
         * Does nothing here; Play services clears the default account this client would sign in
         * with.
         */
        public void clearDefaultAccount(GoogleApiClient client) {
        }

        public void revokeAccessAndDisconnect(GoogleApiClient client) {
            // Only disconnects; Play services also revokes the app's granted scopes on the server.
            client.disconnect();
        }
    }

    private static final class AccountPerson implements Person {
        private final String accountName;

        AccountPerson(String accountName) {
            this.accountName = accountName;
        }

        @Override
        public String getDisplayName() {
            // A name without '@', or starting with it, comes back whole; Google+ gave the
            // profile's own display name.
            int at = accountName.indexOf('@');
            return at > 0 ? accountName.substring(0, at) : accountName;
        }

        @Override
        public boolean hasId() {
            return true;
        }

        @Override
        public String getId() {
            // Masking to 31 bits gives 0 to 2147483647, so distinct accounts can share an id;
            // Google+ ids came from the server.
            return String.valueOf(accountName.hashCode() & 0x7fffffffL);
        }

        @Override
        public boolean hasAgeRange() {
            return false;
        }

        @Override
        public AgeRange getAgeRange() {
            return null;
        }

        @Override
        public boolean hasCircledByCount() {
            return false;
        }

        @Override
        public int getCircledByCount() {
            return 0;
        }

        @Override
        public boolean hasGender() {
            return false;
        }

        @Override
        public int getGender() {
            return 0;
        }

        @Override
        public boolean hasImage() {
            return false;
        }

        @Override
        public Image getImage() {
            return null;
        }

        @Override
        public boolean hasIsPlusUser() {
            return false;
        }

        @Override
        public boolean isPlusUser() {
            return false;
        }

        @Override
        public boolean hasLanguage() {
            return false;
        }

        @Override
        public String getLanguage() {
            return null;
        }

        @Override
        public boolean hasName() {
            return false;
        }

        @Override
        public Name getName() {
            return null;
        }

        @Override
        public boolean hasObjectType() {
            return false;
        }

        @Override
        public int getObjectType() {
            return 0;
        }

        @Override
        public boolean hasUrl() {
            return false;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public boolean hasVerified() {
            return false;
        }

        @Override
        public boolean isVerified() {
            return false;
        }
    }
}
