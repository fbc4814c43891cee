/*
 * Gson model of a titled list of books with an optional view-all link and alert. It does not
 * implement Parcelable, so it cannot be put in a Bundle as it stands.
 */
package com.SelraTia.deals.data.model.categories.books;

import com.SelraTia.deals.data.model.alertdialog.AlertDialogData;
import com.SelraTia.deals.data.model.categories.widget.data.SubcategoryLink;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of books (book list pages, related books, book search) with its title and "view all"
 * link.
 */
public class AutoProductBooksData {

    @SerializedName("title")
    private String title;

    /**
     * Null, not empty, when the JSON has no books key, so callers must check for null before
     * iterating.
     */
    @SerializedName("books")
    private ArrayList<Book> books;

    @SerializedName("view_all")
    private SubcategoryLink subcategoryLink;

    @SerializedName("alert")
    private AlertDialogData alertDialogData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Book> getBooks() {
        return books;
    }

    public SubcategoryLink getSubcategoryLink() {
        return subcategoryLink;
    }

    public AlertDialogData getAlertDialogData() {
        return alertDialogData;
    }
}
