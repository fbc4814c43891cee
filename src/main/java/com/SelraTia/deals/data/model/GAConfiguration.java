/*
 * Gathers the fixed strings that name screens and events across the app: one property identifier,
 * event labels, screen titles, event categories and event actions, each block headed by a short
 * comment. No code runs here, and every member is a String constant whose value is the exact text
 * callers pass along, so spelling, case and spacing all count. Several constants share one value,
 * so anything that receives only the string cannot tell which constant the caller used. For
 * example, EVENT_POPUP_SHOW, EVENT_ACTION_POPUP_SHOW and POPUP_SHOW are all "Popup Show", and
 * EVENT_CATEGORY_NAME_WIDGET and EVENT_CATEGORY_WIDGET are both "Widget".
 */
package com.SelraTia.deals.data.model;

/**
 * Only constants are declared, and interface fields are public, static and final even when those
 * modifiers are not written out. A class may read them as GAConfiguration.NAME or implement the
 * interface to use bare names. Implementing it alongside another type that declares a field of the
 * same name makes the bare name ambiguous, and the code then fails to compile.
 */
public interface GAConfiguration {

    /**
     * The value is a string literal, so this is a compile-time constant that the compiler copies
     * into every class referencing it. After the value changes, those classes must be recompiled
     * as well, or they keep the old text.
     */
    public static final String PROPERTY_ID = "UA-51807201-2";

    /**
     * Labels are kept apart from categories and actions. "Onboarding" here differs from
     * ONBOARDING_PAGE, which is "Onboarding Page", so a label and that screen title never match as
     * strings.
     */
    public static final String EVENT_LABEL_ONBOARDING = "Onboarding";
    public static final String EVENT_LABEL_PREFERENCES = "Preferences";
    /**
     * The value is the singular "Setting", while ACTION_SETTINGS is "Settings" and SETTINGS_PAGE
     * is "Settings Page". String comparison is exact in letters and case, so these three never
     * equal one another.
     */
    public static final String EVENT_LABEL_SETTINGS = "Setting";

    /**
     * Uses a spaced hyphen, "Email - Change", which is distinct from ACTION_EMAIL ("Email"). Code
     * that builds or matches this text must keep the space on both sides of the hyphen.
     */
    public static final String EVENT_ACTION_EMAIL_CHANGE = "Email - Change";

    //Screen Titles
    public static final String SPLASH_SCREEN = "Splash Screen",
            HOME_PAGE = "Home Page",
            WEBVIEW_PAGE = "WebView Link Page",
            EMAIL_SIGNUP_SCREEN_PAGE = "Email Signup Screen",
            EMAIL_LOGIN_SCREEN_PAGE = "Email Login Screen",
            GENERAL_LOGIN_SCREEN_PAGE = "General Login Screen",
            PROFILE_PAGE = "Profile Page",
            SEARCH_SCREEN = "Search Page",
            DEALS_PAGE = "Deals Page",
            TOP_10_PAGE = "Top 10 Page",
            EXPERT_REVIEWS_PAGE = "Expert Reviews Page",
            PRICE_GRAPH_SECTION = "Price Graph",
            PDP_PAGE = "PDP",
            PDP_PAGE_NON_COMPARABLE = "Non-Comparable PDP Page",
            PRICE_TABLE_SECTION = "Price Table",
            REWARDS_PAGE = "My Rewards",
            USER_REVIEWS_PAGE = "User Reviews Page",
            SETTINGS_PAGE = "Settings Page",
            CATEGORY_PAGE = "Category Page",
            SUBCATEGORY_LIST_PAGE = "Subcategory List Page",
            ALL_CATEGORY_PAGE = "All Categories Page",
            BOOKS_PAGE = "Books Page",
            GROUP_SUBCATEGORY_PAGE = "Group Subcategory Page",
            NOTIFICATIONS_PAGE = "Notifications Page",
            ONBOARDING_PAGE = "Onboarding Page";


    // Events Titles (Category)
    public static final String EVENT_CATEGORY_CUSTOM_TAB = "Custom Tab",
            EVENT_CATEGORY_LOGIN = "Login",
            EVENT_CATEGORY_SIGNUP = "Sign Up",
            EVENT_CATEGORY_HOME_PAGE_TABS = "Home Page Tabs",
            EVENT_CATEGORY_IMAGE_CLICK = "PDP Image",
            EVENT_CATEGORY_SHARE = "Share",
            EVENT_CATEGORY_NAME_WIDGET = "Widget",
            EVENT_CATEGORY_PRODUCT_FEED = "Product Feed",
            EVENT_CATEGORY_VIEW = "View",
            EVENT_CATEGORY_SORT = "Sort",
            EVENT_CATEGORY_FILTER = "Filter",
            EVENT_CATEGORY_ITEM_CLICK = "Category Item Click",
            EVENT_CATEGORY_CLICK = "Click",
            EVENT_CATEGORY_HAM_MENU = "Hamburger Menu",
            EVENT_CATEGORY_OVERFLOW_MENU = "Overflow Menu",
            EVENT_CATEGORY_ACCESSIBILITY = "Accessibility",
            EVENT_CATEGORY_BUY = "Buy",
            EVENT_CATEGORY_WRITE_REVIEW = "Write Review",
            EVENT_CATEGORY_BROWSE_ALL = "Category Browse All",
            EVENT_CATEGORY_WIDGET = "Widget",
            POPUP_EVENT_CATEGORY = "Popup", EVENT_CATEGORY_NAVIGATION = "Navigation Menu",
            EVENT_CATEGORY_SAVE = "Save",
            EVENT_CATEGORY_BUY_POPUP = "Buy Popup",
            EVENT_CATEGORY_VARIANT = "Variant",
            EVENT_CATEGORY_PRICE_GRAPH_ALERT = "Price Alert";


    // Event Actions/Titles -> Home Page Tabs
    public static final String ACTION_CLICK_RECOMMENDED_TAB = "Click Recommended",
            ACTION_CLICK_ONLINE_TAB = "Click Online",
            ACTION_CLICK_OFFLINE_TAB = "Click Offline";

    //Actions
    public static final String EVENT_POPUP_SHOW = "Popup Show",
            EVENT_ACTION_SETUP_FEED = "Setup Feed",
            EVENT_SHOW_SELLER_OFFER = "Seller Offer",
            EVENT_SHOW_SELLER_COUPON = "Seller Coupon",
            EVENT_SHOW_SELLER_CONDITIONS = "Seller Conditions",
            EVENT_FILTER_APPLY = "Filter Apply",
            EVENT_SORT_APPLY = "Sort Apply",
            EVENT_COUPON_COPIED = "Coupon Copied",
            EVENT_BROWSER = "Browser",
            EVENT_SEARCH = "Search",
            EVENT_TOGGLE = "Toggle",
            EVENT_TAB_SWIPE = "Tab Swipe",
            EVENT_ORDER_CONFIRM = "Order Confirmed",
            EVENT_ACTION_EDIT_PREFERENCES = "Edit Preferences",
            EVENT_ACTION_SKIP = "Click Skip",
            EVENT_ACTION_CONFIRM_POP_UP = "Confirm Popup",
            EVENT_ACTION_VIEW = "View",
            EVENT_ACTION_POPUP_SHOW = "Popup Show",
            EVENT_ACTION_POPUP_CLICKED = "Popup Click",
            EVENT_ACTION_CLICK = "Click",
            EVENT_ACTION_ENABLE = "Click Enable",
            EVENT_ACTION_IMAGE_CLICK = "Click",
            EVENT_ACTION_WIDGET_CLICK = "Click: ",
            EVENT_ACTION_WIDGET_CLICK_MORE = "Click More: ",
            EVENT_ACTION_CUSTOM_TAB = "Open",
            ACTION_GOOGLE = "Google+",
            ACTION_FACEBOOK = "Facebook",
            ACTION_EMAIL = "Email",
            ACTION_HOME = "Home",
            ACTION_MY_PROFILE = "My Profile",
            ACTION_SETTINGS = "Settings",
            ACTION_SIGN_UP_LATER = "Signup later",
            ACTION_LOGOUT = "Logout",
            ACTION_GRID = "Grid",
            ACTION_ROW = "Row",
            EVENT_TAB_SPECS = "Specs",
            EVENT_TAB_REVIEW = "Reviews",
            EVENT_ACTION_TRENDING_CATEGORY_CLICK = "Category Click",
            EVENT_ACTION_TRENDING_CATEGORY_CONFIRM = "Category Confirm",
            EVENT_ACTION_PRICE_GRAPH_ALERT_CLICK="Click",
            EVENT_ACTION_ACCESSIBILITY_SHOW_VIDEO = "Show Accessibility Video",
            EVENT_ACTION_ACCESSIBILITY_CLICK_ENABLE_ON_VIDEO = "Click Enable On Video",
            EVENT_ACTION_ACCESSIBILITY_ENABLE = "Enabled",
            EVENT_ACTION_ACCESSIBILITY_DISABLE = "Disabled";

    // Event Actions/Titles -> Buy Button tabs - Online, Offline, Recommended
    public static final String EVENT_DELIVERY = "Click Delivery",
            EVENT_PICKUP = "Click Pickup",
            EVENT_NON_TRUSTED_CLICK = "Click NonTrusted",
            ACTION_NON_TRUSTED_CALL = "Call NonTrusted",
            EVENT_TRUSTED_CLICK = "Click Trusted",
            EVENT_TMS_DELIVERY = "TMS Delivery",
            EVENT_TMS_CONFIRM = "TMS Delivery Confirm",
            EVENT_OFFLINE_BUY = "Buy Offline",
            EVENT_TRUSTED_CONFIRM = "Trusted Store Delivery Confirm";


    // Event Action/Title -> Popup
    public static final String POPUP_SHOW = "Popup Show";

    /**
     * Actions for home widgets, top lists, product detail, search and reviews. Two of them repeat
     * earlier values: EVENT_PDP_CLICK_ONLINE equals ACTION_CLICK_ONLINE_TAB ("Click Online"), and
     * EVENT_PDP_CLICK_RECOMMENDED equals ACTION_CLICK_RECOMMENDED_TAB ("Click Recommended"), so
     * the string alone cannot tell either pair apart. Spellings vary within the block, such as
     * "Click NearBy" against "Click Sort Near By" and the lowercase "list" in the top 10 actions,
     * so match them exactly as written. None of these ends in a separator, unlike the two widget
     * click actions above, whose trailing ": " keeps any appended text apart.
     */
    public static final String EVENT_DUAL_CLICK_FIRST = "Dual Click First Image",
            EVENT_DUAL_CLICK_SECOND = "Dual Click Second Image",
            EVENT_MANUAL_PRODUCT_SHOW_ALL = "Manual Product Show All",
            EVENT_MANUAL_PRODUCT_CLICK = "Manual Product Click",
            EVENT_TOP10_LIST_CLICK = "Top 10 list Click",
            EVENT_TOP10_LIST_ITEM_CLICK = "Top 10 list item Click",
            EVENT_SHARE_CLICK = "Share Click",
            EVENT_PDP_IMAGE_CLICK = "PDP Image Click",
            EVENT_PDP_COLOR_CLICK = "PDP Color Click",
            EVENT_PDP_SIZE_CLICK = "PDP Size Click",
            EVENT_PDP_IMAGE_SWIPE = "PDP Image Swipe",
            EVENT_PDP_SELECT="PDP Select",
            EVENT_CAROUSEL_CLICK = "Carousel Click",
            EVENT_DEEP_LINK_URI = "Deep Link Uri",
            EVENT_DEEP_LINK_GOOGLE_APP = "Deep Link Google App",
            EVENT_FILTER_CLICK = "Filter Click",
            EVENT_HAM_CLICK = "Hamburger Click",
            EVENT_OFFER_CLICK = "Offer Click",
            EVENT_TOP10_SWIPE_TAB = "Top 10 Swipe Tab",
            EVENT_SORT_CLICK = "Sort Click",
            EVENT_SEARCH_QUERY = "Search Query",
            EVENT_SEARCH_FILTER = "Search Filter",
            EVENT_SEARCH_FILTER_CATEGORY = "Search Filter by Category",
            EVENT_PDP_CLICK_SORT_ONLINE = "Click Sort Online",
            EVENT_PDP_CLICK_SORT_RECOMMENDED = "Click Sort Recommended",
            EVENT_PDP_CLICK_SORT_NEARBY = "Click Sort Near By",
            EVENT_PDP_CLICK_OFFER = "Click Offer",
            EVENT_PDP_CLICK_SHOW_LESS = "Click Show Less",
            EVENT_PDP_CLICK_SHOW_MORE = "Click Show More",
            EVENT_PDP_CLICK_EXPAND = "Click Expand",
            EVENT_PDP_CLICK_COUPON = "Click Coupon",
            EVENT_PDP_CLICK_ONLINE = "Click Online",
            EVENT_PDP_CLICK_RECOMMENDED = "Click Recommended",
            EVENT_PDP_CLICK_NEARBY = "Click NearBy",
            EVENT_PDP_SPECIFICATIONS_CLICK = "Click See Full Description",
            EVENT_PDP_SIMILAR_PRODUCTS_CLICK = "Click Similar Products",
            EVENT_USER_REVIEWS_CLICK_READ_MORE = "Click Read More",
            EVENT_USER_REVIEWS_CLICK_WRITE_REVIEW = "Click Write Review",
            EVENT_USER_REVIEWS_CLICK_SHOW_ALL = "Click Show All",
            EVENT_USER_REVIEWS_CLICK_SUBMIT_REVIEW = "Click Submit Review",
            EVENT_VIDEO_REVIEWS_CLICK = "Click Video Review", EVENT_VOTE_DEALS_THUMBS_UP = "Vote Deals Thumbs Up",
            EVENT_VOTE_DEALS_THUMBS_DOWN = "Vote Deals Thumbs Down";








    /**
     * Categories for widgets, lists and product detail sections. CATEGORY_NON_COMPARABLES holds
     * "Fashion", so match on that value rather than on the name. Some values equal earlier
     * constants: CATEGORY_PDP_IMAGE and EVENT_CATEGORY_IMAGE_CLICK are both "PDP Image",
     * CATEGORY_PRICE_ALERT and EVENT_CATEGORY_PRICE_GRAPH_ALERT are both "Price Alert", and
     * CATEGORY_SEARCH equals the action EVENT_SEARCH. CATEGORY_LIST_FILTER and CATEGORY_LIST_SORT
     * are upper case with a "LIST " prefix, so they never equal EVENT_CATEGORY_FILTER ("Filter")
     * or EVENT_CATEGORY_SORT ("Sort").
     */
    public static final String CATEGORY_SHARE_CONTENT = "Share Content",
            CATEGORY_SHARE_PRODUCT = "Share Product",
            CATEGORY_DUAL_IMAGE = "Dual Image",
            CATEGORY_CAROUSEL = "Carousel",
            CATEGORY_MANUAL_LIST = "Manual List",
            CATEGORY_MANUAL_PRODUCT = "Manual Product",
            CATEGORY_COMPARABLES = "Comparables",
            CATEGORY_NON_COMPARABLES = "Fashion",
            CATEGORY_SEARCH = "Search",
            CATEGORY_WIDGET_CATEGORY = "Category Widget",
            CATEGORY_LIST_FILTER = "LIST FILTER",
            CATEGORY_LIST_SORT = "LIST SORT",
            CATEGORY_TOGGLE_GRID_LIST = "Grid & List Toggle",
            CATEGORY_PRICE_ALERT = "Price Alert",
            CATEGORY_LOYALTY = "Loyalty Widget",
            CATEGORY_GTS = "Go To Store",
            CATEGORY_TOP_OFFERS = "Top Offers",
            CATEGORY_TOP_10 = "Top 10",
            CATEGORY_PDP_IMAGE = "PDP Image",
            CATEGORY_PDP_REVIEWS = "PDP Reviews Tab",
            CATEGORY_USER_REVIEWS = "PDP User Reviews",
            CATEGORY_SPECIFICATIONS = "PDP Specifications",
            CATEGORY_PDP_VARIANT = "PDP Variant",
            CATEGORY_PDP_SIMILAR_PRODUCTS = "PDP Similar Products",
            CATEGORY_PDP_TABS = "PDP Tabs",
            CATEGORY_PRICE_TABLE = "Price Table",
            CATEGORY_VOTE_DEALS = "Vote Deals";

}
