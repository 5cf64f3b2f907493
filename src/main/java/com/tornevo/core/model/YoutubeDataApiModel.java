package com.tornevo.core.model;

import java.util.List;

/**
 * A page of the YouTube Data API search list; nextPageToken asks for the next page.
 */
public class YoutubeDataApiModel {
    /**
     * Null on the last page, so stop asking for more once it is missing.
     */
    private String nextPageToken;
    private List<YoutubeChannelVideoItemModel> items;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<YoutubeChannelVideoItemModel> getItems() {
        return items;
    }
}
