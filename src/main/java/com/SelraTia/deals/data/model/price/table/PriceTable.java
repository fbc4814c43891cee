/*
 * Models a product's price-table response, which Gson fills from the keys named in the
 * @SerializedName annotations; the setters let code build or change one directly. The class also
 * implements Parcelable, so the whole table, including the responseHeader inherited from
 * BaseResponse, can be passed between Android components. Parceling mixes several formats: plain
 * strings, booleans as 0/1 bytes, nested Parcelables, Java serialization for images and lines, and
 * writeList for the color and size lists. The private Parcel constructor must read fields in the
 * same order that writeToParcel writes them.
 */
package com.SelraTia.deals.data.model.price.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.api.server.model.ResponseHeader;
import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.SelraTia.deals.data.model.price.table.element.ColorOption;
import com.SelraTia.deals.data.model.price.table.element.Images;
import com.SelraTia.deals.data.model.price.table.element.Lines;
import com.SelraTia.deals.data.model.price.table.element.ReviewsInfo;
import com.SelraTia.deals.data.model.price.table.element.SizeOption;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class PriceTable extends BaseResponse implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("category")
    private String category;

    @SerializedName("subcategory")
    private String subcategory;

    @SerializedName("default_sort")
    private String defaultSort;

    @SerializedName("model")
    private String model;

    @SerializedName("title")
    private String title;

    @SerializedName("msp_url")
    private String mspUrl;

    @SerializedName("canonical")
    private String canonical;

    @SerializedName("index_status")
    private String indexStatus;

    /**
     * Primitive booleans cannot be null, unlike the strings, so a key absent from the JSON leaves
     * false, the same as an explicit false.
     */
    @SerializedName("lines_available")
    private boolean linesAvailable;

    @SerializedName("best_store")
    private String bestStore;

    @SerializedName("best_price")
    private String bestPrice;

    @SerializedName("best_line_id")
    private String bestLineId;

    @SerializedName("msp_recommended")
    private boolean mspRecommend;

    @SerializedName("hot_product")
    private boolean hotProduct;

    @SerializedName("brand")
    private String brand;

    @SerializedName("reviews_info")
    private ReviewsInfo reviewsInfo;

    @SerializedName("images")
    private ArrayList<Images> images;

    /**
     * Keyed by string. The values are the Lines class imported from price.table.element, which is
     * a different class from the one in non.element.
     */
    @SerializedName("lines")
    private HashMap<String, Lines> lines;

    /**
     * colorOptions and sizeOptions have no private modifier, so code in the same package can reach
     * them without the getters. sizeOptions is filled from the size_variants key.
     */
    @SerializedName("color_options")
    ArrayList<ColorOption> colorOptions;

    @SerializedName("size_variants")
    ArrayList<SizeOption> sizeOptions;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("discount")
    private String discount;

    @SerializedName("spec_available")
    private boolean specs;

    @SerializedName("review_available")
    private boolean reviews;

    /**
     * Gson calls a no-argument constructor when one exists, and code building a table by hand uses
     * it together with the setters. Every field starts as null or false.
     */
    public PriceTable() {
    }

    /**
     * Mirrors writeToParcel field for field. Parcel keeps no names, so a change to the order on
     * one side misreads every field after it.
     */
    private PriceTable(Parcel in) {
        id = in.readString();
        category = in.readString();
        subcategory = in.readString();
        defaultSort = in.readString();
        model = in.readString();
        title = in.readString();
        mspUrl = in.readString();
        canonical = in.readString();
        indexStatus = in.readString();
        // Booleans travel as single bytes: writeToParcel writes 1 or 0, and any non-zero byte
        // reads back as true.
        linesAvailable = in.readByte() != 0;
        bestStore = in.readString();
        bestPrice = in.readString();
        bestLineId = in.readString();
        mspRecommend = in.readByte() != 0;
        hotProduct = in.readByte() != 0;
        brand = in.readString();
        // readParcelable looks up the CREATOR named in the parcel through ReviewsInfo's class
        // loader. A null reviewsInfo written by writeParcelable comes back as null.
        reviewsInfo = in.readParcelable(ReviewsInfo.class.getClassLoader());
        // The casts are unchecked and rely on the same types having been written. A different type
        // stored under these positions fails only when the list or map is used.
        images = (ArrayList<Images>) in.readSerializable();
        lines = (HashMap<String, Lines>) in.readSerializable();
        // responseHeader is the field inherited from BaseResponse; reading it here keeps the
        // header with the table after a round trip.
        responseHeader = in.readParcelable(ResponseHeader.class.getClassLoader());
        // readArrayList pairs with writeList below. Each element carries its own type tag, and the
        // class loader lets Parcelable elements find their CREATOR. A null list comes back as
        // null.
        colorOptions = in.readArrayList(ColorOption.class.getClassLoader());
        sizeOptions = in.readArrayList(SizeOption.class.getClassLoader());
        mrp = in.readString();
        discount = in.readString();
        specs = in.readByte() != 0;
        reviews = in.readByte() != 0;
    }

    public static final Creator<PriceTable> CREATOR = new Creator<PriceTable>() {
        @Override
        public PriceTable createFromParcel(Parcel in) {
            return new PriceTable(in);
        }

        @Override
        public PriceTable[] newArray(int size) {
            return new PriceTable[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMspUrl() {
        return mspUrl;
    }

    public void setMspUrl(String mspUrl) {
        this.mspUrl = mspUrl;
    }

    public String getCanonical() {
        return canonical;
    }

    public void setCanonical(String canonical) {
        this.canonical = canonical;
    }

    public String getIndexStatus() {
        return indexStatus;
    }

    public void setIndexStatus(String indexStatus) {
        this.indexStatus = indexStatus;
    }

    public boolean isLinesAvailable() {
        return linesAvailable;
    }

    public void setLinesAvailable(boolean linesAvailable) {
        this.linesAvailable = linesAvailable;
    }

    public String getBestStore() {
        return bestStore;
    }

    public void setBestStore(String bestStore) {
        this.bestStore = bestStore;
    }

    public String getBestPrice() {
        return bestPrice;
    }

    public void setBestPrice(String bestPrice) {
        this.bestPrice = bestPrice;
    }

    public String getBestLineId() {
        return bestLineId;
    }

    public void setBestLineId(String bestLineId) {
        this.bestLineId = bestLineId;
    }

    public boolean isMspRecommend() {
        return mspRecommend;
    }

    public void setMspRecommend(boolean mspRecommend) {
        this.mspRecommend = mspRecommend;
    }

    public boolean isHotProduct() {
        return hotProduct;
    }

    public void setHotProduct(boolean hotProduct) {
        this.hotProduct = hotProduct;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Returns the spec_available flag, not a list of specs.
     */
    public boolean getSpecs() {
        return specs;
    }

    public void setSpecs(boolean specs) {
        this.specs = specs;
    }

    /**
     * Returns the review_available flag; the review details themselves live in reviewsInfo.
     */
    public boolean getReviews() {
        return reviews;
    }

    public void setReviews(boolean reviews) {
        this.reviews = reviews;
    }

    public ReviewsInfo getReviewsInfo() {
        return reviewsInfo;
    }

    public void setReviewsInfo(ReviewsInfo reviewsInfo) {
        this.reviewsInfo = reviewsInfo;
    }

    public ArrayList<Images> getImages() {
        return images;
    }

    public void setImages(ArrayList<Images> images) {
        this.images = images;
    }

    /**
     * Returns the map itself, not a copy, so changes a caller makes show up in this table and in
     * any later parcel.
     */
    public HashMap<String, Lines> getLines() {
        return lines;
    }

    public void setLines(HashMap<String, Lines> lines) {
        this.lines = lines;
    }

    public String getDefaultSort() {
        return defaultSort;
    }

    public void setDefaultSort(String defaultSort) {
        this.defaultSort = defaultSort;
    }

    public ArrayList<ColorOption> getColorOptions() {
        return colorOptions;
    }

    public void setColorOptions(ArrayList<ColorOption> colorOptions) {
        this.colorOptions = colorOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<SizeOption> getSizeOptions() {
        return sizeOptions;
    }

    public void setSizeOptions(ArrayList<SizeOption> sizeOptions) {
        this.sizeOptions = sizeOptions;
    }

    /**
     * The order here defines the parcel layout that the private constructor reads, so keep both in
     * step when adding or removing a field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(subcategory);
        dest.writeString(defaultSort);
        dest.writeString(model);
        dest.writeString(title);
        dest.writeString(mspUrl);
        dest.writeString(canonical);
        dest.writeString(indexStatus);
        // Each boolean becomes a byte of 1 or 0, which the constructor turns back with a non-zero
        // test.
        dest.writeByte((byte) (linesAvailable ? 1 : 0));
        dest.writeString(bestStore);
        dest.writeString(bestPrice);
        dest.writeString(bestLineId);
        dest.writeByte((byte) (mspRecommend ? 1 : 0));
        dest.writeByte((byte) (hotProduct ? 1 : 0));
        dest.writeString(brand);
        // writeParcelable records the class name before the object's contents, or a null marker
        // when the value is null, so the reader can pick the right CREATOR.
        dest.writeParcelable(reviewsInfo, 0);
        // writeSerializable requires images, lines and everything inside them to be Serializable
        // at run time; a value that is not makes the write throw.
        dest.writeSerializable(images);
        dest.writeSerializable(lines);
        // responseHeader is written between lines and colorOptions, the same position the
        // constructor reads it from.
        dest.writeParcelable(responseHeader, 0);
        // Uses writeList, not writeTypedList as ColorOptions does, so this list must be read back
        // with readArrayList. The two formats cannot be mixed.
        dest.writeList(colorOptions);
        dest.writeList(sizeOptions);
        dest.writeString(mrp);
        dest.writeString(discount);
        dest.writeByte((byte) (specs ? 1 : 0));
        dest.writeByte((byte) (reviews ? 1 : 0));
    }
}
