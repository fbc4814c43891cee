// Stand-in for the app's backend: a small local replacement of the server behind the string
// resources my_smart_price_server_address and cdn_server_address (both http://127.0.0.1:8490).
// It answers the endpoints of RemoteServerAPI, RemoteCdnAPI and CategoryServiceImpl's web service
// from the catalog in stubs/server/resources/catalog.json and keeps users, saves, written reviews
// and votes in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Starts and stops the stand-in backend on 127.0.0.1:8490 and turns each HTTP exchange into a
 * {@link Request} for {@link Api}.
 */
public final class BackendServer {

    public static final String HOST = "127.0.0.1";
    public static final int PORT = 8490;
    /** Base URL the app reaches this server at; image URLs in answers start with it. */
    public static final String BASE_URL = "http://" + HOST + ":" + PORT;

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;

    private BackendServer() {
    }

    /**
     * Starts the server in this JVM. Calling it again, or from another class loader while the
     * port is already bound (Robolectric sandboxes), does nothing: the running server is used.
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        final Api api = new Api(Catalog.load(), new Images());
        final HttpServer created;
        try {
            created = HttpServer.create();
            created.bind(new InetSocketAddress(HOST, PORT), 50);
        } catch (BindException alreadyBound) {
            return;
        } catch (IOException e) {
            if (e.getCause() instanceof BindException) {
                return;
            }
            throw new IllegalStateException("backend server could not bind " + BASE_URL, e);
        }
        created.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(api, exchange);
            }
        });
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private int count;

            @Override
            public synchronized Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-" + (++count));
                t.setDaemon(true);
                return t;
            }
        });
        created.setExecutor(executor);
        // The server's dispatcher thread takes its daemon flag from the thread that starts it, so
        // starting from a daemon thread keeps a forgotten server from holding the JVM open.
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                created.start();
            }
        }, "backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = created;
    }

    /** Stops the server this class loader started; does nothing otherwise. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** Starts the server and blocks until the process is ended. */
    public static void main(String[] args) throws InterruptedException {
        start();
        if (server == null) {
            System.out.println("Port " + PORT + " is in use: a backend is already running at " + BASE_URL);
            return;
        }
        System.out.println("Backend stand-in listening at " + BASE_URL + " (Ctrl-C stops it)");
        new CountDownLatch(1).await();
    }

    private static void serve(Api api, HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = readRequest(exchange);
            response = api.handle(request);
        } catch (Api.HttpError error) {
            response = Response.error(error.status, error.code, error.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.error(500, "500", "Internal error: " + e);
        }
        byte[] body = response.bytes != null ? response.bytes : GSON.toJson(response.json).getBytes(UTF8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        try {
            out.write(body);
        } finally {
            out.close();
        }
    }

    private static Request readRequest(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] bodyBytes = readAll(exchange.getRequestBody());
        String body = new String(bodyBytes, UTF8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = null;
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (contentType != null && contentType.contains("json") && !body.trim().isEmpty()) {
            try {
                json = new JsonParser().parse(body);
            } catch (RuntimeException e) {
                throw new Api.HttpError(400, "Bad Request", "Body is not JSON");
            }
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params, json);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(key, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** One HTTP request: method, path, query and form fields merged, and a JSON body if sent. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        final JsonElement json;

        Request(String method, String path, Map<String, String> params, JsonElement json) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.json = json;
        }

        /** The parameter's value, or null when absent or empty. */
        String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        int intParam(String name, int otherwise) {
            String value = param(name);
            if (value == null) {
                return otherwise;
            }
            try {
                return Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Api.HttpError(400, "Bad Request", name + " is not a number: " + value);
            }
        }
    }

    /** What goes back: a JSON document, or raw bytes (the images). */
    static final class Response {
        final int status;
        final String contentType;
        final JsonElement json;
        final byte[] bytes;

        private Response(int status, String contentType, JsonElement json, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.json = json;
            this.bytes = bytes;
        }

        static Response json(JsonElement json) {
            return new Response(200, "application/json; charset=UTF-8", json, null);
        }

        static Response png(byte[] bytes) {
            return new Response(200, "image/png", null, bytes);
        }

        /** The error body the app's ResultCode reads: {"error": code, "message": text}. */
        static Response error(int status, String code, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("error", code);
            body.addProperty("message", message);
            return new Response(status, "application/json; charset=UTF-8", body, null);
        }
    }
}
