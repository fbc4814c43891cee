/*
 * Model of an item, web, rewards or id-list link that Gson fills, code builds by hand and a Parcel
 * carries. After BaseLink's two strings it parcels id, comparables, url, title, color and ids in
 * that order, and the Parcel constructor reads them back in the same order.
 */
package com.SelraTia.deals.data.model.categories.widget.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Link to an item page (pdp), a web page, a rewards page or a list of ids. comparables is null for
 * deals and books. Its parcel form is BaseLink's fields followed by these, and SubcategoryLink adds
 * its own after them.
 */
public class Link extends BaseLink implements Parcelable {

    @SerializedName("id")
    private String id;

    /**
     * Boxed so all three states survive: true, false and null. writeValue tags the value, so
     * readValue returns null rather than false for a missing flag.
     */
    @SerializedName("comparables")
    protected Boolean comparables;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("color")
    private String color;

    @SerializedName("ids")
    private ArrayList<String> ids;

    public Link() {
    }

    /**
     * Sets the inherited action directly and leaves linkSource, url, title, color and ids null.
     * For example, Link("pdp", true, "42") holds action pdp, comparables true and id 42.
     */
    public Link(String action, Boolean comparables, String id) {
        this.action = action;
        this.comparables = comparables;
        this.id = id;
    }

    protected Link(Parcel in) {
        super(in);
        id = in.readString();
        comparables = (Boolean) in.readValue(Boolean.class.getClassLoader());
        url = in.readString();
        title = in.readString();
        color = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so ids stays
        // null for links that have no id list.
        ids = in.createStringArrayList();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean isComparables() {
        return comparables;
    }

    public void setComparables(Boolean comparables) {
        this.comparables = comparables;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public ArrayList<String> getIds() {
        return ids;
    }

    public void setIds(ArrayList<String> ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeValue(comparables);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(color);
        dest.writeStringList(ids);
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
