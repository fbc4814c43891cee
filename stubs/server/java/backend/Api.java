// Stand-in for the app's backend: the endpoints. Each answer is computed from the request and from
// the catalog and in-memory state, in the JSON shape of the app's model classes (the field names of
// their @SerializedName annotations, and the discriminators its deserializers read: widget_type,
// filter type/title, link action, item deals flag).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.BackendServer.Request;
import backend.BackendServer.Response;

import static backend.Catalog.arr;
import static backend.Catalog.bare;
import static backend.Catalog.bool;
import static backend.Catalog.integer;
import static backend.Catalog.num;
import static backend.Catalog.o;
import static backend.Catalog.obj;
import static backend.Catalog.slug;
import static backend.Catalog.str;

final class Api {

    /** Page size of product, deal, book and search lists. */
    static final int PAGE_SIZE = 10;
    /** Page size of the user reviews list. */
    static final int REVIEWS_PAGE_SIZE = 5;

    /** User review sort codes (query "sort" of /item/user_reviews.php). */
    static final int SORT_RECENT = 100;
    static final int SORT_RATING_HIGH = 101;
    static final int SORT_RATING_LOW = 102;
    static final int SORT_HELPFUL = 103;

    private static final String BASE = BackendServer.BASE_URL;

    /** An answer other than 200: the app's ResultCode body with this status. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final Catalog catalog;
    private final State state;
    private final Images images;

    Api(Catalog catalog, Images images) {
        this.catalog = catalog;
        this.images = images;
        this.state = new State(catalog);
    }

    Response handle(Request r) {
        String path = r.path;
        if (path.startsWith("/img/")) {
            return Response.png(images.png(path.substring("/img/".length())));
        }
        JsonElement body = route(path, r);
        if (body == null) {
            throw new HttpError(404, "404", "Unknown endpoint " + path);
        }
        return Response.json(body);
    }

    private JsonElement route(String path, Request r) {
        if ("/category/structure.php".equals(path)) return structure(r);
        if ("/category/get_siblings.php".equals(path)) return siblings(r);
        if ("/category/navigation_info.php".equals(path)) return navigationInfo();
        if ("/list/list_navigation.php".equals(path)) return listNavigation(r);
        if ("/list/info.php".equals(path)) return productList(r);
        if ("/list/feed.php".equals(path)) return feed(r);
        if ("/list/top10.php".equals(path)) return top10(r);
        if ("/item/info.php".equals(path)) return itemInfo(r);
        if ("/item/offline.php".equals(path)) return offline(r);
        if ("/item/alternatives.php".equals(path)) return alternatives(r);
        if ("/item/price_history.php".equals(path)) return priceHistory(r);
        if ("/item/specs.php".equals(path)) return specs(r);
        if ("/item/user_reviews.php".equals(path)) return userReviews(r);
        if ("/item/expert_reviews.php".equals(path)) return expertReviews(r);
        if ("/item/video_reviews.php".equals(path)) return videoReviews(r);
        if ("/item/write_review.php".equals(path)) return writeReview(r);
        if ("/item/sameday_delivery.php".equals(path)) return sameDay(r);
        if ("/item/offline_order.php".equals(path)) return trustedOrder(r);
        if ("/filters/list_filters.php".equals(path)) return filters(r);
        if ("/filters/sort_options.php".equals(path)) return sortOptions(r);
        if ("/search/zettata.php".equals(path)) return search(r);
        if ("/search/auto_suggest.php".equals(path)) return autoSuggest(r);
        if ("/search/find.php".equals(path)) return find(r);
        if ("/deals/deals_list.php".equals(path)) return dealsList(r);
        if ("/deals/deals_info.php".equals(path)) return dealInfo(r);
        if ("/deals/deals_alternatives.php".equals(path)) return dealAlternatives(r);
        if ("/deals/deals_vote.php".equals(path)) return dealVote(r);
        if ("/books/books_list.php".equals(path)) return booksList(r);
        if ("/books/books_info.php".equals(path)) return bookInfo(r);
        if ("/books/books_alternatives.php".equals(path)) return bookAlternatives(r);
        if ("/books/books_price.php".equals(path)) return bookPrice(r);
        if ("/books/book_details.php".equals(path)) return bookDetails(r);
        if ("/books/books_vote.php".equals(path)) return bookVote(r);
        if ("/user/signup_login.php".equals(path)) return signupLogin(r);
        if ("/user/google_facebook.php".equals(path)) return socialLogin(r);
        if ("/user/reset_pass.php".equals(path)) return resetPassword(r);
        if ("/user/profile.php".equals(path)) return profile(r);
        if ("/user/save.php".equals(path)) return save(r);
        if ("/user/delete_save.php".equals(path)) return deleteSave(r);
        if ("/user/get_save.php".equals(path)) return getSaves(r);
        if ("/config/store_xml_config.php".equals(path)) return accessibilityConfig();
        if ("/recorded/pings.json".equals(path)) return recordedPings();
        if ("/push/new/gcmapi.php".equals(path)) return ping(r, r.param("installation_id") != null);
        if ("/push/registered.php".equals(path)
                || "/push/opened.php".equals(path)
                || "/push/received.php".equals(path)
                || "/persist_user.php".equals(path)
                || "/track_apps.php".equals(path)
                || "/track_source.php".equals(path)
                || "/msp-app/track_pixel.png".equals(path)
                || "/msp-app-push-open/pushopen.png".equals(path)
                || "/msp-app-push-delivery/pushed.png".equals(path)) {
            return ping(r, true);
        }
        return null;
    }

    // =========================================================================================
    // Categories and home page
    // =========================================================================================

    private JsonElement structure(Request r) {
        String category = required(r, "category");
        State.User user = state.user(r.param("user_email"));
        JsonArray widgets;
        JsonObject pages = obj(catalog.root, "pages");
        if (pages.has(category)) {
            widgets = new JsonArray();
            for (JsonElement spec : pages.get(category).getAsJsonArray()) {
                JsonObject widget = widget(spec.getAsJsonObject(), category);
                if (widget != null) {
                    widgets.add(widget);
                }
            }
        } else if (catalog.categoryById.containsKey(category)) {
            widgets = categoryWidgets(category);
        } else if (catalog.subById.containsKey(category)) {
            widgets = new JsonArray();
            widgets.add(widget(subcategoryWidgetSpec(category, 10), category));
        } else {
            throw new HttpError(404, "404", "Unknown category " + category);
        }
        return o("responseHeader", header(null),
                "category", category,
                "widgets", widgets,
                "show_appvirality", false,
                "msp_coins", user != null ? String.valueOf(user.coins) : null,
                "msp_coins_promo", user == null ? String.valueOf(integer(catalog.root, "signup_bonus_coins", 0)) : null);
    }

    /** A category page: its subcategory tiles, then a widget per subcategory. */
    private JsonArray categoryWidgets(String category) {
        JsonArray widgets = new JsonArray();
        widgets.add(navigationWidget(category, catalog.nameOf(category)));
        for (String sub : catalog.subsOf(category)) {
            widgets.add(widget(subcategoryWidgetSpec(sub, 6), category));
        }
        return widgets;
    }

    /** The widget spec that shows a subcategory's first products, deals or books. */
    private JsonObject subcategoryWidgetSpec(String sub, int count) {
        String kind = catalog.kindOf(sub);
        JsonObject spec = o("subcategory", sub, "title", catalog.nameOf(sub), "count", count);
        if ("deals".equals(kind)) {
            spec.addProperty("type", "auto_product_deals");
        } else if ("books".equals(kind)) {
            spec.addProperty("type", "auto_product_books");
        } else {
            spec.addProperty("type", "auto_product");
        }
        return spec;
    }

    /** Expands a widget spec of the catalog's "pages" into the widget the app parses. */
    private JsonObject widget(JsonObject spec, String page) {
        String type = str(spec, "type");
        String title = str(spec, "title");
        if ("carousel".equals(type) || "carousel_2".equals(type)) {
            JsonArray slides = new JsonArray();
            for (JsonElement e : arr(spec, "slides")) {
                JsonObject slide = e.getAsJsonObject();
                slides.add(o("image", image("hdpi", str(slide, "image")), "link", link(obj(slide, "link"))));
            }
            return o("widget_type", type, "data", slides);
        }
        if ("navigation".equals(type)) {
            return navigationWidget(page, title);
        }
        if ("navigation_list".equals(type)) {
            return navigationListWidget(page);
        }
        if ("manual_product".equals(type) || "auto_product".equals(type)) {
            List<JsonObject> products;
            String sub = str(spec, "subcategory");
            if (spec.has("ids")) {
                products = new ArrayList<JsonObject>();
                for (String id : Catalog.strings(arr(spec, "ids"))) {
                    JsonObject p = catalog.product(id);
                    if (p != null) {
                        products.add(p);
                    }
                }
                sub = str(spec, "view_all");
            } else {
                products = productsOf(catalog.subsOf(sub));
                sort(products, str(spec, "sort"));
                products = head(products, integer(spec, "count", 6));
            }
            JsonArray items = new JsonArray();
            for (JsonObject p : products) {
                items.add(item(p));
            }
            return o("widget_type", type, "data", o(
                    "title", title,
                    "items", items,
                    "category", sub != null ? catalog.parentOf(sub) : null,
                    "subcategory", sub,
                    "view_all", sub != null ? listLink(sub, str(spec, "sort"), null, null, null) : null,
                    "display_format", sub != null ? str(catalog.subById.get(sub), "display") : "grid",
                    "has_top10", sub != null && !top10Of(sub).isEmpty()));
        }
        if ("auto_product_deals".equals(type) || "manual_list".equals(type)) {
            String sub = str(spec, "subcategory");
            List<JsonObject> deals = dealsOf(catalog.subsOf(sub));
            sortDealsByVotes(deals);
            return o("widget_type", type, "data", dealsData(title, head(deals, integer(spec, "count", 6)), sub));
        }
        if ("auto_product_books".equals(type)) {
            String sub = str(spec, "subcategory");
            List<JsonObject> books = booksOf(catalog.subsOf(sub), null);
            return o("widget_type", type, "data", booksData(title, head(books, integer(spec, "count", 6)), sub));
        }
        if ("manual_brand".equals(type)) {
            JsonArray brandItems = new JsonArray();
            for (JsonElement e : arr(spec, "brands")) {
                JsonArray pair = e.getAsJsonArray();
                String brand = pair.get(0).getAsString();
                String sub = pair.get(1).getAsString();
                JsonObject filters = o("properties", Collections.singletonList("brand:" + slug(brand)));
                JsonObject link = listLink(sub, null, filters, null, brand);
                brandItems.add(o("image", image("hdpi", "brand_" + slug(brand)), "link", link));
            }
            return o("widget_type", type, "data", o("title", title, "items", brandItems));
        }
        if ("top_offers".equals(type)) {
            JsonArray offerItems = new JsonArray();
            for (JsonElement e : arr(spec, "items")) {
                JsonObject item = e.getAsJsonObject();
                offerItems.add(o("title", str(item, "title"), "sub_title", str(item, "sub_title"),
                        "image", image("hdpi", str(item, "image")), "link", link(obj(item, "link"))));
            }
            return o("widget_type", type, "data", o("title", title, "items", offerItems));
        }
        if ("dual_image".equals(type)) {
            JsonArray dual = new JsonArray();
            for (JsonElement e : arr(spec, "items")) {
                JsonObject item = e.getAsJsonObject();
                dual.add(o("image", image("hdpi", str(item, "image")), "link", link(obj(item, "link"))));
            }
            return o("widget_type", type, "data", dual);
        }
        // A type the app does not know would reach it as a null widget; leave it out.
        return null;
    }

    /**
     * Tiles of a category's children: the top-level categories on the home page ("index"),
     * the subcategories on a category page.
     */
    private JsonObject navigationWidget(String page, String title) {
        JsonArray tiles = new JsonArray();
        if (catalog.categoryById.containsKey(page)) {
            for (String sub : catalog.subsOf(page)) {
                tiles.add(o("category", sub, "category_name", catalog.nameOf(sub),
                        "image", image("hdpi", "category_" + sub), "link", listLink(sub, null, null, null, null)));
            }
        } else {
            for (JsonObject category : catalog.categories) {
                String id = str(category, "id");
                tiles.add(o("category", id, "category_name", str(category, "name"),
                        "image", image("hdpi", "category_" + id), "link", categoryLink(id)));
            }
        }
        JsonObject current = o("category", page, "category_name", page.equals("index") ? "Home" : catalog.nameOf(page));
        return o("widget_type", "navigation", "data", o("title", title,
                "list", o("current", current, "subcategories", tiles)));
    }

    /** The expandable list of every category with its subcategories. */
    private JsonObject navigationListWidget(String page) {
        JsonArray entries = new JsonArray();
        for (JsonObject category : catalog.categories) {
            String id = str(category, "id");
            JsonArray children = new JsonArray();
            for (String sub : catalog.subsOf(id)) {
                children.add(o("category", sub, "category_name", catalog.nameOf(sub),
                        "link", listLink(sub, null, null, null, null)));
            }
            entries.add(o("category", id, "category_name", str(category, "name"),
                    "link", categoryLink(id), "subcategories", children));
        }
        JsonObject current = o("category", page, "category_name", page.equals("index") ? "Home" : catalog.nameOf(page));
        return o("widget_type", "navigation_list", "data", o("list", o("current", current, "subcategories", entries)));
    }

    private JsonElement siblings(Request r) {
        String category = required(r, "category");
        String parent = catalog.subById.containsKey(category) ? catalog.parentOf(category) : category;
        if (!catalog.categoryById.containsKey(parent)) {
            throw new HttpError(404, "404", "Unknown category " + category);
        }
        JsonArray siblings = new JsonArray();
        for (String sub : catalog.subsOf(parent)) {
            siblings.add(o("category", sub, "category_name", catalog.nameOf(sub),
                    "image", image("hdpi", "category_" + sub), "link", categoryLink(sub)));
        }
        return o("responseHeader", header(null), "siblings", siblings);
    }

    private JsonElement navigationInfo() {
        JsonArray infos = new JsonArray();
        for (JsonObject category : catalog.categories) {
            String id = str(category, "id");
            infos.add(o("category", id, "category_display", str(category, "name"), "parent_display", ""));
            for (String sub : catalog.subsOf(id)) {
                infos.add(o("category", sub, "category_display", catalog.nameOf(sub),
                        "parent_display", str(category, "name")));
            }
        }
        return infos;
    }

    private JsonElement listNavigation(Request r) {
        String category = required(r, "category");
        String parent = catalog.subById.containsKey(category) ? catalog.parentOf(category) : category;
        JsonObject map = new JsonObject();
        if (catalog.categoryById.containsKey(parent)) {
            map.add(parent, Catalog.array(catalog.subsOf(parent)));
        }
        return map;
    }

    // =========================================================================================
    // Product lists, feed, top 10
    // =========================================================================================

    /**
     * /list/info.php: the products of "ids" in that order, or a page of a subcategory's products
     * filtered by comparables, startinr/endinr, property and search, ordered by sort.
     */
    private JsonElement productList(Request r) {
        String ids = r.param("ids");
        if (ids != null || (r.has("ids") && r.param("subcategory") == null)) {
            JsonArray items = new JsonArray();
            for (String id : splitIds(ids)) {
                JsonObject p = catalog.product(id);
                if (p != null) {
                    items.add(item(p));
                }
            }
            return o("items", items);
        }
        String sub = subcategory(r);
        String query = r.param("search");
        List<JsonObject> products = sub != null ? productsOf(catalog.subsOf(sub)) : productsOf(catalog.subById.keySet());
        if (query != null) {
            products = matching(products, query);
        } else if (sub == null) {
            products = new ArrayList<JsonObject>();
        }
        String comparables = r.param("comparables");
        if (comparables != null) {
            List<JsonObject> kept = new ArrayList<JsonObject>();
            for (JsonObject p : products) {
                if (Catalog.isComparable(p) == "1".equals(comparables)) {
                    kept.add(p);
                }
            }
            products = kept;
        }
        products = filtered(products, r.param("startinr"), r.param("endinr"), r.param("property"));
        sort(products, r.param("sort"));
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray items = new JsonArray();
        for (JsonObject p : page(products, page, PAGE_SIZE)) {
            items.add(item(p));
        }
        String title = sub != null ? catalog.nameOf(sub) : query;
        return o("title", title,
                "items", items,
                "category", sub != null ? (catalog.subById.containsKey(sub) ? catalog.parentOf(sub) : sub) : null,
                "subcategory", sub,
                "view_all", sub != null && catalog.subById.containsKey(sub) ? listLink(sub, r.param("sort"), null, query, null) : null,
                "display_format", sub != null && catalog.subById.containsKey(sub) ? str(catalog.subById.get(sub), "display") : "list",
                "has_top10", sub != null && !top10Of(sub).isEmpty());
    }

    /** /list/feed.php: trending products and deals of the chosen subcategories, a page at a time. */
    private JsonElement feed(Request r) {
        Set<String> feedCategories = new LinkedHashSet<String>();
        for (String sub : catalog.subById.keySet()) {
            if (!productsOf(Collections.singletonList(sub)).isEmpty()
                    || !dealsOf(Collections.singletonList(sub)).isEmpty()) {
                feedCategories.add(sub);
            }
        }
        List<String> chosen = new ArrayList<String>();
        String categories = r.param("categories");
        if (categories == null) {
            chosen.addAll(feedCategories);
        } else {
            for (String c : categories.split(",")) {
                chosen.addAll(catalog.subsOf(c.trim()));
            }
        }
        final Map<JsonObject, Integer> score = new HashMap<JsonObject, Integer>();
        List<JsonObject> entries = new ArrayList<JsonObject>();
        for (JsonObject p : productsOf(chosen)) {
            entries.add(p);
            score.put(p, integer(p, "popularity", 0));
        }
        for (JsonObject d : dealsOf(chosen)) {
            int[] votes = state.dealVotes(str(d, "id"));
            entries.add(d);
            score.put(d, Math.min(99, 60 + votes[0] - votes[1]));
        }
        Collections.sort(entries, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = score.get(b).compareTo(score.get(a));
                return c != 0 ? c : str(a, "id").compareTo(str(b, "id"));
            }
        });
        JsonArray items = new JsonArray();
        for (JsonObject entry : page(entries, Math.max(1, r.intParam("page", 1)), PAGE_SIZE)) {
            items.add(str(entry, "id").startsWith("d:") ? deal(entry) : item(entry));
        }
        return o("items", items, "categories", Catalog.array(feedCategories));
    }

    /**
     * /list/top10.php: with "subcategory" the lists of that subcategory (and, when there is just
     * one, its items too); with "list" the items of that list.
     */
    private JsonElement top10(Request r) {
        String slug = r.param("list");
        if (slug != null) {
            JsonObject list = catalog.top10BySlug.get(slug);
            if (list == null) {
                throw new HttpError(404, "404", "Unknown top-10 list " + slug);
            }
            JsonArray items = top10Items(list);
            return o("responseHeader", header(null), "list_count", 1,
                    "lists", Collections.singletonList(top10List(list)), "items", items);
        }
        String sub = required(r, "subcategory");
        List<JsonObject> lists = top10Of(sub);
        JsonArray summaries = new JsonArray();
        for (JsonObject list : lists) {
            summaries.add(top10List(list));
        }
        return o("responseHeader", header(null), "list_count", lists.size(), "lists", summaries,
                "items", lists.size() == 1 ? top10Items(lists.get(0)) : null);
    }

    private JsonObject top10List(JsonObject list) {
        List<String> ids = Catalog.strings(arr(list, "ids"));
        String cover = ids.isEmpty() ? image("hdpi", "top10_" + str(list, "slug")) : productImage(catalog.product(ids.get(0)), "hdpi", 1);
        return o("title", str(list, "title"), "cover", cover, "author", str(list, "author"),
                "avatar", image("thumb", "avatar_" + slug(str(list, "author"))), "slug_name", str(list, "slug"));
    }

    private JsonArray top10Items(JsonObject list) {
        JsonArray items = new JsonArray();
        for (String id : Catalog.strings(arr(list, "ids"))) {
            JsonObject p = catalog.product(id);
            if (p == null) {
                continue;
            }
            double[] rating = rating(p);
            items.add(o("mspid", id, "title", Catalog.title(p), "image", productImage(p, "hdpi", 1),
                    "price", String.valueOf(bestPrice(p, 0)), "rating", round1(rating[0]),
                    "review_count", (int) rating[1], "specs", head(keySpecs(p), 3), "link", pdpLink(p)));
        }
        return items;
    }

    private List<JsonObject> top10Of(String sub) {
        List<JsonObject> lists = new ArrayList<JsonObject>();
        for (JsonObject list : catalog.top10BySlug.values()) {
            if (str(list, "sub").equals(sub)) {
                lists.add(list);
            }
        }
        return lists;
    }

    // =========================================================================================
    // Product pages
    // =========================================================================================

    /** /item/info.php: the price table of an "e:" product (for one color if asked), or an "f:" item. */
    private JsonElement itemInfo(Request r) {
        JsonObject p = product(r);
        if (!Catalog.isComparable(p)) {
            return nonComparable(p);
        }
        String id = str(p, "id");
        JsonArray colorRow = null;
        String color = r.param("color");
        if (color != null) {
            colorRow = colorOf(p, color);
            if (colorRow == null) {
                throw new HttpError(404, "404", "No color " + color + " for " + id);
            }
        }
        int delta = colorRow == null ? 0 : colorRow.get(2).getAsInt();
        String colorName = colorRow == null ? null : colorRow.get(0).getAsString();
        JsonObject lines = lines(p, delta, colorName);
        String bestStore = null;
        int best = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> line : obj(p, "prices").entrySet()) {
            int price = line.getValue().getAsInt() + delta;
            if (price < best) {
                best = price;
                bestStore = line.getKey();
            }
        }
        double[] rating = rating(p);
        int textReviews = state.reviews(id).size();
        JsonArray colorOptions = new JsonArray();
        for (JsonElement e : arr(p, "colors")) {
            JsonArray row = e.getAsJsonArray();
            String name = row.get(0).getAsString();
            boolean current = name.equalsIgnoreCase(colorName);
            JsonObject link = current ? null : o("action", "pdp", "comparables", true, "id", id,
                    "title", Catalog.title(p), "color", name);
            colorOptions.add(o("color", name, "hex", row.get(1).getAsString(), "link", link));
        }
        JsonArray sizeOptions = new JsonArray();
        String group = str(p, "group");
        if (group != null) {
            for (JsonObject other : catalog.productById.values()) {
                if (group.equals(str(other, "group"))) {
                    boolean current = other == p;
                    sizeOptions.add(o("variant_display", str(other, "variant"),
                            "variant_mspid", bare(str(other, "id")),
                            "link", current ? null : pdpLink(other)));
                }
            }
        }
        int mrp = integer(p, "mrp", 0) + delta;
        return o("responseHeader", header(id),
                "id", id,
                "category", catalog.parentOf(str(p, "sub")),
                "subcategory", str(p, "sub"),
                "default_sort", "lth",
                "model", str(p, "model"),
                "title", Catalog.title(p),
                "msp_url", BASE + "/p/" + bare(id),
                "canonical", BASE + "/p/" + bare(id) + "/" + slug(Catalog.title(p)),
                "index_status", "1",
                "lines_available", best != Integer.MAX_VALUE,
                "best_store", bestStore,
                "best_price", best == Integer.MAX_VALUE ? "0" : String.valueOf(best),
                "best_line_id", bestStore == null ? null : lineId(bestStore, p, colorName),
                "msp_recommended", recommended(p),
                "hot_product", integer(p, "popularity", 0) >= 95,
                "brand", str(p, "brand"),
                "reviews_info", o("reviews", String.valueOf(textReviews), "avg_rating", String.valueOf(round1(rating[0]))),
                "images", productImages(p),
                "lines", lines,
                "color_options", colorOptions,
                "size_variants", sizeOptions,
                "mrp", String.valueOf(mrp),
                "discount", best == Integer.MAX_VALUE ? null : String.valueOf(discount(mrp, best)),
                "spec_available", obj(p, "specs").entrySet().size() > 0,
                "review_available", rating[1] > 0);
    }

    private JsonObject nonComparable(JsonObject p) {
        String id = str(p, "id");
        List<State.User> savers = state.savers(id);
        JsonArray users = new JsonArray();
        for (State.User u : savers) {
            users.add(user(u));
        }
        JsonArray sizes = arr(p, "sizes");
        int price = integer(p, "price", 0);
        int mrp = integer(p, "mrp", price);
        JsonObject store = obj(catalog.stores, str(p, "store"));
        return o("responseHeader", header(id),
                "brand", str(p, "brand"),
                "canonical", BASE + "/p/" + bare(id) + "/" + slug(Catalog.title(p)),
                "category", catalog.parentOf(str(p, "sub")),
                "discount", String.valueOf(discount(mrp, price)),
                "id", id,
                "images", productImages(p),
                "lines", lines(p, 0, null),
                "mrp", String.valueOf(mrp),
                "msp_recommended", recommended(p),
                "offer_text", str(p, "offer") == null || str(p, "offer").isEmpty() ? null : str(p, "offer"),
                "price", String.valueOf(price),
                "saves_info", o("saves", String.valueOf(savers.size()), "users", users),
                "sizes", sizes,
                "spec_available", true,
                "store", str(store, "label"),
                "subcategory", str(p, "sub"),
                "title", str(p, "model"));
    }

    /** The online sellers of a product as the app's "lines": one line per store, keyed by store. */
    private JsonObject lines(JsonObject p, int delta, String colorName) {
        JsonObject lines = new JsonObject();
        String id = str(p, "id");
        int mrp = integer(p, "mrp", 0) + delta;
        for (Map.Entry<String, JsonElement> entry : obj(p, "prices").entrySet()) {
            String storeKey = entry.getKey();
            JsonObject store = obj(catalog.stores, storeKey);
            int price = entry.getValue().getAsInt() + delta;
            JsonObject coupons = new JsonObject();
            String couponCode = null;
            String couponId = null;
            String specialCouponId = null;
            int after = price;
            String offers = str(obj(p, "offers"), storeKey);
            int n = 0;
            for (JsonElement e : arr(p, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!storeKey.equals(str(c, "store"))) {
                    continue;
                }
                String cid = storeKey + "-" + bare(id) + "-c" + (++n);
                boolean special = bool(c, "special");
                int off = integer(c, "off", 0);
                int couponPrice = special ? price : price - off;
                coupons.add(cid, o("coupon_id", cid, "coupon_title", str(c, "title"),
                        "description", str(c, "title") + (off > 0 ? " (Rs " + off + " off)" : ""),
                        "price_before_coupon", String.valueOf(price),
                        "price_after_coupon", String.valueOf(couponPrice),
                        "primary_coupon_id", cid, "coupon_code", str(c, "code"),
                        "is_special_coupon", special));
                if (special) {
                    specialCouponId = cid;
                    if (offers == null) {
                        offers = str(c, "title");
                    }
                } else if (str(c, "code") != null && couponPrice < after) {
                    after = couponPrice;
                    couponCode = str(c, "code");
                    couponId = cid;
                }
            }
            String lineId = lineId(storeKey, p, colorName);
            JsonObject listing = o("price_after_coupon", String.valueOf(after),
                    "color", colorName,
                    "cod", str(store, "cod"),
                    "special_coupon_id", specialCouponId,
                    "delivery", str(store, "delivery"),
                    "mrp", String.valueOf(mrp),
                    "coupon_code", couponCode,
                    "coupons_available", couponCode != null,
                    "price_before_coupon", String.valueOf(price),
                    "line_id", lineId,
                    "coupon_id_new", couponId,
                    "price", String.valueOf(price),
                    "id", Catalog.isComparable(p) ? lineId : bare(id),
                    "store", storeKey,
                    "category", str(p, "sub"),
                    // with a query string: the app appends "&email=..&android=true" to it
                    "store_url", str(store, "url") + "/item/" + bare(id) + "?ref=pricetable",
                    "shipping_cost", price >= 500 ? "0" : "49",
                    "emi", str(store, "emi"),
                    "offers", offers,
                    "sku", storeKey.toUpperCase() + "-" + bare(id),
                    "msp_coins", price / 1000,
                    "special_coupons_available", specialCouponId != null);
            JsonObject listings = new JsonObject();
            listings.add(lineId, listing);
            lines.add(storeKey, o("listing_summary", listingSummary(storeKey, store, true), "listings", listings,
                    "coupons", coupons));
        }
        if (Catalog.isComparable(p)) {
            JsonObject tmsStore = null;
            int tmsPrice = Integer.MAX_VALUE;
            for (Map.Entry<String, JsonElement> entry : obj(p, "offline").entrySet()) {
                JsonObject shop = catalog.offlineStoreById.get(entry.getKey());
                if (shop != null && bool(shop, "tms") && entry.getValue().getAsInt() + delta < tmsPrice) {
                    tmsPrice = entry.getValue().getAsInt() + delta;
                    tmsStore = shop;
                }
            }
            if (tmsStore != null) {
                String lineId = "tms-" + bare(id);
                JsonObject listing = o("price_after_coupon", String.valueOf(tmsPrice), "color", colorName,
                        "cod", "1", "delivery", "4 hours", "mrp", String.valueOf(mrp), "coupons_available", false,
                        "price_before_coupon", String.valueOf(tmsPrice), "line_id", lineId,
                        "price", String.valueOf(tmsPrice), "id", lineId, "store", "tms-4hours",
                        "category", str(p, "sub"), "store_url", BASE + "/p/" + bare(id), "shipping_cost", "0",
                        "emi", "0", "sku", "TMS-" + bare(id), "msp_coins", tmsPrice / 1000,
                        "special_coupons_available", false);
                JsonObject listings = new JsonObject();
                listings.add(lineId, listing);
                JsonObject summary = o("lines_available", true, "store_rating", storeRating(tmsStore),
                        "relevance", "5.0", "store_label", "Delivery in 4 hours",
                        "store_image_url", image("hdpi", "store_tms"), "return_policy", "7 days",
                        "store_base_url", BASE, "recommended", false);
                lines.add("tms-4hours", o("listing_summary", summary, "listings", listings, "coupons", new JsonObject()));
            }
        }
        return lines;
    }

    /** store_rating is a 0–100 score, as the app reads it: 20 for each of the store's stars. */
    private static String storeRating(JsonObject store) {
        return String.valueOf(20 * integer(store, "rating", 0));
    }

    private JsonObject listingSummary(String storeKey, JsonObject store, boolean available) {
        return o("lines_available", available,
                "store_rating", storeRating(store),
                "relevance", String.valueOf(num(store, "relevance", 0)),
                "store_label", str(store, "label"),
                "store_image_url", image("hdpi", "store_" + storeKey),
                "return_policy", str(store, "return_policy"),
                "store_base_url", str(store, "url"),
                "recommended", bool(store, "recommended"));
    }

    private static String lineId(String storeKey, JsonObject p, String colorName) {
        return storeKey + "-" + bare(str(p, "id")) + (colorName == null ? "" : "-" + slug(colorName));
    }

    private JsonArray colorOf(JsonObject p, String color) {
        for (JsonElement e : arr(p, "colors")) {
            JsonArray row = e.getAsJsonArray();
            if (row.get(0).getAsString().equalsIgnoreCase(color) || slug(row.get(0).getAsString()).equals(slug(color))) {
                return row;
            }
        }
        return null;
    }

    /** /item/offline.php: the nearby stores selling a product, nearest first. */
    private JsonElement offline(Request r) {
        JsonObject p = product(r);
        String lat = r.param("lat");
        String lon = r.param("long");
        double range = r.param("dist") == null ? Double.MAX_VALUE : parseDouble(r.param("dist"), "dist");
        List<JsonObject> stores = new ArrayList<JsonObject>();
        for (Map.Entry<String, JsonElement> entry : obj(p, "offline").entrySet()) {
            JsonObject shop = catalog.offlineStoreById.get(entry.getKey());
            if (shop == null) {
                continue;
            }
            double distance = lat == null || lon == null ? 0
                    : distanceKm(parseDouble(lat, "lat"), parseDouble(lon, "long"), num(shop, "lat", 0), num(shop, "long", 0));
            if (distance > range) {
                continue;
            }
            JsonObject store = o(
                    "location", str(shop, "area") + ", " + str(shop, "city"),
                    "state", str(shop, "state"),
                    "city", str(shop, "city"),
                    "area", str(shop, "area"),
                    "total_rating", String.valueOf(12 + 7 * integer(shop, "rating", 0)),
                    // the app reads "1"/"0" here (and below for cards_accepted)
                    "home_delivery", "Yes".equalsIgnoreCase(str(shop, "home_delivery")) ? "1" : "0",
                    "store_tag", str(shop, "tag"),
                    "store_name", str(shop, "name"),
                    "establishment_year", str(shop, "year"),
                    "hours_of_operation", str(shop, "hours"),
                    "store_id", str(shop, "id"),
                    "cards_accepted", str(shop, "cards") == null || str(shop, "cards").isEmpty() ? "0" : "1",
                    "offer", str(shop, "offer"),
                    "pincode", str(shop, "pincode"),
                    "price", String.valueOf(entry.getValue().getAsInt()),
                    "off_day", str(shop, "off_day"),
                    "address", str(shop, "address"),
                    "email", str(shop, "email"),
                    "mspid", str(p, "id"),
                    "rating", String.valueOf(integer(shop, "rating", 0)),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "lat", String.valueOf(num(shop, "lat", 0)),
                    "long", String.valueOf(num(shop, "long", 0)),
                    "distance", String.valueOf(round1(distance)),
                    "photos", Collections.singletonList(image("hdpi", "shop_" + str(shop, "id"))),
                    "phone_numbers", arr(shop, "phones"),
                    "relevance", round1(integer(shop, "rating", 0) - Math.min(distance, 50) / 25.0),
                    "recommended", bool(shop, "trusted") && integer(shop, "rating", 0) >= 4,
                    "delivery_time", integer(shop, "delivery_hours", 24),
                    "is_trusted", bool(shop, "trusted") ? "1" : "0",
                    "msp_coins", entry.getValue().getAsInt() / 1000);
            store.addProperty("_sort", distance);
            stores.add(store);
        }
        Collections.sort(stores, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(num(a, "_sort", 0), num(b, "_sort", 0));
            }
        });
        for (JsonObject store : stores) {
            store.remove("_sort");
        }
        return o("responseHeader", header(str(p, "id")), "stores", stores);
    }

    /** /item/alternatives.php: products of the same subcategory, closest in price first. */
    private JsonElement alternatives(Request r) {
        final JsonObject p = product(r);
        final int price = bestPrice(p, 0);
        List<JsonObject> others = new ArrayList<JsonObject>();
        for (JsonObject other : productsOf(Collections.singletonList(str(p, "sub")))) {
            if (other != p) {
                others.add(other);
            }
        }
        Collections.sort(others, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(Math.abs(bestPrice(a, 0) - price), Math.abs(bestPrice(b, 0) - price));
            }
        });
        List<String> ids = new ArrayList<String>();
        for (JsonObject other : head(others, 6)) {
            ids.add(str(other, "id"));
        }
        return o("alternatives", ids);
    }

    /**
     * /item/price_history.php: the product's dated prices from the catalog, "yyyy-MM-dd" to price;
     * empty for a product the catalog keeps no history of.
     */
    private JsonElement priceHistory(Request r) {
        JsonObject p = product(r);
        return o("responseHeader", header(str(p, "id")), "history", obj(p, "history"));
    }

    /** /item/specs.php: key specs and the grouped specification table. */
    private JsonElement specs(Request r) {
        JsonObject p = product(r);
        JsonObject groups = new JsonObject();
        for (Map.Entry<String, JsonElement> group : specGroups(p).entrySet()) {
            JsonArray items = new JsonArray();
            for (Map.Entry<String, JsonElement> spec : group.getValue().getAsJsonObject().entrySet()) {
                items.add(o("spec_key", spec.getKey(), "spec_value", spec.getValue().getAsString()));
            }
            groups.add(group.getKey(), items);
        }
        return o("responseHeader", header(str(p, "id")), "key_specs", keySpecs(p), "specs", groups);
    }

    private JsonObject specGroups(JsonObject p) {
        if (p.has("specs")) {
            return obj(p, "specs");
        }
        JsonObject details = new JsonObject();
        details.addProperty("Brand", str(p, "brand"));
        for (Map.Entry<String, JsonElement> prop : obj(p, "props").entrySet()) {
            details.addProperty(propertyTitle(prop.getKey()), prop.getValue().getAsString());
        }
        for (JsonElement e : arr(p, "colors")) {
            details.addProperty("Color", e.getAsJsonArray().get(0).getAsString());
        }
        if (arr(p, "sizes").size() > 0) {
            details.addProperty("Sizes", join(Catalog.strings(arr(p, "sizes")), ", "));
        }
        JsonObject groups = new JsonObject();
        groups.add("Details", details);
        return groups;
    }

    /** The first spec of each group, as "Key: value". */
    private List<String> keySpecs(JsonObject p) {
        List<String> keys = new ArrayList<String>();
        for (Map.Entry<String, JsonElement> group : specGroups(p).entrySet()) {
            for (Map.Entry<String, JsonElement> spec : group.getValue().getAsJsonObject().entrySet()) {
                keys.add(spec.getKey() + ": " + spec.getValue().getAsString());
                break;
            }
        }
        return keys;
    }

    /**
     * /item/user_reviews.php: the rating summary and one page of reviews. Sort codes: 100 most
     * recent, 101 highest rating first, 102 lowest rating first, 103 most helpful; others give 100.
     */
    private JsonElement userReviews(Request r) {
        JsonObject p = product(r);
        String id = str(p, "id");
        List<State.Review> reviews = state.reviews(id);
        final int sort = r.intParam("sort", SORT_RECENT);
        Collections.sort(reviews, new Comparator<State.Review>() {
            @Override
            public int compare(State.Review a, State.Review b) {
                int c;
                if (sort == SORT_RATING_HIGH) {
                    c = Integer.compare(b.rating, a.rating);
                } else if (sort == SORT_RATING_LOW) {
                    c = Integer.compare(a.rating, b.rating);
                } else if (sort == SORT_HELPFUL) {
                    c = Integer.compare(b.helpful, a.helpful);
                } else {
                    c = b.date.compareTo(a.date);
                }
                return c != 0 ? c : Integer.compare(b.id, a.id);
            }
        });
        int recommends = 0;
        for (State.Review review : reviews) {
            if (review.recommend) {
                recommends++;
            }
        }
        int[] bars = starCounts(p);
        JsonObject ratingsBar = new JsonObject();
        for (int star = 1; star <= 5; star++) {
            ratingsBar.addProperty(String.valueOf(star), String.valueOf(bars[star - 1]));
        }
        double[] rating = rating(p);
        JsonObject summary = o("recommend_percent", reviews.isEmpty() ? 0f : (float) (100.0 * recommends / reviews.size()),
                "num_recommends", recommends,
                "avg_rating", String.valueOf(round1(rating[0])),
                "ratings", String.valueOf((int) rating[1]),
                "reviews", String.valueOf(reviews.size()),
                "ratings_bar", ratingsBar);
        JsonArray page = new JsonArray();
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat out = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        for (State.Review review : page(reviews, Math.max(1, r.intParam("page", 1)), REVIEWS_PAGE_SIZE)) {
            String date = review.date;
            try {
                date = out.format(in.parse(review.date));
            } catch (java.text.ParseException ignored) {
                // kept as stored
            }
            page.add(o("review", o("id", String.valueOf(review.id), "title", review.title, "details", review.details,
                            "rating", String.valueOf(review.rating), "date", date, "recommend", review.recommend,
                            "helpful", String.valueOf(review.helpful), "total", String.valueOf(review.total),
                            "store_image_url", review.store == null ? null : image("thumb", "store_" + review.store)),
                    "user", o("name", review.userName, "picture", image("thumb", "avatar_" + slug(review.userName)))));
        }
        return o("responseHeader", header(id), "summary", summary, "reviews", page);
    }

    private JsonElement expertReviews(Request r) {
        JsonObject p = product(r);
        String id = str(p, "id");
        JsonArray reviews = new JsonArray();
        JsonArray breakdown = new JsonArray();
        double total = 0;
        int count = 0;
        for (JsonElement e : arr(catalog.root, "expert_reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (!id.equals(str(review, "product"))) {
                continue;
            }
            total += integer(review, "rating", 0);
            count++;
            reviews.add(o("title", str(review, "title"), "description", str(review, "description"),
                    "url", str(review, "url"), "image", image("hdpi", "expert_" + slug(str(review, "source"))),
                    "rating", String.valueOf(integer(review, "rating", 0)), "review_date", str(review, "date")));
            for (JsonElement b : arr(review, "breakdown")) {
                JsonArray row = b.getAsJsonArray();
                breakdown.add(o("criteria", row.get(0).getAsString(), "line", row.get(1).getAsString(),
                        "rating", row.get(2).getAsString()));
            }
        }
        return o("responseHeader", header(id),
                "summary", o("overall_rating", String.valueOf(count == 0 ? 0 : round1(total / count))),
                "breakdown", breakdown, "reviews", reviews);
    }

    private JsonElement videoReviews(Request r) {
        JsonObject p = product(r);
        JsonArray videos = new JsonArray();
        for (JsonElement e : arr(p, "videos")) {
            JsonArray row = e.getAsJsonArray();
            videos.add(o("title", row.get(0).getAsString(), "video_url", row.get(1).getAsString()));
        }
        return o("video_reviews", videos);
    }

    /** /item/write_review.php: keeps a review when its product, rating, title and text are given. */
    private JsonElement writeReview(Request r) {
        JsonObject p = catalog.product(r.param("id"));
        String title = r.param("title");
        String details = r.param("details");
        int rating = r.intParam("rating_review", 0);
        String email = r.param("email_id");
        if (p == null || title == null || details == null || rating < 1 || rating > 5
                || "null".equals(title) || "null".equals(details)) {
            return o("posted", false);
        }
        State.User author = state.user(email);
        State.Review review = new State.Review();
        review.product = str(p, "id");
        review.email = email;
        review.userName = author != null && author.name != null ? author.name
                : email != null ? email.substring(0, Math.max(1, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'))) : "Guest";
        review.title = title;
        review.details = details;
        review.rating = rating;
        review.recommend = "true".equalsIgnoreCase(r.param("recommend"));
        review.date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        state.addReview(review, author, integer(catalog.root, "review_coins", 0));
        return o("posted", true);
    }

    /**
     * /item/sameday_delivery.php. With firststep=true: the same-day stores near the pincode that
     * stock the product, each holding a new pending order. Otherwise: confirms one such order.
     */
    private JsonElement sameDay(Request r) {
        JsonObject p = product(r);
        if (!"false".equalsIgnoreCase(r.param("firststep"))) {
            String pincode = required(r, "pincode");
            JsonArray stores = new JsonArray();
            for (Map.Entry<String, JsonElement> entry : obj(p, "offline").entrySet()) {
                JsonObject shop = catalog.offlineStoreById.get(entry.getKey());
                if (shop == null || !bool(shop, "tms") || !samePrefix(pincode, str(shop, "pincode"), 2)) {
                    continue;
                }
                State.Order order = state.newOrder("tms");
                order.productId = str(p, "id");
                order.storeId = str(shop, "id");
                order.sku = r.param("sku");
                order.price = String.valueOf(entry.getValue().getAsInt());
                order.mobile = r.param("mobile");
                order.pincode = pincode;
                stores.add(o("id", str(shop, "id"), "orderid", order.orderId, "sku", r.param("sku"),
                        "storecode", "SC-" + str(shop, "id"), "insertid", order.insertId, "name", str(shop, "name"),
                        "address", str(shop, "address") + ", " + str(shop, "area") + ", " + str(shop, "city"),
                        "phone", arr(shop, "phones").size() > 0 ? arr(shop, "phones").get(0).getAsString() : null,
                        "logo", image("thumb", "shop_" + str(shop, "id")),
                        "instoreprice", order.price,
                        "offerprice", order.price,
                        "pickup", true,
                        "delivery", samePrefix(pincode, str(shop, "pincode"), 3)));
            }
            return o("responseHeader", header(str(p, "id")), "stores", stores);
        }
        State.Order order = state.order(r.param("orderid"));
        boolean ok = order != null && "tms".equals(order.kind) && order.insertId.equals(r.param("insertid"))
                && str(p, "id").equals(order.productId) && !order.confirmed
                && r.param("email") != null && r.param("name") != null;
        if (ok) {
            order.confirmed = true;
            for (String key : new String[]{"storeid", "storecode", "shipping", "email", "name", "address", "mobile"}) {
                order.details.put(key, r.param(key));
            }
        }
        return o("responseHeader", header(str(p, "id")), "success", ok);
    }

    /** /item/offline_order.php: an order from a trusted store that sells the product. */
    private JsonElement trustedOrder(Request r) {
        JsonObject p = product(r);
        JsonObject shop = catalog.offlineStoreById.get(r.param("storeid"));
        boolean ok = shop != null && bool(shop, "trusted") && obj(p, "offline").has(str(shop, "id"))
                && r.param("name") != null && r.param("mobile") != null && r.intParam("quantity", 0) > 0;
        String orderId = null;
        if (ok) {
            State.Order order = state.newOrder("tr");
            order.productId = str(p, "id");
            order.storeId = str(shop, "id");
            order.price = r.param("offerprice");
            order.mobile = r.param("mobile");
            order.pincode = r.param("pincode");
            order.confirmed = true;
            for (String key : new String[]{"email", "name", "address", "shipping", "quantity", "title"}) {
                order.details.put(key, r.param(key));
            }
            orderId = order.orderId;
        }
        return o("responseHeader", header(str(p, "id")), "success", ok, "orderid", orderId);
    }

    // =========================================================================================
    // Filters, sort options, search
    // =========================================================================================

    /** /filters/list_filters.php: price bands, brands and the other properties of a subcategory. */
    private JsonElement filters(Request r) {
        String sub = subcategory(r);
        List<JsonObject> products = productsOf(catalog.subsOf(sub));
        return o("filters", filterList(products, true));
    }

    private JsonArray filterList(List<JsonObject> products, boolean allProperties) {
        JsonArray filters = new JsonArray();
        if (products.isEmpty()) {
            return filters;
        }
        filters.add(priceFilter(products));
        Map<String, Map<String, Integer>> values = new LinkedHashMap<String, Map<String, Integer>>();
        Map<String, String> hexes = new HashMap<String, String>();
        for (JsonObject p : products) {
            count(values, "brand", str(p, "brand"));
            if (allProperties) {
                for (Map.Entry<String, JsonElement> prop : obj(p, "props").entrySet()) {
                    count(values, prop.getKey(), prop.getValue().getAsString());
                }
                for (JsonElement e : arr(p, "colors")) {
                    JsonArray row = e.getAsJsonArray();
                    count(values, "color", row.get(0).getAsString());
                    hexes.put(row.get(0).getAsString(), row.get(1).getAsString());
                }
            }
        }
        for (Map.Entry<String, Map<String, Integer>> property : values.entrySet()) {
            String key = property.getKey();
            JsonArray contents = new JsonArray();
            List<String> names = new ArrayList<String>(property.getValue().keySet());
            Collections.sort(names);
            for (String name : names) {
                contents.add(o("name", name, "property", key + ":" + slug(name), "checked", false,
                        "hex", "color".equals(key) ? hexes.get(name) : null));
            }
            filters.add(o("type", "checkbox", "title", propertyTitle(key), "contents", contents,
                    "searchable", names.size() > 5));
        }
        return filters;
    }

    private JsonObject priceFilter(List<JsonObject> products) {
        int low = Integer.MAX_VALUE;
        int high = 0;
        for (JsonObject p : products) {
            int price = finalPrice(p);
            low = Math.min(low, price);
            high = Math.max(high, price);
        }
        int step = high >= 10000 ? 1000 : 100;
        int min = low / step * step;
        int max = (high + step - 1) / step * step;
        int band = Math.max(step, (max - min) / 4 / step * step);
        JsonArray contents = new JsonArray();
        for (int from = min; from < max; from += band) {
            int to = Math.min(max, from + band);
            if (max - to < band / 2) {
                to = max;
            }
            contents.add(o("display_name", "Rs " + rupees(from) + " - Rs " + rupees(to),
                    "price_from", String.valueOf(from), "price_to", String.valueOf(to), "checked", false));
            if (to == max) {
                break;
            }
        }
        return o("type", "slider", "title", "Price", "min", min, "max", max, "contents", contents);
    }

    private static void count(Map<String, Map<String, Integer>> values, String key, String value) {
        Map<String, Integer> counts = values.get(key);
        if (counts == null) {
            counts = new LinkedHashMap<String, Integer>();
            values.put(key, counts);
        }
        Integer n = counts.get(value);
        counts.put(value, n == null ? 1 : n + 1);
    }

    private JsonElement sortOptions(Request r) {
        String kind = catalog.kindOf(subcategory(r));
        JsonArray options = new JsonArray();
        boolean first = true;
        for (JsonElement e : arr(catalog.root, "sort_options")) {
            JsonObject option = e.getAsJsonObject();
            String only = str(option, "only");
            if (only != null && !only.equals(kind)) {
                continue;
            }
            options.add(o("title", str(option, "title"), "value", str(option, "value"), "checked", first));
            first = false;
        }
        return o("sort_options", options);
    }

    /**
     * /search/zettata.php: products matching every word of the query (books when "subcategory"
     * is sent), narrowed by price and properties, a page at a time, with the category and
     * inside filters of the matches.
     */
    private JsonElement search(Request r) {
        String query = r.param("query");
        int page = Math.max(1, r.intParam("page", 1));
        if (r.has("subcategory")) {
            List<JsonObject> books = query == null ? new ArrayList<JsonObject>()
                    : booksOf(r.param("subcategory") != null ? catalog.subsOf(r.param("subcategory")) : allBookSubs(), query);
            return booksData(query == null ? null : "Results for \"" + query + "\"", page(books, page, PAGE_SIZE),
                    r.param("subcategory"));
        }
        List<JsonObject> matches = query == null ? new ArrayList<JsonObject>()
                : matching(productsOf(catalog.subById.keySet()), query);
        Map<String, Integer> perSub = new LinkedHashMap<String, Integer>();
        for (JsonObject p : matches) {
            Integer n = perSub.get(str(p, "sub"));
            perSub.put(str(p, "sub"), n == null ? 1 : n + 1);
        }
        JsonArray categoryContents = new JsonArray();
        for (Map.Entry<String, Integer> entry : perSub.entrySet()) {
            categoryContents.add(o("name", catalog.nameOf(entry.getKey()), "property", entry.getKey(), "checked", false,
                    "products", String.valueOf(entry.getValue()),
                    "comparables", "comparable".equals(catalog.kindOf(entry.getKey()))));
        }
        JsonArray filters = new JsonArray();
        if (categoryContents.size() > 0) {
            filters.add(o("type", "select", "title", "Category", "contents", categoryContents));
        }
        JsonArray insideFilters = filterList(matches, false);
        List<JsonObject> narrowed = filtered(matches, r.param("startinr"), r.param("endinr"), r.param("property"));
        JsonArray items = new JsonArray();
        for (JsonObject p : page(narrowed, page, PAGE_SIZE)) {
            items.add(item(p));
        }
        return o("count", String.valueOf(narrowed.size()), "items", items, "filters", filters,
                "inside_filters", insideFilters);
    }

    /** /search/auto_suggest.php: up to 8 names containing the typed text, those starting with it first. */
    private JsonElement autoSuggest(Request r) {
        String query = r.param("query");
        JsonArray suggestions = new JsonArray();
        if (query == null || query.trim().isEmpty()) {
            return suggestions;
        }
        String q = query.trim().toLowerCase();
        Set<String> names = new LinkedHashSet<String>();
        for (JsonObject sub : catalog.subById.values()) {
            names.add(str(sub, "name"));
        }
        for (JsonObject p : catalog.productById.values()) {
            names.add(str(p, "brand"));
            names.add(Catalog.title(p));
        }
        for (JsonObject b : catalog.bookById.values()) {
            names.add(str(b, "title"));
        }
        List<String> starts = new ArrayList<String>();
        List<String> contains = new ArrayList<String>();
        for (String name : names) {
            String lower = name.toLowerCase();
            if (lower.startsWith(q)) {
                starts.add(name);
            } else if (lower.contains(q)) {
                contains.add(name);
            }
        }
        starts.addAll(contains);
        for (String name : head(starts, 8)) {
            suggestions.add(o("value", name));
        }
        return suggestions;
    }

    /**
     * /search/find.php for the price-alert overlay. With product_price: our lowest price for the
     * product the title names, when it is lower than the price seen in the store's app. Without:
     * a search link for the title.
     */
    private JsonElement find(Request r) {
        String title = required(r, "product_title");
        if (!r.has("product_price") && !r.has("extra_info")) {
            return o("link", o("action", "search", "query", title, "title", title));
        }
        JsonObject query = o("store", r.param("store"), "product_title", title,
                "product_price", r.param("product_price"), "extra_info", r.param("extra_info"));
        List<JsonObject> matches = matching(productsOf(catalog.subById.keySet()), title);
        JsonObject response = null;
        if (!matches.isEmpty()) {
            JsonObject p = matches.get(0);
            String seenStore = r.param("store");
            int seen = (int) parseDouble(r.param("product_price") == null ? "0" : r.param("product_price").replaceAll("[^0-9.]", ""), "product_price");
            String bestStore = null;
            int best = Integer.MAX_VALUE;
            for (Map.Entry<String, JsonElement> entry : obj(p, "prices").entrySet()) {
                if (!entry.getKey().equalsIgnoreCase(seenStore) && entry.getValue().getAsInt() < best) {
                    best = entry.getValue().getAsInt();
                    bestStore = entry.getKey();
                }
            }
            if (bestStore != null && (seen == 0 || best < seen)) {
                response = o("link", pdpLink(p), "price", String.valueOf(best),
                        "price_store", str(obj(catalog.stores, bestStore), "label"), "mspid", bare(str(p, "id")));
            }
        }
        return o("response", response, "query", query);
    }

    private JsonElement accessibilityConfig() {
        JsonObject config = obj(catalog.root, "accessibility");
        return o("version", str(config, "version"), "apps_array", arr(config, "apps"));
    }

    // =========================================================================================
    // Deals
    // =========================================================================================

    /**
     * /deals/deals_list.php: the deals of "ids" in that order; or a subcategory's deals, newest
     * first, ten from "start"; or without "start" its most liked deals.
     */
    private JsonElement dealsList(Request r) {
        if (r.has("ids")) {
            List<JsonObject> deals = new ArrayList<JsonObject>();
            for (String id : splitIds(r.param("ids"))) {
                JsonObject d = catalog.deal(id);
                if (d != null) {
                    deals.add(d);
                }
            }
            return dealsData(null, deals, null);
        }
        String sub = required(r, "subcategory");
        List<JsonObject> deals = dealsOf(catalog.subsOf(sub));
        if (r.has("start")) {
            Collections.sort(deals, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int c = str(b, "posted").compareTo(str(a, "posted"));
                    return c != 0 ? c : str(a, "id").compareTo(str(b, "id"));
                }
            });
            int start = Math.max(0, r.intParam("start", 0));
            deals = deals.subList(Math.min(start, deals.size()), Math.min(start + PAGE_SIZE, deals.size()));
        } else {
            sortDealsByVotes(deals);
            deals = head(deals, PAGE_SIZE);
        }
        return dealsData(catalog.nameOf(sub), deals, sub);
    }

    private JsonObject dealsData(String title, List<JsonObject> deals, String sub) {
        JsonArray list = new JsonArray();
        for (JsonObject d : deals) {
            list.add(deal(d));
        }
        return o("title", title, "deals", list,
                "view_all", sub != null && catalog.subById.containsKey(sub) ? listLink(sub, null, null, null, null) : null);
    }

    /** /deals/deals_info.php: the deal; its url carries a query, which the app's buy links extend with "&email=". */
    private JsonElement dealInfo(Request r) {
        JsonObject d = requiredDeal(r);
        String id = str(d, "id");
        int[] votes = state.dealVotes(id);
        JsonObject store = obj(catalog.stores, str(d, "store"));
        int price = integer(d, "price", 0);
        int mrp = integer(d, "mrp", price);
        int days = integer(d, "expires_in_days", 0);
        String coupon = str(d, "coupon");
        return o("responseHeader", header(id),
                "category", catalog.parentOf(str(d, "sub")),
                "subcategory", str(d, "sub"),
                "title", str(d, "title"),
                "url", str(d, "url") + "?ref=deal",
                "store", str(store, "label"),
                "store_image_url", image("hdpi", "store_" + str(d, "store")),
                "price", String.valueOf(price),
                "mrp", String.valueOf(mrp),
                "store_list_price", String.valueOf(mrp),
                "price_text", "Rs " + rupees(price),
                "shipping_charge", String.valueOf(integer(d, "shipping", 0)),
                "coupon_code", coupon == null || coupon.isEmpty() ? "NA" : coupon,
                "expiry_date", expiryDate(days),
                "expired", days < 0 ? "1" : "0",
                "popularity", String.valueOf(votes[0] - votes[1]),
                "like", String.valueOf(votes[0]),
                "dislike", String.valueOf(votes[1]),
                "id", id,
                "image", image("hdpi", "deal_" + bare(id)),
                "store_rating", storeRating(store),
                "canonical", str(d, "url"),
                "how_to_get", str(d, "how_to_get"),
                "get_the_deal", str(d, "how_to_get"),
                "discount", discount(mrp, price),
                "msp_recommended", votes[0] >= 30 && votes[0] >= 5 * votes[1],
                "key_features", obj(d, "features"),
                "msp_coins", price / 100);
    }

    private JsonElement dealAlternatives(Request r) {
        JsonObject d = requiredDeal(r);
        List<JsonObject> others = new ArrayList<JsonObject>();
        for (JsonObject other : dealsOf(Collections.singletonList(str(d, "sub")))) {
            if (other != d) {
                others.add(other);
            }
        }
        sortDealsByVotes(others);
        List<String> ids = new ArrayList<String>();
        for (JsonObject other : head(others, 6)) {
            ids.add(str(other, "id"));
        }
        return o("alternatives", ids);
    }

    private JsonElement dealVote(Request r) {
        JsonObject d = catalog.deal(r.param("id"));
        Boolean like = vote(r.param("vote"));
        if (d == null || like == null) {
            return o("success", false);
        }
        state.voteDeal(str(d, "id"), like);
        return o("success", true);
    }

    private JsonObject deal(JsonObject d) {
        String id = str(d, "id");
        int[] votes = state.dealVotes(id);
        int price = integer(d, "price", 0);
        return o("id", id, "title", str(d, "title"), "image", image("hdpi", "deal_" + bare(id)),
                "store", str(obj(catalog.stores, str(d, "store")), "label"),
                "price", String.valueOf(price), "mrp", String.valueOf(integer(d, "mrp", price)),
                "price_text", "Rs " + rupees(price), "like", String.valueOf(votes[0]),
                "expiry_date", expiryDate(integer(d, "expires_in_days", 0)),
                "deals", true, "books", false, "link", o("action", "pdp", "id", id, "title", str(d, "title")));
    }

    private void sortDealsByVotes(List<JsonObject> deals) {
        Collections.sort(deals, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int[] va = state.dealVotes(str(a, "id"));
                int[] vb = state.dealVotes(str(b, "id"));
                int c = Integer.compare(vb[0] - vb[1], va[0] - va[1]);
                return c != 0 ? c : str(a, "id").compareTo(str(b, "id"));
            }
        });
    }

    private List<JsonObject> dealsOf(List<String> subs) {
        List<JsonObject> deals = new ArrayList<JsonObject>();
        for (JsonObject d : catalog.dealById.values()) {
            if (subs.contains(str(d, "sub"))) {
                deals.add(d);
            }
        }
        return deals;
    }

    // =========================================================================================
    // Books
    // =========================================================================================

    /** /books/books_list.php: the books of "ids"; or ten books of a subcategory from "start", matching "search". */
    private JsonElement booksList(Request r) {
        if (r.has("ids")) {
            List<JsonObject> books = new ArrayList<JsonObject>();
            for (String id : splitIds(r.param("ids"))) {
                JsonObject b = catalog.book(id);
                if (b != null) {
                    books.add(b);
                }
            }
            return booksData(null, books, null);
        }
        String sub = required(r, "subcategory");
        List<JsonObject> books = booksOf(catalog.subsOf(sub), r.param("search"));
        int start = Math.max(0, r.intParam("start", 0));
        books = books.subList(Math.min(start, books.size()), Math.min(start + PAGE_SIZE, books.size()));
        return booksData(catalog.nameOf(sub), books, sub);
    }

    private JsonObject booksData(String title, List<JsonObject> books, String sub) {
        JsonArray list = new JsonArray();
        for (JsonObject b : books) {
            list.add(o("id", str(b, "id"), "title", str(b, "title"), "author", str(b, "author"),
                    "image", image("hdpi", "book_" + bare(str(b, "id"))), "price", (double) bookPrice(b),
                    "link", o("action", "pdp", "id", str(b, "id"), "title", str(b, "title"))));
        }
        return o("title", title, "books", list,
                "view_all", sub != null && catalog.subById.containsKey(sub) ? listLink(sub, null, null, null, null) : null);
    }

    private JsonElement bookInfo(Request r) {
        JsonObject b = requiredBook(r);
        String id = str(b, "id");
        return o("responseHeader", header(id), "id", id, "title", str(b, "title"), "author", str(b, "author"),
                "image", image("hdpi", "book_" + bare(id)), "subcategory", str(b, "sub"),
                "canonical", BASE + "/b/" + bare(id) + "/" + slug(str(b, "title")));
    }

    /** Other books by the same author first, then the subcategory's most popular. */
    private JsonElement bookAlternatives(Request r) {
        final JsonObject b = requiredBook(r);
        List<JsonObject> others = new ArrayList<JsonObject>();
        for (JsonObject other : booksOf(Collections.singletonList(str(b, "sub")), null)) {
            if (other != b) {
                others.add(other);
            }
        }
        for (JsonObject other : catalog.bookById.values()) {
            if (other != b && !others.contains(other) && str(other, "author").equals(str(b, "author"))) {
                others.add(other);
            }
        }
        Collections.sort(others, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                boolean ax = str(x, "author").equals(str(b, "author"));
                boolean ay = str(y, "author").equals(str(b, "author"));
                if (ax != ay) {
                    return ax ? -1 : 1;
                }
                return Integer.compare(integer(y, "popularity", 0), integer(x, "popularity", 0));
            }
        });
        List<String> ids = new ArrayList<String>();
        for (JsonObject other : head(others, 6)) {
            ids.add(str(other, "id"));
        }
        return o("alternatives", ids);
    }

    /**
     * /books/books_price.php: one seller's offer for a book; price "0" when it does not sell it. The
     * redirect carries a query, which the app's buy links extend with "&email=".
     */
    private JsonElement bookPrice(Request r) {
        JsonObject b = requiredBook(r);
        String seller = required(r, "seller");
        String id = str(b, "id");
        JsonObject info = obj(catalog.bookSellers, seller);
        JsonElement price = obj(b, "prices").get(seller);
        String shipping = str(obj(b, "shipping"), seller);
        return o("responseHeader", header(id),
                "image", image("hdpi", "book_" + bare(id)),
                "store_image", image("hdpi", "store_" + seller),
                "redirect", price == null ? null : BASE + "/go/" + seller + "/" + str(b, "isbn") + "?ref=book",
                "isbn", str(b, "isbn"),
                "merchant", str(info, "label") != null ? str(info, "label") : seller,
                "delivery", str(info, "delivery") != null ? str(info, "delivery") : "NA",
                "price", price == null ? "0" : String.valueOf(price.getAsInt()),
                "shipping", shipping != null ? shipping : "Free shipping");
    }

    private JsonElement bookDetails(Request r) {
        JsonObject b = requiredBook(r);
        JsonObject details = new JsonObject();
        details.addProperty("Author", str(b, "author"));
        details.addProperty("ISBN", str(b, "isbn"));
        for (Map.Entry<String, JsonElement> entry : obj(b, "details").entrySet()) {
            details.add(entry.getKey(), entry.getValue());
        }
        return o("responseHeader", header(str(b, "id")), "key_details", details, "review", str(b, "review"));
    }

    private JsonElement bookVote(Request r) {
        JsonObject b = catalog.book(r.param("id"));
        Boolean like = vote(r.param("vote"));
        if (b == null || like == null) {
            return o("success", false);
        }
        state.voteBook(str(b, "id"), like);
        return o("success", true);
    }

    private List<JsonObject> booksOf(List<String> subs, String query) {
        List<JsonObject> books = new ArrayList<JsonObject>();
        for (JsonObject b : catalog.bookById.values()) {
            if (subs.contains(str(b, "sub")) && (query == null || matches(str(b, "title") + " " + str(b, "author"), query))) {
                books.add(b);
            }
        }
        Collections.sort(books, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(integer(b, "popularity", 0), integer(a, "popularity", 0));
            }
        });
        return books;
    }

    private List<String> allBookSubs() {
        List<String> subs = new ArrayList<String>();
        for (String sub : catalog.subById.keySet()) {
            if ("books".equals(catalog.kindOf(sub))) {
                subs.add(sub);
            }
        }
        return subs;
    }

    private static int bookPrice(JsonObject b) {
        int best = 0;
        for (Map.Entry<String, JsonElement> entry : obj(b, "prices").entrySet()) {
            if (!"amazonkindle".equals(entry.getKey()) && (best == 0 || entry.getValue().getAsInt() < best)) {
                best = entry.getValue().getAsInt();
            }
        }
        return best;
    }

    // =========================================================================================
    // Users and saves
    // =========================================================================================

    /**
     * /user/signup_login.php. process=signup makes a user (a taken email gives "user": null);
     * process=login answers the user, or HTTP 400 {"error":"400"} for a wrong email or password.
     */
    private JsonElement signupLogin(Request r) {
        String process = required(r, "process");
        String email = r.param("email");
        String password = r.param("password");
        if (email == null || password == null || !email.contains("@")) {
            throw new HttpError(400, "Bad Request", "Email and password are required");
        }
        if ("signup".equalsIgnoreCase(process)) {
            State.User user = state.signUp(email, password, r.param("name"), r.param("gender"),
                    integer(catalog.root, "signup_bonus_coins", 0));
            return o("responseHeader", authHeader(), "user", user == null ? JsonNull.INSTANCE : user(user));
        }
        if ("login".equalsIgnoreCase(process)) {
            State.User user = state.user(email);
            if (user == null || user.password == null || !user.password.equals(password)) {
                throw new HttpError(400, "400", "Incorrect email or password");
            }
            return o("responseHeader", authHeader(), "user", user(user));
        }
        throw new HttpError(400, "Bad Request", "Unknown process " + process);
    }

    /** /user/google_facebook.php: {"type": "google"|"facebook", "userObject": {...}} signs in. */
    private JsonElement socialLogin(Request r) {
        if (r.json == null || !r.json.isJsonObject()) {
            throw new HttpError(400, "Bad Request", "A JSON body is required");
        }
        JsonObject body = r.json.getAsJsonObject();
        String type = str(body, "type");
        JsonObject person = obj(body, "userObject");
        String email;
        String name;
        String image = null;
        String socialId;
        if ("facebook".equalsIgnoreCase(type)) {
            email = str(person, "email");
            name = str(person, "name");
            socialId = str(person, "id");
            if (socialId != null) {
                image = image("thumb", "avatar_fb_" + slug(socialId));
            }
        } else if ("google".equalsIgnoreCase(type)) {
            JsonArray emails = arr(person, "emails");
            email = emails.size() > 0 ? str(emails.get(0).getAsJsonObject(), "value") : null;
            name = str(person, "displayName");
            image = str(obj(person, "image"), "url");
            socialId = null;
        } else {
            throw new HttpError(400, "Bad Request", "Unknown type " + type);
        }
        if (email == null || !email.contains("@")) {
            throw new HttpError(400, "Bad Request", "The " + type + " account has no email");
        }
        State.User user = state.social(email, name, str(person, "gender"), socialId, image,
                integer(catalog.root, "signup_bonus_coins", 0));
        return o("responseHeader", header(null), "user", user(user));
    }

    private JsonElement resetPassword(Request r) {
        State.User user = state.user(r.param("email"));
        if (user != null) {
            state.ping(r.path, r.params);
        }
        return o("responseHeader", header(null), "success", user != null);
    }

    private JsonElement profile(Request r) {
        return o("responseHeader", authHeader(), "user", user(requiredUser(r)));
    }

    /** /user/save.php: adds the item (or comma-separated items) of "id" to the user's saves. */
    private JsonElement save(Request r) {
        State.User user = state.user(r.param("email"));
        List<String> ids = splitIds(r.param("id"));
        if (user == null || ids.isEmpty()) {
            return o("success", false);
        }
        state.save(user, ids);
        return o("success", true);
    }

    private JsonElement deleteSave(Request r) {
        State.User user = state.user(r.param("email"));
        if (user == null) {
            return o("success", false);
        }
        return o("success", state.unsave(user, splitIds(r.param("id"))));
    }

    private JsonElement getSaves(Request r) {
        return o("saves", state.saves(requiredUser(r)));
    }

    private JsonObject user(State.User user) {
        return o("user_id", user.id, "user_name", user.name, "email", user.email, "gender", user.gender,
                "reviews", state.reviewCount(user.email), "fb_user_id", user.fbUserId,
                "image", user.image != null ? user.image : image("thumb", "avatar_" + slug(user.email)),
                "msp_coins", String.valueOf(user.coins));
    }

    private State.User requiredUser(Request r) {
        State.User user = state.user(r.param("email"));
        if (user == null) {
            throw new HttpError(404, "404", "Unknown user " + r.param("email"));
        }
        return user;
    }

    /** Push registrations, push opened/received pixels, install and source tracking. */
    private JsonElement ping(Request r, boolean success) {
        if (success) {
            state.ping(r.path, r.params);
        }
        return o("success", success);
    }

    /**
     * What the push and tracking endpoints recorded, oldest first: each one's parameters and its
     * "path". The app never calls it; it shows what the backend was told.
     */
    private JsonElement recordedPings() {
        JsonArray all = new JsonArray();
        for (Map<String, String> ping : state.pings()) {
            JsonObject one = new JsonObject();
            for (Map.Entry<String, String> field : ping.entrySet()) {
                one.addProperty(field.getKey(), field.getValue());
            }
            all.add(one);
        }
        return all;
    }

    // =========================================================================================
    // Shared shapes
    // =========================================================================================

    /** A product as a list tile (ProductDataItem / Item). */
    private JsonObject item(JsonObject p) {
        String id = str(p, "id");
        double[] rating = rating(p);
        int price = bestPrice(p, 0);
        int finalPrice = finalPrice(p);
        int mrp = integer(p, "mrp", price);
        String bestStore = null;
        for (Map.Entry<String, JsonElement> entry : obj(p, "prices").entrySet()) {
            if (entry.getValue().getAsInt() == price && bestStore == null) {
                bestStore = entry.getKey();
            }
        }
        return o("id", id,
                "title", Catalog.title(p),
                "store", bestStore == null ? null : str(obj(catalog.stores, bestStore), "label"),
                "price", (double) price,
                "final_price", (double) finalPrice,
                "ratings", rating[1],
                "avg_rating", round1(rating[0]),
                "msp_recommended", recommended(p),
                "image_list", productImage(p, "hdpi", 1),
                "image_list_xhdpi", productImage(p, "xhdpi", 1),
                "image_widget", productImage(p, "hdpi", 1),
                "image_widget_xhdpi", productImage(p, "xhdpi", 1),
                "saves", state.savers(id).size(),
                "mrp", (double) mrp,
                "discount", discount(mrp, finalPrice),
                "image", productImage(p, "hdpi", 1),
                "image_grid", productImage(p, "hdpi", 1),
                "image_grid_xhdpi", productImage(p, "xhdpi", 1),
                "comparables", Catalog.isComparable(p),
                "deals", false,
                "books", false,
                "link", pdpLink(p));
    }

    private JsonObject pdpLink(JsonObject p) {
        return o("action", "pdp", "id", str(p, "id"), "comparables", Catalog.isComparable(p), "title", Catalog.title(p));
    }

    private JsonObject categoryLink(String category) {
        return o("action", "page", "category", category, "category_name", catalog.nameOf(category));
    }

    /** A link to a subcategory's list page, with the flags LinkHandler picks the screen by. */
    private JsonObject listLink(String sub, String sort, JsonObject filters, String query, String pageName) {
        String kind = catalog.kindOf(sub);
        return o("action", "list",
                "comparables", "comparable".equals(kind) ? Boolean.TRUE : "non".equals(kind) ? Boolean.FALSE : null,
                "title", pageName != null ? pageName : catalog.nameOf(sub),
                "subcategory", sub,
                "category", sub,
                "category_name", catalog.nameOf(sub),
                "filters", filters,
                "sort", sort,
                "deals", "deals".equals(kind),
                "query", query,
                "books", "books".equals(kind),
                "page_name", pageName,
                "showTop10", !top10Of(sub).isEmpty());
    }

    /** Expands a catalog link spec {"action": ..., ...} into the link the app parses. */
    private JsonObject link(JsonObject spec) {
        String action = str(spec, "action");
        if ("pdp".equals(action)) {
            String id = str(spec, "id");
            JsonObject p = catalog.product(id);
            if (p != null) {
                return pdpLink(p);
            }
            JsonObject d = catalog.deal(id);
            JsonObject b = catalog.book(id);
            String title = d != null ? str(d, "title") : b != null ? str(b, "title") : null;
            return o("action", "pdp", "id", id, "title", title);
        }
        if (action != null && action.contains("page")) {
            return categoryLink(str(spec, "category"));
        }
        if ("list".equals(action)) {
            return listLink(str(spec, "category"), str(spec, "sort"), null, null, null);
        }
        if ("search".equals(action)) {
            return o("action", "search", "query", str(spec, "query"), "title", str(spec, "query"));
        }
        return spec;
    }

    /** One image set per color (at least one, at most three), each in three sizes. */
    private JsonArray productImages(JsonObject p) {
        JsonArray list = new JsonArray();
        int count = Math.max(1, Math.min(3, arr(p, "colors").size()));
        for (int i = 1; i <= count; i++) {
            list.add(o("single", Collections.singletonList(productImage(p, "hdpi", i)),
                    "full_size", Collections.singletonList(productImage(p, "full", i)),
                    "thumb", Collections.singletonList(productImage(p, "thumb", i))));
        }
        return list;
    }

    private static String productImage(JsonObject p, String folder, int n) {
        return image(folder, "p" + bare(str(p, "id")) + "_" + n);
    }

    private static String image(String folder, String name) {
        return BASE + "/img/" + folder + "/" + name + ".png";
    }

    private JsonObject header(String id) {
        return o("api_version", str(catalog.root, "api_version"), "cache", "0", "mspid", id == null ? null : bare(id));
    }

    private JsonObject authHeader() {
        return o("api_version", str(catalog.root, "api_version"), "cache", "0");
    }

    // =========================================================================================
    // Computations over products
    // =========================================================================================

    private List<JsonObject> productsOf(Iterable<String> subs) {
        Set<String> wanted = new LinkedHashSet<String>();
        for (String sub : subs) {
            wanted.add(sub);
        }
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonObject p : catalog.productById.values()) {
            if (wanted.contains(str(p, "sub"))) {
                products.add(p);
            }
        }
        return products;
    }

    /** The products matching every word of the query in title, brand, subcategory or properties. */
    private List<JsonObject> matching(List<JsonObject> products, String query) {
        final Map<JsonObject, Integer> hits = new HashMap<JsonObject, Integer>();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject p : products) {
            StringBuilder text = new StringBuilder(Catalog.title(p)).append(' ').append(catalog.nameOf(str(p, "sub")));
            for (Map.Entry<String, JsonElement> prop : obj(p, "props").entrySet()) {
                text.append(' ').append(prop.getValue().getAsString());
            }
            if (matches(text.toString(), query)) {
                found.add(p);
                hits.put(p, matches(Catalog.title(p), query) ? 1 : 0);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = hits.get(b).compareTo(hits.get(a));
                return c != 0 ? c : Integer.compare(integer(b, "popularity", 0), integer(a, "popularity", 0));
            }
        });
        return found;
    }

    /** Every word of the query occurs in the text, ignoring case; a trailing 's' may be dropped. */
    private static boolean matches(String text, String query) {
        String lower = text.toLowerCase();
        boolean any = false;
        for (String word : query.toLowerCase().split("[^a-z0-9.]+")) {
            if (word.isEmpty()) {
                continue;
            }
            any = true;
            String stem = word.length() > 3 && word.endsWith("s") ? word.substring(0, word.length() - 1) : word;
            if (!lower.contains(word) && !lower.contains(stem)) {
                return false;
            }
        }
        return any;
    }

    /**
     * Keeps the products priced within [min, max] whose properties match: "brand:apple|ram:4-gb"
     * means (any of the brands) and (any of the RAM sizes).
     */
    private List<JsonObject> filtered(List<JsonObject> products, String min, String max, String property) {
        Double low = min == null ? null : parseDouble(min, "startinr");
        Double high = max == null ? null : parseDouble(max, "endinr");
        Map<String, Set<String>> wanted = new LinkedHashMap<String, Set<String>>();
        if (property != null) {
            for (String part : property.split("\\|")) {
                int colon = part.indexOf(':');
                if (colon <= 0) {
                    continue;
                }
                String key = part.substring(0, colon).trim();
                Set<String> values = wanted.get(key);
                if (values == null) {
                    values = new LinkedHashSet<String>();
                    wanted.put(key, values);
                }
                values.add(slug(part.substring(colon + 1)));
            }
        }
        List<JsonObject> kept = new ArrayList<JsonObject>();
        for (JsonObject p : products) {
            int price = finalPrice(p);
            if ((low != null && price < low) || (high != null && price > high)) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, Set<String>> entry : wanted.entrySet()) {
                if (!hasAny(p, entry.getKey(), entry.getValue())) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                kept.add(p);
            }
        }
        return kept;
    }

    private static boolean hasAny(JsonObject p, String key, Set<String> values) {
        if ("brand".equals(key)) {
            return values.contains(slug(str(p, "brand")));
        }
        if ("color".equals(key)) {
            for (JsonElement e : arr(p, "colors")) {
                if (values.contains(slug(e.getAsJsonArray().get(0).getAsString()))) {
                    return true;
                }
            }
            return false;
        }
        String value = str(obj(p, "props"), key);
        return value != null && values.contains(slug(value));
    }

    private void sort(List<JsonObject> products, String sort) {
        final String by = sort == null ? "popularity" : sort;
        Collections.sort(products, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c;
                if ("pricelth".equals(by)) {
                    c = Integer.compare(finalPrice(a), finalPrice(b));
                } else if ("pricehtol".equals(by)) {
                    c = Integer.compare(finalPrice(b), finalPrice(a));
                } else if ("rating".equals(by)) {
                    c = Double.compare(round1(rating(b)[0]), round1(rating(a)[0]));
                    if (c == 0) {
                        c = Double.compare(rating(b)[1], rating(a)[1]);
                    }
                } else if ("new".equals(by)) {
                    c = str(b, "launched").compareTo(str(a, "launched"));
                } else if ("discount".equals(by)) {
                    c = Integer.compare(discount(integer(b, "mrp", 0), finalPrice(b)), discount(integer(a, "mrp", 0), finalPrice(a)));
                } else {
                    c = Integer.compare(integer(b, "popularity", 0), integer(a, "popularity", 0));
                }
                return c != 0 ? c : str(a, "id").compareTo(str(b, "id"));
            }
        });
    }

    /** The lowest online price, with a color's price difference added. */
    private static int bestPrice(JsonObject p, int delta) {
        int best = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> entry : obj(p, "prices").entrySet()) {
            best = Math.min(best, entry.getValue().getAsInt() + delta);
        }
        return best == Integer.MAX_VALUE ? integer(p, "price", 0) : best;
    }

    /** The lowest online price after the stores' coupons. */
    private static int finalPrice(JsonObject p) {
        int best = Integer.MAX_VALUE;
        for (Map.Entry<String, JsonElement> entry : obj(p, "prices").entrySet()) {
            int price = entry.getValue().getAsInt();
            for (JsonElement e : arr(p, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (entry.getKey().equals(str(c, "store")) && !bool(c, "special") && str(c, "code") != null) {
                    price = Math.min(price, entry.getValue().getAsInt() - integer(c, "off", 0));
                }
            }
            best = Math.min(best, price);
        }
        return best == Integer.MAX_VALUE ? integer(p, "price", 0) : best;
    }

    /** Ratings per star (1 to 5): the catalog's star counts plus the text reviews. */
    private int[] starCounts(JsonObject p) {
        int[] counts = new int[5];
        JsonArray stars = arr(p, "stars");
        for (int i = 0; i < 5 && i < stars.size(); i++) {
            counts[i] = stars.get(i).getAsInt();
        }
        for (State.Review review : state.reviews(str(p, "id"))) {
            if (review.rating >= 1 && review.rating <= 5) {
                counts[review.rating - 1]++;
            }
        }
        return counts;
    }

    /** {average rating, number of ratings}. */
    private double[] rating(JsonObject p) {
        int[] counts = starCounts(p);
        int total = 0;
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            total += counts[i];
            sum += counts[i] * (i + 1);
        }
        return new double[]{total == 0 ? 0 : (double) sum / total, total};
    }

    /** Recommended: rated 4.2 or better by at least 20 people. */
    private boolean recommended(JsonObject p) {
        double[] rating = rating(p);
        return rating[1] >= 20 && rating[0] >= 4.2;
    }

    // =========================================================================================
    // Small helpers
    // =========================================================================================

    private JsonObject product(Request r) {
        String id = required(r, "id");
        JsonObject p = catalog.product(id);
        if (p == null) {
            throw new HttpError(404, "404", "Unknown product " + id);
        }
        return p;
    }

    private JsonObject requiredDeal(Request r) {
        String id = required(r, "id");
        JsonObject d = catalog.deal(id);
        if (d == null) {
            throw new HttpError(404, "404", "Unknown deal " + id);
        }
        return d;
    }

    private JsonObject requiredBook(Request r) {
        String id = required(r, "id");
        JsonObject b = catalog.book(id);
        if (b == null) {
            throw new HttpError(404, "404", "Unknown book " + id);
        }
        return b;
    }

    /** The subcategory asked for, or the page named by page_name when none is (fashion pages). */
    private static String subcategory(Request r) {
        return r.param("subcategory") != null ? r.param("subcategory") : r.param("page_name");
    }

    private static String required(Request r, String name) {
        String value = r.param(name);
        if (value == null) {
            throw new HttpError(400, "Bad Request", name + " is required");
        }
        return value;
    }

    private static Boolean vote(String vote) {
        if (vote == null) {
            return null;
        }
        String v = vote.toLowerCase();
        if (v.equals("like") || v.equals("1") || v.equals("up")) {
            return Boolean.TRUE;
        }
        if (v.equals("dislike") || v.equals("0") || v.equals("-1") || v.equals("down")) {
            return Boolean.FALSE;
        }
        return null;
    }

    private static List<String> splitIds(String ids) {
        List<String> list = new ArrayList<String>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    private static <T> List<T> head(List<T> list, int n) {
        return new ArrayList<T>(list.subList(0, Math.min(n, list.size())));
    }

    /** Page n (from 1) of the list; empty past the end, which tells the app's pagers to stop. */
    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = (page - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(list.subList(from, Math.min(from + size, list.size())));
    }

    private static int discount(int mrp, int price) {
        return mrp <= 0 || price >= mrp ? 0 : (int) Math.round(100.0 * (mrp - price) / mrp);
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static double parseDouble(String value, String name) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad Request", name + " is not a number: " + value);
        }
    }

    private static boolean samePrefix(String a, String b, int n) {
        return a != null && b != null && a.length() >= n && b.length() >= n && a.substring(0, n).equals(b.substring(0, n));
    }

    /** Great-circle distance in kilometres. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The expiry date days from today, as the app parses it ("dd MMM, yy"). */
    private static String expiryDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd MMM, yy", Locale.US).format(calendar.getTime());
    }

    /** Indian digit grouping: 123456 gives "1,23,456". */
    private static String rupees(int amount) {
        String digits = String.valueOf(amount);
        if (digits.length() <= 3) {
            return digits;
        }
        String last = digits.substring(digits.length() - 3);
        String rest = digits.substring(0, digits.length() - 3);
        StringBuilder out = new StringBuilder();
        while (rest.length() > 2) {
            out.insert(0, "," + rest.substring(rest.length() - 2));
            rest = rest.substring(0, rest.length() - 2);
        }
        return rest + out + "," + last;
    }

    private String propertyTitle(String key) {
        String title = str(obj(catalog.root, "property_titles"), key);
        return title != null ? title : key;
    }

    private static String join(List<String> parts, String separator) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(part);
        }
        return out.toString();
    }
}
