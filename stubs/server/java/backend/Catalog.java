// Stand-in for the app's backend: the catalog it answers from, read from the test resource
// catalog.json (categories, products with online and offline sellers and price histories,
// reviews, deals, books, top-10 lists, home-page widgets), with lookups and small helpers over it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {

    final JsonObject root;
    /** Top-level categories in catalog order. */
    final List<JsonObject> categories = new ArrayList<JsonObject>();
    final Map<String, JsonObject> categoryById = new LinkedHashMap<String, JsonObject>();
    /** Subcategories in catalog order, each with "parent" added. */
    final Map<String, JsonObject> subById = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> productById = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> dealById = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> bookById = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> offlineStoreById = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> top10BySlug = new LinkedHashMap<String, JsonObject>();
    final JsonObject stores;
    final JsonObject bookSellers;

    private Catalog(JsonObject root) {
        this.root = root;
        for (JsonElement c : arr(root, "categories")) {
            JsonObject category = c.getAsJsonObject();
            categories.add(category);
            categoryById.put(str(category, "id"), category);
            for (JsonElement s : arr(category, "subcategories")) {
                JsonObject sub = s.getAsJsonObject();
                sub.addProperty("parent", str(category, "id"));
                subById.put(str(sub, "id"), sub);
            }
        }
        index(arr(root, "products"), productById, "id");
        index(arr(root, "deals"), dealById, "id");
        index(arr(root, "books"), bookById, "id");
        index(arr(root, "offline_stores"), offlineStoreById, "id");
        index(arr(root, "top10"), top10BySlug, "slug");
        stores = obj(root, "stores");
        bookSellers = obj(root, "book_sellers");
    }

    static Catalog load() {
        InputStream in = Catalog.class.getResourceAsStream("/catalog.json");
        if (in == null) {
            throw new IllegalStateException("catalog.json is not on the classpath");
        }
        try {
            Reader reader = new InputStreamReader(in, "UTF-8");
            try {
                return new Catalog(new JsonParser().parse(reader).getAsJsonObject());
            } finally {
                reader.close();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("catalog.json could not be read", e);
        }
    }

    private static void index(JsonArray items, Map<String, JsonObject> into, String key) {
        for (JsonElement e : items) {
            into.put(str(e.getAsJsonObject(), key), e.getAsJsonObject());
        }
    }

    // ---- categories -----------------------------------------------------------------------

    String kindOf(String subId) {
        JsonObject sub = subById.get(subId);
        return sub == null ? null : str(sub, "kind");
    }

    String nameOf(String categoryOrSub) {
        JsonObject sub = subById.get(categoryOrSub);
        if (sub != null) {
            return str(sub, "name");
        }
        JsonObject category = categoryById.get(categoryOrSub);
        return category == null ? null : str(category, "name");
    }

    String parentOf(String subId) {
        JsonObject sub = subById.get(subId);
        return sub == null ? null : str(sub, "parent");
    }

    /** The subcategories of a top-level category, or the subcategory itself, or none. */
    List<String> subsOf(String categoryOrSub) {
        List<String> subs = new ArrayList<String>();
        if (categoryOrSub == null) {
            return subs;
        }
        if (subById.containsKey(categoryOrSub)) {
            subs.add(categoryOrSub);
        } else if (categoryById.containsKey(categoryOrSub)) {
            for (JsonElement s : arr(categoryById.get(categoryOrSub), "subcategories")) {
                subs.add(str(s.getAsJsonObject(), "id"));
            }
        }
        return subs;
    }

    // ---- products ---------------------------------------------------------------------------

    /** Finds a product by its id with or without the "e:"/"f:" prefix. */
    JsonObject product(String id) {
        if (id == null) {
            return null;
        }
        JsonObject p = productById.get(id);
        if (p == null && id.indexOf(':') < 0) {
            p = productById.get("e:" + id);
            if (p == null) {
                p = productById.get("f:" + id);
            }
        }
        return p;
    }

    JsonObject deal(String id) {
        if (id == null) {
            return null;
        }
        JsonObject d = dealById.get(id);
        return d != null || id.indexOf(':') >= 0 ? d : dealById.get("d:" + id);
    }

    JsonObject book(String id) {
        if (id == null) {
            return null;
        }
        JsonObject b = bookById.get(id);
        return b != null || id.indexOf(':') >= 0 ? b : bookById.get("b:" + id);
    }

    static boolean isComparable(JsonObject product) {
        return str(product, "id").startsWith("e:");
    }

    /** The id without its kind prefix: "e:1001" gives "1001". */
    static String bare(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? id : id.substring(colon + 1);
    }

    static String title(JsonObject product) {
        return str(product, "brand") + " " + str(product, "model");
    }

    // ---- JSON helpers ---------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key, double otherwise) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsDouble();
    }

    static int integer(JsonObject o, String key, int otherwise) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<String>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    static JsonArray array(Iterable<?> values) {
        JsonArray array = new JsonArray();
        for (Object v : values) {
            array.add(json(v));
        }
        return array;
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject o(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value != null) {
                o.add((String) keysAndValues[i], json(value));
            }
        }
        return o;
    }

    static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return new JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Iterable) {
            return array((Iterable<?>) value);
        } else if (value instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    o.add(String.valueOf(entry.getKey()), json(entry.getValue()));
                }
            }
            return o;
        }
        throw new IllegalArgumentException("not a JSON value: " + value);
    }

    /** Lower-case words joined by '-': "Black Onyx" gives "black-onyx". */
    static String slug(String text) {
        return text.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
