/*
 * Holds five strings parsed by Gson, with no setters. The slug field and its getter getSlug_name
 * keep the JSON key's underscore style. Renaming them would change every caller, while the
 * SerializedName keeps the JSON mapping unchanged.
 */
package com.SelraTia.deals.data.model.top10;

import com.google.gson.annotations.SerializedName;

/**
 * Head of one top-10 list: its title, cover, author with avatar, and the slug it is fetched by.
 */
public class Top10List {

    @SerializedName("title")
    private String title;

    @SerializedName("cover")
    private String cover;

    @SerializedName("author")
    private String author;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("slug_name")
    private String slug_name;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSlug_name() {
        return slug_name;
    }
}
