/*
 * Declares the Retrofit service for the main backend. Each method maps to a GET or POST on a path
 * that is usually a directory constant followed by a script constant. Its arguments go out as
 * query parameters, form fields or a request body, and the parsed reply comes back through an
 * RxJava Observable. Several methods share one endpoint and differ only in which parameters they
 * send, so the server tells them apart by the keys present. The request runs when the Observable
 * is subscribed to, and HTTP failures reach subscribers as a RetrofitError, which the
 * RetrofitErrorMapper subclasses in this package can translate.
 */
package com.SelraTia.deals.data.api.server;

import com.SelraTia.deals.data.api.server.model.TmsDeliveryStatus;
import com.SelraTia.deals.data.api.server.model.auth.facebook.FacebookRequest;
import com.SelraTia.deals.data.api.server.model.auth.google.GoogleRequest;
import com.SelraTia.deals.data.api.server.model.base.ConfirmationResponse;
import com.SelraTia.deals.data.api.server.model.base.SuccessBaseResponse;
import com.SelraTia.deals.data.model.accessibility.AccessibilityFileConfig;
import com.SelraTia.deals.data.model.accessibility.LessPrice;
import com.SelraTia.deals.data.model.accessibility.MoreDealsResponse;
import com.SelraTia.deals.data.model.alternatives.Alternatives;
import com.SelraTia.deals.data.model.alternatives.AlternativesList;
import com.SelraTia.deals.data.model.books.BookDetails;
import com.SelraTia.deals.data.model.books.BookInfo;
import com.SelraTia.deals.data.model.books.BookPrice;
import com.SelraTia.deals.data.model.categories.books.AutoProductBooksData;
import com.SelraTia.deals.data.model.categories.deals.AutoProductDealsData;
import com.SelraTia.deals.data.model.categories.sort.SortOptions;
import com.SelraTia.deals.data.model.categories.widget.product.data.ProductData;
import com.SelraTia.deals.data.model.deals.DealInfo;
import com.SelraTia.deals.data.model.filter.FiltersContainer;
import com.SelraTia.deals.data.model.non.NonComparable;
import com.SelraTia.deals.data.model.price.graph.PriceGraph;
import com.SelraTia.deals.data.model.price.table.OfflinePriceTable;
import com.SelraTia.deals.data.model.price.table.PriceTable;
import com.SelraTia.deals.data.model.product.ProductDescription;
import com.SelraTia.deals.data.model.profile.ProfileUser;
import com.SelraTia.deals.data.model.profile.Saves;
import com.SelraTia.deals.data.model.reviews.expert.ExpertReviews;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewResponse;
import com.SelraTia.deals.data.model.search.AutoSuggest;
import com.SelraTia.deals.data.model.search.NewSearchResult;
import com.SelraTia.deals.data.model.search.SearchResult;
import com.SelraTia.deals.data.model.top10.Top10Response;
import com.SelraTia.deals.data.model.user.LoggedUser;
import com.SelraTia.deals.data.model.user.MspFacebookUser;
import com.SelraTia.deals.data.model.user.SignedUser;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface RemoteServerAPI {

    /**
     * Interface constants are implicitly public, static and final. Names ending in .php are
     * scripts, and most are paired with one of the directory prefixes below.
     */
    public static final String PATH_RESULTS = "zettata.php";
    public static final String PATH_SIGNUP_LOGIN = "signup_login.php";
    public static final String PATH_GOOGLE_FACEBOOK = "google_facebook.php";
    public static final String PATH_INFO = "info.php";
    public static final String PATH_PRODUCT_FEED = "feed.php";
    public static final String PATH_PROFILE = "profile.php";
    public static final String PATH_DELETE_SAVE = "delete_save.php";
    public static final String PATH_SAVE_LIST = "get_save.php";

    public static final String PATH_BOOKS_INFO = "books_info.php";
    public static final String PATH_BOOKS_ALTER = "books_alternatives.php";
    public static final String PATH_BOOKS_VOTE = "books_vote.php";
    public static final String PATH_BOOK_LIST = "books_list.php";
    public static final String PATH_OPENED = "opened.php";
    public static final String PATH_RECEIVED = "received.php";
    public static final String PATH_REGISTERED = "registered.php";
    public static final String PATH_OFFLINE = "offline.php";
    public static final String PATH_ALTERNATIVES = "alternatives.php";
    public static final String PATH_BOOK_PRICE = "books_price.php";
    public static final String PATH_PRICE_GRAPH = "price_history.php";

    public static final String PATH_PRODUCT_DESCRIPTION = "specs.php";
    public static final String PATH_WRITE_REVIEW = "write_review.php";
    public static final String PATH_EXPERT_REVIEWS = "expert_reviews.php";
    public static final String PATH_USER_REVIEWS = "user_reviews.php";
    public static final String PATH_VIDEO_REVIEWS = "video_reviews.php";
    /**
     * Directory prefixes end in '/' so that prefix plus script concatenates into a full relative
     * path; for example, PATH_BOOKS + PATH_BOOKS_INFO gives "books/books_info.php".
     */
    public static final String PATH_BOOKS = "books/";
    public static final String PATH_USER = "user/";
    public static final String PATH_ITEM = "item/";
    public static final String PATH_LIST = "list/";
    public static final String PATH_SEARCH = "search/";
    public static final String PATH_CATEGORY = "category/";
    public static final String PATH_FILTERS = "filters/";
    public static final String PATH_CONFIG = "config/";
    public static final String PATH_RESET_PASS = "reset_pass.php";
    public static final String PATH_LIST_FILTERS = "list_filters.php";
    public static final String PATH_SORT_OPTIONS = "sort_options.php";

    public static final String PATH_TMS_STATUS = "sameday_delivery.php";
    public static final String PATH_TRUSTED_STATUS = "offline_order.php";
    public static final String PATH_SAVE = "save.php";

    public static final String PATH_TOP10 = "top10.php";

    public static final String PATH_DEALS_INFO = "deals_info.php";
    public static final String PATH_DEALS_ALTER ="deals_alternatives.php";
    public static final String PATH_DEALS_VOTE = "deals_vote.php";
    public static final String PATH_DEALS = "deals/";
    public static final String PATH_DEAL_LIST = "deals_list.php";
    public static final String PATH_BOOKS_DETAILS = "book_details.php";
    public static final String PATH_AUTO_SUGGEST = "auto_suggest.php";
    /**
     * This value already contains a subdirectory, so combined with PATH_PUSH it yields
     * "push/new/gcmapi.php".
     */
    public static final String PATH_GCM_REGISTERED = "new/gcmapi.php";
    public static final String PATH_TRACK_APP_INSTALLS = "track_apps.php";
    public static final String PATH_TRACK_SOURCE = "track_source.php";
    public static final String PATH_PUSH = "push/";
    public static final String PATH_PERSIST_USER = "persist_user.php";

    public static final String PATH_ACCESSIBILITY_CONF_FILE = "store_xml_config.php";
    /**
     * The same script under PATH_SEARCH serves both findLessPrice and findMoreDeals.
     */
    public static final String PATH_ACCESSIBILITY_FIND_LESS_PRICE = "find.php";

    /**
     * '/' is a char, and char plus String concatenation is still a compile-time constant, which
     * annotation values must be. This call takes no parameters and resolves to
     * "/config/store_xml_config.php".
     */
    @GET('/' + PATH_CONFIG + PATH_ACCESSIBILITY_CONF_FILE)
    Observable<AccessibilityFileConfig> getConfFile();

    /**
     * This GET registration is overloaded with the form-encoded pushRegistered below, and Java
     * picks between them by argument count: six strings here, eight arguments there.
     */
    @GET('/' + PATH_PUSH + PATH_REGISTERED)
    Observable<SuccessBaseResponse> pushRegistered(@Query("email") String email, @Query("installation_id") String installationId,
                                                   @Query("device_id") String deviceId, @Query("android_build") String androidBuild,
                                                   @Query("version") String version, @Query("extras") String extras);

    /**
     * This path has no directory prefix and resolves to "/persist_user.php".
     */
    @GET('/' + PATH_PERSIST_USER)
    Observable<SuccessBaseResponse> persistUser(@Query("email") String email, @Query("installation_id") String installationId,
                                                @Query("app_package") String appPkg);

    /**
     * This is the server-side counterpart of RemoteCdnAPI.pushOpened; it goes to push/opened.php
     * and sends neither the email nor the app package.
     */
    @GET('/' + PATH_PUSH + PATH_OPENED)
    Observable<SuccessBaseResponse> pushOpened(@Query("installation_id") String installationId, @Query("category_id") String categoryId,
                                               @Query("device_id") String deviceId, @Query("notification_id") String notificationId,
                                               @Query("android_build") String androidBuild, @Query("version") String version,
                                               @Query("extras") String extras);

    /**
     * Retrofit maps each argument by its annotation name, not its Java name, so source is sent as
     * "store" and selector as "extra_info".
     */
    @GET('/' + PATH_SEARCH + PATH_ACCESSIBILITY_FIND_LESS_PRICE)
    Observable<LessPrice> findLessPrice(@Query("store") String source, @Query("product_title") String title,
                                        @Query("product_price") String price, @Query("extra_info") String selector);

    /**
     * This uses the same URL as findLessPrice but omits the price and extra_info keys, and parses
     * the reply into MoreDealsResponse instead of LessPrice.
     */
    @GET('/' + PATH_SEARCH + PATH_ACCESSIBILITY_FIND_LESS_PRICE)
    Observable<MoreDealsResponse> findMoreDeals(@Query("store") String source, @Query("product_title") String title);

    @FormUrlEncoded
    @POST('/' + PATH_PUSH + PATH_GCM_REGISTERED)
    Observable<SuccessBaseResponse> pushRegistered(@Field("email_id") String email, @Field("installation_id") String installationId,
                                                   @Field("device_id") String deviceId, @Field("android_build") String androidBuild,
                                                   @Field("version") String version, @Field("extras") String extras,
                                                   @Field("platform") int platform, @Field("app_package") String appPackage);

    /**
     * This form of pushReceived sends no app_package; the CDN version adds it.
     */
    @GET('/' + PATH_PUSH + PATH_RECEIVED)
    Observable<SuccessBaseResponse> pushReceived(@Query("installation_id") String installationId, @Query("category_id") String categoryId,
                                                 @Query("device_id") String deviceId, @Query("notification_id") String notificationId,
                                                 @Query("android_build") String androidBuild, @Query("version") String version,
                                                 @Query("extras") String extras);

    /**
     * signUp and login post to the same script, and only the "process" field and the extra signup
     * fields separate the two requests. Their replies are parsed into different types, SignedUser
     * and LoggedUser.
     */
    @FormUrlEncoded
    @POST('/' + PATH_USER + PATH_SIGNUP_LOGIN)
    Observable<SignedUser> signUp(@Field("process") String process, @Field("email") String email,
                                  @Field("password") String password, @Field("gender") String gender,
                                  @Field("name") String name);

    @FormUrlEncoded
    @POST('/' + PATH_USER + PATH_SIGNUP_LOGIN)
    Observable<LoggedUser> login(@Field("process") String process, @Field("email") String email,
                                 @Field("password") String password);

    @POST('/' + PATH_USER + PATH_GOOGLE_FACEBOOK)
    Observable<MspFacebookUser> loginFacebook(@Body FacebookRequest request);

    @POST('/' + PATH_USER + PATH_GOOGLE_FACEBOOK)
    Observable<MspFacebookUser> loginGoogle(@Body GoogleRequest request);

    /**
     * item/info.php also backs both priceTable overloads; the same "id" query is parsed as
     * NonComparable or PriceTable depending on which method is called.
     */
    @GET('/' + PATH_ITEM + PATH_INFO)
    Observable<NonComparable> nonComparable(@Query("id") String productId);

    /**
     * page is a primitive int, so it is always present in the URL, while a null category is
     * dropped.
     */
    @GET('/' + PATH_LIST + PATH_PRODUCT_FEED)
    Observable<SearchResult> productFeed(@Query("page") int page, @Query("categories") String category);

    /**
     * The price bounds travel as strings under "startinr" and "endinr"; passing null omits that
     * bound from the query.
     */
    @GET('/' + PATH_SEARCH + PATH_RESULTS)
    Observable<NewSearchResult> searchResult(@Query("query") String query, @Query("page") int page,
                                             @Query("startinr") String minPrice, @Query("endinr") String maxPrice,
                                             @Query("property") String feature);

    /**
     * This shares search/zettata.php with searchResult, adds a subcategory and parses the reply as
     * AutoProductBooksData.
     */
    @GET('/' + PATH_SEARCH + PATH_RESULTS)
    Observable<AutoProductBooksData> searchBooks(@Query("subcategory") String category, @Query("query") String query, @Query("page") int page);

    @GET('/' + PATH_USER + PATH_PROFILE)
    Observable<ProfileUser> profile(@Query("email") String email);

    /**
     * Deletion is done with a GET that carries the email and the list id in the URL.
     */
    @GET('/' + PATH_USER + PATH_DELETE_SAVE)
    Observable<SuccessBaseResponse> deleteItem(@Query("email") String email, @Query("id") String listId);

    @GET('/' + PATH_USER + PATH_SAVE_LIST)
    Observable<Saves> saves(@Query("email") String email);

    /**
     * "long" is a Java keyword, so the parameter is named longitude while the query key stays
     * "long". Distance and coordinates are passed as pre-formatted strings.
     */
    @GET('/' + PATH_ITEM + PATH_OFFLINE)
    Observable<OfflinePriceTable> offlinePriceTable(@Query("id") String id, @Query("dist") String dist, @Query("lat") String lat, @Query("long") String longitude);

    @GET('/' + PATH_BOOKS + PATH_BOOKS_INFO)
    Observable<BookInfo> bookInfo(@Query("id") String id);

    @GET('/' + PATH_BOOKS + PATH_BOOKS_ALTER)
    Observable<Alternatives> bookAlternatives(@Query("id") String id);

    @GET('/' + PATH_BOOKS + PATH_BOOK_PRICE)
    Observable<BookPrice> bookPrice(@Query("id") String id, @Query("seller") String seller);

    @GET('/' + PATH_BOOKS + PATH_BOOKS_VOTE)
    Observable<SuccessBaseResponse> booksVote(@Query("id") String id, @Query("vote") String vote);

    /**
     * bookAlternatives and dealAlternatives use their own scripts but parse into the same
     * Alternatives type as this call.
     */
    @GET('/' + PATH_ITEM + PATH_ALTERNATIVES)
    Observable<Alternatives> alternatives(@Query("id") String id);

    /**
     * list/info.php serves six methods. This one sends only "ids" and parses AlternativesList,
     * whereas autoProductData sends the same key but parses ProductData.
     */
    @GET('/' + PATH_LIST + PATH_INFO)
    Observable<AlternativesList> alternativesList(@Query("ids") String ids);

    /**
     * Every filter here is optional: String arguments left null and a null pageNumber are omitted
     * from the URL. pageNumber is a boxed Integer, unlike the int pages elsewhere, which is what
     * lets it be left out. One call can therefore list, sort, filter or search.
     */
    @GET('/' + PATH_LIST + PATH_INFO)
    Observable<ProductData> productData(@Query("comparables") String productIds, @Query("subcategory") String category,
                                         @Query("page_name") String page, @Query("startinr") String minPrice,
                                         @Query("endinr") String maxPrice, @Query("property") String feature,
                                         @Query("sort") String sort, @Query("page") Integer pageNumber,
                                         @Query("search") String search);
    @GET('/' + PATH_LIST + PATH_INFO)
    Observable<ProductData> autoProductData(@Query("ids") String productIds);

    /**
     * These three methods are narrower forms of productData that send fixed subsets of its keys:
     * this one sends a price range and sort, sortProductData sends only sort, and useFilter sends
     * a price range and property.
     */
    @GET('/' + PATH_LIST + PATH_INFO)
    Observable<ProductData> autoProductDataRecomm(@Query("comparables") String productIds, @Query("subcategory") String category,
                                                 @Query("startinr") String minPrice,
                                                 @Query("endinr") String maxPrice,
                                                 @Query("sort") String sort);

    @GET('/' + PATH_LIST + PATH_INFO)
    Observable<ProductData> sortProductData(@Query("comparables") String productIds, @Query("subcategory") String category,
                                         @Query("sort") String sort);
    @GET('/' + PATH_LIST + PATH_INFO)
    Observable<ProductData> useFilter(@Query("comparables") String productIds, @Query("subcategory") String category,
                                         @Query("startinr") String minPrice,
                                         @Query("endinr") String maxPrice, @Query("property") String feature);

    @GET('/' + PATH_ITEM + PATH_PRICE_GRAPH)
    Observable<PriceGraph> priceGraph(@Query("id") String productId);

    @GET('/' + PATH_ITEM + PATH_INFO)
    Observable<PriceTable> priceTable(@Query("id") String id);

    /**
     * This overload of priceTable adds "color"; the one-argument form never sends that key.
     */
    @GET('/' + PATH_ITEM + PATH_INFO)
    Observable<PriceTable> priceTable(@Query("id") String productId, @Query("color") String color);

    @GET('/' + PATH_ITEM + PATH_PRODUCT_DESCRIPTION)
    Observable<ProductDescription> productDescription(@Query("id") String productId);

    /**
     * Each map entry becomes one form field, so the caller chooses every field name and value of
     * the review.
     */
    @FormUrlEncoded
    @POST('/' + PATH_ITEM + PATH_WRITE_REVIEW)
    Observable<WriteReviewResponse> writeReview(@FieldMap HashMap<String, String> bodyMap);

    @GET('/' + PATH_ITEM + PATH_EXPERT_REVIEWS)
    Observable<ExpertReviews> expertReviews(@Query("id") String id);

    /**
     * page and sort are ints here, unlike the String sort in productData, so both are always sent.
     */
    @GET('/' + PATH_ITEM + PATH_USER_REVIEWS)
    Observable<UserReviews> userReviews(@Query("id") String id, @Query("page") int page, @Query("sort") int sort);

    @GET('/' + PATH_ITEM + PATH_VIDEO_REVIEWS)
    Observable<VideoReviews> videoReviews(@Query("id") String id);

    /**
     * This POST has no body; the email is sent as a URL query parameter.
     */
    @POST('/' + PATH_USER + PATH_RESET_PASS)
    Observable<SuccessBaseResponse> resetPassword(@Query("email") String email);

    /**
     * filter and sortOptions take the same subcategory and page_name pair, on sibling scripts
     * under filters/.
     */
    @GET('/' + PATH_FILTERS + PATH_LIST_FILTERS)
    Observable<FiltersContainer> filter(@Query("subcategory") String subcategory, @Query("page_name") String page);

    @GET('/' + PATH_FILTERS + PATH_SORT_OPTIONS)
    Observable<SortOptions> sortOptions(@Query("subcategory") String category, @Query("page_name") String page);


    /**
     * checkTmsStatus and the 15-argument confirmOrder share item/sameday_delivery.php. The second
     * one adds store, insert, order, shipping and customer keys and parses its reply as
     * SuccessBaseResponse instead of TmsDeliveryStatus.
     */
    @GET('/' + PATH_ITEM + PATH_TMS_STATUS)
    Observable<TmsDeliveryStatus> checkTmsStatus(@Query("id") String productId, @Query("sku") String sku,
                                                 @Query("instoreprice") String price, @Query("offerprice") String offerPrice,
                                                 @Query("mobile") String mobile, @Query("pincode") String pincode,
                                                 @Query("firststep") String step);

    /**
     * The two confirmOrder overloads target different scripts: this 13-argument one uses
     * item/offline_order.php and returns ConfirmationResponse, and the 15-argument one below uses
     * sameday_delivery.php. Java selects between them by argument count, and quantity is an int
     * that is always sent.
     */
    @GET('/' + PATH_ITEM + PATH_TRUSTED_STATUS)
    Observable<ConfirmationResponse> confirmOrder(@Query("id") String productId, @Query("trusted") String trusted,
                                                  @Query("storeid") String storeId, @Query("offerprice") String offerPrice,
                                                  @Query("email") String email, @Query("name") String name,
                                                  @Query("mobile") String mobile, @Query("address") String address,
                                                  @Query("shipping") String shipping, @Query("quantity") int quantity,
                                                  @Query("category") String category,
                                                  @Query("title") String title, @Query("pincode") String pin);

    @GET('/' + PATH_ITEM + PATH_TMS_STATUS)
    Observable<SuccessBaseResponse> confirmOrder(@Query("id") String id, @Query("sku") String sku,
                                         @Query("instoreprice") String instoreprice, @Query("offerprice") String offerprice,
                                         @Query("mobile") String mobile, @Query("pincode") String pincode,
                                         @Query("firststep") String firststep, @Query("storeid") String storeid,
                                         @Query("insertid") String insertid, @Query("orderid") String orderid,
                                         @Query("storecode") String storecode, @Query("shipping") String shipping,
                                         @Query("email") String email, @Query("name") String name,
                                         @Query("address") String address);

    /**
     * Saving uses a GET with the list type and list name in the URL.
     */
    @GET('/' + PATH_USER + PATH_SAVE)
    Observable<SuccessBaseResponse> saveItem(@Query("id") String productId, @Query("email") String email,
                                             @Query("list_type") String listType, @Query("list_name") String listName);

    /**
     * top10Lists and top10Items share list/top10.php and are distinguished by sending
     * "subcategory" or "list".
     */
    @GET('/' + PATH_LIST + PATH_TOP10)
    Observable<Top10Response> top10Lists(@Query("subcategory") String subcategory);

    @GET('/' + PATH_LIST + PATH_TOP10)
    Observable<Top10Response> top10Items(@Query("list") String list);

    @GET('/' + PATH_DEALS + PATH_DEALS_INFO)
    Observable<DealInfo> dealInfo(@Query("id") String id);

    @GET('/' + PATH_DEALS + PATH_DEALS_ALTER)
    Observable<Alternatives> dealAlternatives(@Query("id") String id);

    /**
     * The reply body is parsed straight into a list rather than a wrapper object.
     */
    @GET('/' + PATH_SEARCH + PATH_AUTO_SUGGEST)
    Observable<ArrayList<AutoSuggest>> autoSuggest(@Query("query") String key);

    @GET('/' + PATH_DEALS + PATH_DEALS_VOTE)
    Observable<SuccessBaseResponse> dealsVote(@Query("id") String id, @Query("vote") String vote);

    /**
     * booksList and books share books/books_list.php: booksList fetches by an id string, while
     * books pages through a subcategory from a start index with an optional search.
     */
    @GET('/' + PATH_BOOKS + PATH_BOOK_LIST)
    Observable<AutoProductBooksData> booksList(@Query("ids") String ids);


    /**
     * Three methods use deals/deals_list.php: one fetches by ids, one by subcategory alone, and
     * one by subcategory plus a start offset. deals always sends start because it is an int.
     */
    @GET('/' + PATH_DEALS + PATH_DEAL_LIST)
    Observable<AutoProductDealsData> dealsList(@Query("ids") String ids);

    @GET('/' + PATH_DEALS + PATH_DEAL_LIST)
    Observable<AutoProductDealsData> dealsListRecomm(@Query("subcategory") String categoryName);

    @GET('/' + PATH_DEALS + PATH_DEAL_LIST)
    Observable<AutoProductDealsData> deals(@Query("subcategory") String categoryName, @Query("start") int startIndex);

    @GET('/' + PATH_BOOKS + PATH_BOOK_LIST)
    Observable<AutoProductBooksData> books(@Query("subcategory") String subcategory, @Query("start") int start, @Query("search") String search);

    @GET('/' + PATH_BOOKS + PATH_BOOKS_DETAILS)
    Observable<BookDetails> bookDetails(@Query("id") String id);

    /**
     * All packages travel in one form field, so the caller must join them into a single string
     * before calling.
     */
    @FormUrlEncoded
    @POST('/' + PATH_TRACK_APP_INSTALLS)
    Observable<SuccessBaseResponse> trackAppInstalls(@Field("id") String id, @Field("email") String email,
                                                     @Field("packages") String packages);

    @FormUrlEncoded
    @POST('/' + PATH_TRACK_SOURCE)
    Observable<SuccessBaseResponse> trackSource(@Field("id") String id, @Field("email") String email,
                                                @Field("source") String source, @Field("package_name") String packageName);
}
