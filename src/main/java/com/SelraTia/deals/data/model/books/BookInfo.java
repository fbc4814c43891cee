/*
 * Gson model of the head of a book page, adding its own string fields to those of BaseResponse.
 */
package com.SelraTia.deals.data.model.books;

import com.SelraTia.deals.data.api.server.model.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Head of a book page (books_info.php).
 */
public class BookInfo extends BaseResponse {

    /**
     * Every field here is a string taken straight from the JSON and stays null when its key is
     * missing.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("author")
    private String author;

    @SerializedName("image")
    private String image;

    @SerializedName("subcategory")
    private String subcategory;

    @SerializedName("canonical")
    private String canonical;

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

    /**
     * The only setter, so image is the one field a caller can replace after Gson has filled the
     * object.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getCanonical() {
        return canonical;
    }
}
