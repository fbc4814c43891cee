/*
 * Carries the action and source of a link and moves them through a Parcel as two strings. The
 * Parcel constructor reads back exactly what writeToParcel wrote, in the same order. Every
 * subclass must call super(in) before reading its own fields, or each later field would read the
 * wrong value.
 */
package com.SelraTia.deals.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where a tap leads: the action decides the screen (see LinkHandler), linkSource tells the screen
 * where the link came from (e.g. "native" for push links). LinkDeserializer reads this base first
 * and then parses CategoryLink for "page" actions, Top10Link for "top10", SubcategoryLink otherwise.
 * Subclasses parcel these fields first through super(in).
 */
public class BaseLink implements Parcelable {

    /**
     * Either string may be null, and writeString and readString carry a null through unchanged.
     */
    @SerializedName("action")
    protected String action;

    @SerializedName("link_source")
    protected String linkSource;

    public BaseLink() {
    }

    protected BaseLink(Parcel in) {
        action = in.readString();
        linkSource = in.readString();
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLinkSource() {
        return linkSource;
    }

    public void setLinkSource(String linkSource) {
        this.linkSource = linkSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(linkSource);
    }

    /**
     * Builds a plain BaseLink only. writeParcelable records the runtime class, so a subclass
     * instance is rebuilt through that subclass's own CREATOR.
     */
    public static final Creator<BaseLink> CREATOR = new Creator<BaseLink>() {
        @Override
        public BaseLink createFromParcel(Parcel in) {
            return new BaseLink(in);
        }

        @Override
        public BaseLink[] newArray(int size) {
            return new BaseLink[size];
        }
    };
}
