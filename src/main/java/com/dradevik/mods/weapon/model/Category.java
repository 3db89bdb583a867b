/*
 * Holds one category of the parsed data: a title, an image string and a list of Element entries,
 * each mapped from the JSON key named beside it. It implements Serializable, and each with-method
 * sets one field and returns this for chaining.
 */
package com.dradevik.mods.weapon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable {
    /**
     * The empty default means a category without an "elements" key still yields a non-null list,
     * while an explicit JSON null overrides it.
     */
    @Expose
    @SerializedName("elements")
    private List<Element> elements = new ArrayList<>();

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Returns the stored list itself, so changes made through it alter this category.
     */
    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    public Category withElements(List<Element> elements) {
        this.elements = elements;
        return this;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Category withImage(String image) {
        this.image = image;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Category withTitle(String title) {
        this.title = title;
        return this;
    }
}
