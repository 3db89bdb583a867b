/*
 * Root of the data that BrandLoader parses: a title and a list of Group objects under the keys
 * "title" and "groups". Each with-method sets one field and returns this so that calls can chain.
 */
package com.dradevik.mods.weapon.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Brand {
    /**
     * Starts as an empty list, so JSON without "groups" still yields a non-null list; an explicit
     * null in the JSON replaces it with null.
     */
    @Expose
    @SerializedName("groups")
    private List<Group> groups = new ArrayList<>();

    @Expose
    @SerializedName("title")
    private String title;

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public Brand withGroups(List<Group> groups) {
        this.groups = groups;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Brand withTitle(String title) {
        this.title = title;
        return this;
    }
}
