/*
 * Holds one group in the Brand tree: a list of Category objects plus title, image and color
 * strings, each filled by Gson from the JSON key named beside it. It implements Serializable, and
 * each with-method sets one field and returns this so that calls can chain.
 */
package com.dradevik.mods.weapon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Group implements Serializable {
    /**
     * The empty default keeps the list non-null when "categories" is missing from the JSON, but an
     * explicit null there replaces it.
     */
    @Expose
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    /**
     * Kept as the raw JSON string; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this group.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Group withCategories(List<Category> categories) {
        this.categories = categories;
        return this;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Group withColor(String color) {
        this.color = color;
        return this;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Group withImage(String image) {
        this.image = image;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Group withTitle(String title) {
        this.title = title;
        return this;
    }
}
