/*
 * Builds two cached Gson instances, one that writes nulls and one that omits them, and routes all
 * JSON conversion through GsonInstrumentation. Every fromJson overload uses the null-writing
 * instance, while toJson chooses an instance by flag.
 */
package com.SelraTia.deals.data.api.server.tools;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.Reader;
import java.lang.reflect.Type;

/** Shared Gson instances using lower-case-with-underscores field naming. */
public abstract class GsonUtils {

    public static final Gson createGson() {
        return createGson(true);
    }

    /**
     * Each call returns a fresh instance. With serializeNulls false, null fields are left out of
     * the output, so a null userName produces no user_name key.
     */
    public static final Gson createGson(boolean serializeNulls) {
        GsonBuilder gb = new GsonBuilder();
        gb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

        if (serializeNulls) {
            gb.serializeNulls();
        }
        return gb.create();
    }

    /**
     * Both are built once at class initialisation and shared, since a Gson instance is
     * thread-safe.
     */
    private static final Gson GSON = createGson(true);
    private static final Gson GSON_NO_NULLS = createGson(false);

    public static final Gson getGson() {
        return GSON;
    }

    public static final Gson getGson(boolean serializeNulls) {
        return serializeNulls ? GSON : GSON_NO_NULLS;
    }

    public static final String toJson(Object obj) {
        return toJson(obj, true);
    }

    public static final String toJson(Object obj, boolean serializeNulls) {
        return serializeNulls ? GsonInstrumentation.toJson(GSON, obj) : GsonInstrumentation.toJson(GSON_NO_NULLS, obj);
    }

    /**
     * Parsing takes no null flag because null handling only affects writing.
     */
    public static final <V> V fromJson(String json, Class<V> clazz) {
        return GsonInstrumentation.fromJson(GSON, json, clazz);
    }

    public static final <V> V fromJson(String json, Type type) {
        return GsonInstrumentation.fromJson(GSON, json, type);
    }

    public static final <V> V fromJson(Reader r, Class<V> clazz) {
        return GsonInstrumentation.fromJson(GSON, r, clazz);
    }

    public static final <V> V fromJson(Reader r, Type type) {
        return GsonInstrumentation.fromJson(GSON, r, type);
    }
}
