package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A demo the user has requested, as post/request_demo stored it.
 */
public class DemoRequestResponseDataModel {
    /**
     * Maps the reply's lowercase keys onto camel-case fields.
     */
    @SerializedName("itemid")
    private String itemId;
    @SerializedName("itemtype")
    private String itemType;
}
