/*
 * Gson model of one book tile, read-only once parsed.
 */
package com.SelraTia.deals.data.model.categories.books;

import com.SelraTia.deals.data.model.base.BaseLink;
import com.google.gson.annotations.SerializedName;

/**
 * One book tile: price is a number, link opens the book page.
 */
public class Book {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("image")
    private String image;

    /**
     * A boxed Double, so an absent price stays null rather than reading as 0. Unboxing it without
     * a null check would throw.
     */
    @SerializedName("price")
    private Double price;

    /**
     * Declared as BaseLink, so callers can read action and linkSource without a cast.
     */
    @SerializedName("link")
    private BaseLink link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public Double getPrice() {
        return price;
    }

    public BaseLink getLink() {
        return link;
    }
}
