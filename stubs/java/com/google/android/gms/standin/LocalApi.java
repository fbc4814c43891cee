// Stand-in support code (not part of any Google library): builds real
// com.google.android.gms.common.api.Api objects for the stand-in APIs of this
// folder (App Indexing, Places, Google+, location), so that the served
// GoogleApiClient.Builder.addApi(...) accepts them and GoogleApiClient.connect()
// runs through them. The clients it creates live in this process only: they bind
// to no service and open no network connection.
package com.google.android.gms.standin;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class LocalApi {

    private LocalApi() {
    }

    /** Decides, at connect time, how a local client's connection ends. */
    public interface ConnectionCheck {
        /** Returns ConnectionResult.RESULT_SUCCESS or the failure to report. */
        ConnectionResult check(Context context);
    }

    /** A real Api whose clients always connect. */
    public static Api<Api.ApiOptions.NoOptions> create(String name) {
        return create(name, null);
    }

    /** A real Api whose clients connect when check (null: always) answers success. */
    public static Api<Api.ApiOptions.NoOptions> create(String name, final ConnectionCheck check) {
        Api.ClientKey<Client> key = new Api.ClientKey<Client>();
        Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions> builder =
                new Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions>() {
                    @Override
                    public Client buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener listener) {
                        return new Client(context, looper, check, callbacks);
                    }
                };
        return new Api<Api.ApiOptions.NoOptions>(name, builder, key);
    }

    /**
     * The in-process client: connect() works out the check's answer and reports it on the
     * GoogleApiClient's looper (the served GoogleApiClient requires that thread).
     */
    static final class Client implements Api.Client {
        private final Context context;
        private final Handler handler;
        private final ConnectionCheck check;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connected;

        Client(Context context, Looper looper, ConnectionCheck check,
               GoogleApiClient.ConnectionCallbacks callbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.check = check;
            this.callbacks = callbacks;
        }

        /**
         * A real client such as BaseGmsClient binds to a Google Play services service and reports
         * the result later; this one runs the check at once on the calling thread and only posts
         * the answer, so isConnecting is always false here.
         */
        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            final ConnectionResult result = check == null ? ConnectionResult.RESULT_SUCCESS : check.check(context);
            connected = result.isSuccess();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onReportServiceBinding(result);
                }
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            // The second connection step: there is no remote service, the client is ready.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbacks.onConnected(null);
                }
            });
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // BaseGmsClient answers true here by default; this client never needs Google Play
            // services.
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        /**
         * BaseGmsClient throws UnsupportedOperationException here for an API that is not a sign-in
         * API; this client returns null instead.
         */
        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
