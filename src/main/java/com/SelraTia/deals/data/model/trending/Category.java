package com.SelraTia.deals.data.model.trending;

import com.google.gson.annotations.SerializedName;

/**
 * One category of the trending feed selection dialog.
 */
public class Category {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("checked")
    private boolean checked;

    public Category(String name, String id, String imageUrl) {
        this.name = name;
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
