package com.SelraTia.deals.data.api;

import com.SelraTia.deals.SelraTiaApp;
import com.SelraTia.deals.util.Utils;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;

/**
 * Retrofit client that opens connections through OkHttp, so requests use OkHttp's connection
 * handling, timeouts and cookie handler.
 */
public class ConnectionClient extends UrlConnectionClient {
    private final OkUrlFactory okUrlFactory;

    public ConnectionClient() {
        this(generateDefaultOkHttp());
    }

    public ConnectionClient(OkHttpClient client) {
        okUrlFactory = new OkUrlFactory(client);
    }

    /**
     * This needs SelraTiaApp.getInstance() to be available, so building a client before that
     * instance exists fails. CookiePolicy.ACCEPT_ALL stores cookies from any host into the
     * persistent store.
     */
    private static OkHttpClient generateDefaultOkHttp() {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(Defaults.DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        client.setReadTimeout(Defaults.DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        CookieManager cookieManager = new CookieManager(
                new PersistentCookieStore(SelraTiaApp.getInstance().getApplicationContext()), CookiePolicy.ACCEPT_ALL);
        client.setCookieHandler(cookieManager);
        return client;
    }

    @Override protected HttpURLConnection openConnection(Request request) throws IOException {
        // The URL built by Retrofit is passed through Utils.getRequestUrl, and its result is the
        // URL actually opened.
        return okUrlFactory.open(new URL(Utils.getRequestUrl(request.getUrl())));
    }
}
