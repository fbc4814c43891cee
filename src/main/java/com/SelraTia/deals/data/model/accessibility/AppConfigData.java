/*
 * Holds the settings for one app, filled by Gson from the JSON keys named in the annotations. It
 * can also be stored through Java serialization. Gson matches only the annotation keys, so Java
 * field names can be renamed without changing JSON parsing. Java serialization works differently:
 * it depends on the field names and types, and no serialVersionUID is declared, so changing fields
 * can break reading copies that were serialized earlier. The class has no logic; it only holds
 * values that callers read and interpret.
 */
package com.SelraTia.deals.data.model.accessibility;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields whose JSON key is missing keep their Java defaults: false for the three booleans and null
 * for every String.
 */
public class AppConfigData implements Serializable {

    /**
     * These three are the only real booleans in the class. A JSON value such as true maps
     * directly, while a quoted string like "true" is not plain boolean input and may fail to
     * parse.
     */
    @SerializedName("track_list_page")
    private boolean trackListPage;

    @SerializedName("track_deals_page")
    private boolean trackDealsPage;

    @SerializedName("track_search")
    private boolean trackSearch;

    /**
     * These key fields are stored exactly as received. Nothing here trims, splits or validates
     * them, so empty strings and nulls reach callers unchanged.
     */
    @SerializedName("deals_page_value")
    private String dealsPageValue;

    @SerializedName("deals_page_category_key")
    private String dealsPageCategoryKey;

    @SerializedName("deals_page_key")
    private String dealsPageKey;

    @SerializedName("list_page_category_key")
    private String listPageCategoryKey;

    @SerializedName("list_page_key")
    private String listPageKey;

    @SerializedName("search_text_key")
    private String searchTextKey;

    /**
     * This value is a String, not a boolean, even though its name reads like a flag. Callers must
     * compare its text themselves, and a missing key gives null rather than false.
     */
    @SerializedName("can_contain_view_pager")
    private String canContainViewPager;

    /**
     * The type is stored as free text. No set of allowed values is enforced in this class.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("product_title_key")
    private String productTitleKey;

    @SerializedName("product_price_key")
    private String productPriceKey;

    /**
     * The version bounds are kept as raw strings. No ordering or comparison happens here, so any
     * range check depends on how callers parse these two values.
     */
    @SerializedName("version_from")
    private String versionFrom;

    @SerializedName("version_to")
    private String versionTo;

    /**
     * This is a single string even if it lists several events. Any separator or format must be
     * split by the caller.
     */
    @SerializedName("skip_events")
    private String skipEvents;

    /**
     * The start and end values are independent strings. Nothing here checks that both are present
     * or that they pair up.
     */
    @SerializedName("stop_service_events_start")
    private String stopServiceEventStart;

    @SerializedName("stop_service_events_end")
    private String stopServiceEventEnd;

    /**
     * Both the check and the always-contain values are plain strings with no parsing applied.
     */
    @SerializedName("check_pdp_contains")
    private String checkPdpContains;

    @SerializedName("pdp_always_contain")
    private String pdpAlwaysContain;

    /**
     * These xpath variants sit beside the plain keys above. Both kinds can be set at once, and
     * this class does not choose between them.
     */
    @SerializedName("product_title_key_xpath")
    private String productTitleKeyXpath;

    @SerializedName("product_price_key_xpath")
    private String productPriceKeyXpath;

    /**
     * The viewpager variants are a third pair of title and price keys. They are stored separately
     * from the plain and xpath pairs, and no precedence is applied here.
     */
    @SerializedName("product_title_key_viewpager")
    private String productTitleKeyViewPager;

    @SerializedName("product_price_key_viewpager")
    private String productPriceKeyViewPager;

    /**
     * The replacement values are stored as received. Applying them to any text is left to callers.
     */
    @SerializedName("replace_product_title")
    private String replaceProductTitle;

    @SerializedName("replace_product_subtitle")
    private String replaceProductSubtitle;

    /**
     * Like canContainViewPager, this flag is text, so null, empty or any other string is possible.
     */
    @SerializedName("is_extra_info")
    private String isExtraInfo;

    @SerializedName("path_for_extra_info")
    private String pathForExtraInfo;


    /**
     * Gson can use this no-argument constructor, leaving absent fields at their defaults.
     */
    public AppConfigData() {
    }

    public boolean isTrackListPage() {
        return trackListPage;
    }

    public void setTrackListPage(boolean isTrackListPage) {
        this.trackListPage = isTrackListPage;
    }

    public boolean isTrackDealsPage() {
        return trackDealsPage;
    }

    public void setTrackDealsPage(boolean isTrackDealsPage) {
        this.trackDealsPage = isTrackDealsPage;
    }

    public boolean isTrackSearch() {
        return trackSearch;
    }

    public void setTrackSearch(boolean isTrackSearch) {
        this.trackSearch = isTrackSearch;
    }

    public String getDealsPageValue() {
        return dealsPageValue;
    }

    public void setDealsPageValue(String dealsPageValue) {
        this.dealsPageValue = dealsPageValue;
    }

    public String getDealsPageCategoryKey() {
        return dealsPageCategoryKey;
    }

    public void setDealsPageCategoryKey(String dealsPageCategoryKey) {
        this.dealsPageCategoryKey = dealsPageCategoryKey;
    }

    public String getDealsPageKey() {
        return dealsPageKey;
    }

    public void setDealsPageKey(String dealsPageKey) {
        this.dealsPageKey = dealsPageKey;
    }

    public String getListPageCategoryKey() {
        return listPageCategoryKey;
    }

    public void setListPageCategoryKey(String listPageCategoryKey) {
        this.listPageCategoryKey = listPageCategoryKey;
    }

    public String getListPageKey() {
        return listPageKey;
    }

    public void setListPageKey(String listPageKey) {
        this.listPageKey = listPageKey;
    }

    public String getSearchTextKey() {
        return searchTextKey;
    }

    public void setSearchTextKey(String searchTextKey) {
        this.searchTextKey = searchTextKey;
    }

    public String getCanContainViewPager() {
        return canContainViewPager;
    }

    public void setCanContainViewPager(String canContainViewPager) {
        this.canContainViewPager = canContainViewPager;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductTitleKey() {
        return productTitleKey;
    }

    public void setProductTitleKey(String productTitleKey) {
        this.productTitleKey = productTitleKey;
    }

    public String getProductPriceKey() {
        return productPriceKey;
    }

    public void setProductPriceKey(String productPriceKey) {
        this.productPriceKey = productPriceKey;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    public String getVersionTo() {
        return versionTo;
    }

    public void setVersionTo(String versionTo) {
        this.versionTo = versionTo;
    }

    public String getSkipEvents() {
        return skipEvents;
    }

    public void setSkipEvents(String skipEvents) {
        this.skipEvents = skipEvents;
    }

    public String getStopServiceEventStart() {
        return stopServiceEventStart;
    }

    public void setStopServiceEventStart(String stopServiceEventStart) {
        this.stopServiceEventStart = stopServiceEventStart;
    }

    public String getStopServiceEventEnd() {
        return stopServiceEventEnd;
    }

    public void setStopServiceEventEnd(String stopServiceEventEnd) {
        this.stopServiceEventEnd = stopServiceEventEnd;
    }

    public String getCheckPdpContains() {
        return checkPdpContains;
    }

    public void setCheckPdpContains(String checkPdpContains) {
        this.checkPdpContains = checkPdpContains;
    }

    public String getPdpAlwaysContain() {
        return pdpAlwaysContain;
    }

    public void setPdpAlwaysContain(String pdpAlwaysContain) {
        this.pdpAlwaysContain = pdpAlwaysContain;
    }

    public String getProductTitleKeyXpath() {
        return productTitleKeyXpath;
    }

    public void setProductTitleKeyXpath(String productTitleKeyXpath) {
        this.productTitleKeyXpath = productTitleKeyXpath;
    }

    public String getProductPriceKeyXpath() {
        return productPriceKeyXpath;
    }

    public void setProductPriceKeyXpath(String productPriceKeyXpath) {
        this.productPriceKeyXpath = productPriceKeyXpath;
    }

    public String getProductTitleKeyViewPager() {
        return productTitleKeyViewPager;
    }

    public void setProductTitleKeyViewPager(String productTitleKeyViewPager) {
        this.productTitleKeyViewPager = productTitleKeyViewPager;
    }

    public String getProductPriceKeyViewPager() {
        return productPriceKeyViewPager;
    }

    public void setProductPriceKeyViewPager(String productPriceKeyViewPager) {
        this.productPriceKeyViewPager = productPriceKeyViewPager;
    }

    public String getReplaceProductTitle() {
        return replaceProductTitle;
    }

    public void setReplaceProductTitle(String replaceProductTitle) {
        this.replaceProductTitle = replaceProductTitle;
    }

    public String getReplaceProductSubtitle() {
        return replaceProductSubtitle;
    }

    public void setReplaceProductSubtitle(String replaceProductSubtitle) {
        this.replaceProductSubtitle = replaceProductSubtitle;
    }

    public String getIsExtraInfo() {
        return isExtraInfo;
    }

    public void setIsExtraInfo(String isExtraInfo) {
        this.isExtraInfo = isExtraInfo;
    }

    public String getPathForExtraInfo() {
        return pathForExtraInfo;
    }

    public void setPathForExtraInfo(String pathForExtraInfo) {
        this.pathForExtraInfo = pathForExtraInfo;
    }
}
