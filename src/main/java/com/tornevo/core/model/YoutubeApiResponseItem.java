/*
 * Holds one key string and, lacking SerializedName, is read by Gson from a JSON field spelled
 * exactly APIKEY.
 */
package com.tornevo.core.model;

public class YoutubeApiResponseItem {
    private String APIKEY;

    public String getAPIKEY() {
        return APIKEY;
    }
}
