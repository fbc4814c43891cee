// Stand-in for the app's backend: what it keeps in memory while it runs. Users (seeded from the
// catalog, then signed up or logged in through Google/Facebook), their saved items, written
// reviews, deal and book votes, same-day and trusted-store orders, and the push/tracking pings.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class State {

    static final class User {
        final String id;
        final String email;
        String password;
        String name;
        String gender;
        String fbUserId;
        String image;
        int coins;
        final LinkedHashSet<String> saves = new LinkedHashSet<String>();

        User(String id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    static final class Review {
        int id;
        String product;
        String userName;
        String email;
        String title;
        String details;
        int rating;
        boolean recommend;
        String date;
        int helpful;
        int total;
        String store;
    }

    static final class Order {
        String kind;
        String orderId;
        String insertId;
        String productId;
        String storeId;
        String sku;
        String price;
        String mobile;
        String pincode;
        boolean confirmed;
        Map<String, String> details = new LinkedHashMap<String, String>();
    }

    private final Map<String, User> users = new LinkedHashMap<String, User>();
    private final List<Review> reviews = new ArrayList<Review>();
    private final Map<String, int[]> dealVotes = new HashMap<String, int[]>();
    private final Map<String, int[]> bookVotes = new HashMap<String, int[]>();
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private final List<Map<String, String>> pings = new ArrayList<Map<String, String>>();
    private int nextUser = 1;
    private int nextReview = 1;
    private int nextOrder = 1;

    State(Catalog catalog) {
        for (JsonElement e : Catalog.arr(catalog.root, "users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(Catalog.str(u, "email"));
            user.password = Catalog.str(u, "password");
            user.name = Catalog.str(u, "name");
            user.gender = Catalog.str(u, "gender");
            user.coins = Catalog.integer(u, "coins", 0);
            user.saves.addAll(Catalog.strings(Catalog.arr(u, "saves")));
        }
        for (JsonElement e : Catalog.arr(catalog.root, "user_reviews")) {
            JsonObject r = e.getAsJsonObject();
            Review review = new Review();
            review.id = Catalog.integer(r, "id", 0);
            review.product = Catalog.str(r, "product");
            review.userName = Catalog.str(r, "user");
            review.title = Catalog.str(r, "title");
            review.details = Catalog.str(r, "details");
            review.rating = Catalog.integer(r, "rating", 0);
            review.recommend = Catalog.bool(r, "recommend");
            review.date = Catalog.str(r, "date");
            review.helpful = Catalog.integer(r, "helpful", 0);
            review.total = Catalog.integer(r, "total", 0);
            review.store = Catalog.str(r, "store");
            reviews.add(review);
            nextReview = Math.max(nextReview, review.id + 1);
        }
        for (JsonObject deal : catalog.dealById.values()) {
            dealVotes.put(Catalog.str(deal, "id"),
                    new int[]{Catalog.integer(deal, "likes", 0), Catalog.integer(deal, "dislikes", 0)});
        }
    }

    // ---- users ------------------------------------------------------------------------------

    private User newUser(String email) {
        User user = new User("u" + (1000 + nextUser++), email);
        users.put(email.toLowerCase(), user);
        return user;
    }

    synchronized User user(String email) {
        return email == null ? null : users.get(email.trim().toLowerCase());
    }

    /** Signs a new user up; null when the email is taken. */
    synchronized User signUp(String email, String password, String name, String gender, int bonusCoins) {
        if (user(email) != null) {
            return null;
        }
        User user = newUser(email.trim());
        user.password = password;
        user.name = name;
        user.gender = gender;
        user.coins = bonusCoins;
        return user;
    }

    /** The user of a Google/Facebook login, made on first sight. */
    synchronized User social(String email, String name, String gender, String socialId, String image,
                             int bonusCoins) {
        User user = user(email);
        if (user == null) {
            user = newUser(email.trim());
            user.coins = bonusCoins;
        }
        if (user.name == null || user.name.isEmpty()) {
            user.name = name;
        }
        if (user.gender == null) {
            user.gender = gender;
        }
        if (socialId != null) {
            user.fbUserId = socialId;
        }
        if (image != null) {
            user.image = image;
        }
        return user;
    }

    // ---- saves ------------------------------------------------------------------------------

    synchronized List<String> saves(User user) {
        return new ArrayList<String>(user.saves);
    }

    synchronized void save(User user, List<String> ids) {
        user.saves.addAll(ids);
    }

    synchronized boolean unsave(User user, List<String> ids) {
        return user.saves.removeAll(ids);
    }

    /** The users that saved an item, in sign-up order. */
    synchronized List<User> savers(String id) {
        List<User> savers = new ArrayList<User>();
        for (User user : users.values()) {
            if (user.saves.contains(id)) {
                savers.add(user);
            }
        }
        return savers;
    }

    // ---- reviews ----------------------------------------------------------------------------

    synchronized List<Review> reviews(String productId) {
        List<Review> list = new ArrayList<Review>();
        for (Review review : reviews) {
            if (review.product.equals(productId)) {
                list.add(review);
            }
        }
        return list;
    }

    synchronized Review addReview(Review review, User author, int coins) {
        review.id = nextReview++;
        reviews.add(review);
        if (author != null) {
            author.coins += coins;
        }
        return review;
    }

    synchronized int reviewCount(String email) {
        int count = 0;
        for (Review review : reviews) {
            if (email != null && email.equalsIgnoreCase(review.email)) {
                count++;
            }
        }
        return count;
    }

    // ---- votes ------------------------------------------------------------------------------

    /** Likes and dislikes of a deal. */
    synchronized int[] dealVotes(String dealId) {
        int[] votes = dealVotes.get(dealId);
        return votes == null ? new int[2] : votes.clone();
    }

    synchronized void voteDeal(String dealId, boolean like) {
        dealVotes.get(dealId)[like ? 0 : 1]++;
    }

    synchronized void voteBook(String bookId, boolean like) {
        int[] votes = bookVotes.get(bookId);
        if (votes == null) {
            votes = new int[2];
            bookVotes.put(bookId, votes);
        }
        votes[like ? 0 : 1]++;
    }

    // ---- orders and pings -------------------------------------------------------------------

    synchronized Order newOrder(String kind) {
        Order order = new Order();
        int n = nextOrder++;
        order.kind = kind;
        order.orderId = kind.toUpperCase() + (50000 + n);
        order.insertId = String.valueOf(n);
        orders.put(order.orderId, order);
        return order;
    }

    synchronized Order order(String orderId) {
        return orderId == null ? null : orders.get(orderId);
    }

    synchronized void ping(String path, Map<String, String> params) {
        Map<String, String> ping = new LinkedHashMap<String, String>(params);
        ping.put("path", path);
        pings.add(ping);
    }

    synchronized List<Map<String, String>> pings() {
        return Collections.unmodifiableList(new ArrayList<Map<String, String>>(pings));
    }
}
