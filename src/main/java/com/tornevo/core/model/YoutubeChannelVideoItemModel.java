/*
 * Maps one search result through four nested classes: the video id sits at id.videoId and the
 * thumbnail URL at snippet.thumbnails.medium.url. A caller walks these getter chains, and any
 * level missing from the JSON leaves that object null, so each step needs a null check.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a YouTube Data API search list: the video id and its snippet.
 */
public class YoutubeChannelVideoItemModel {
    private Id id;
    /**
     * SerializedName binds the JSON key snippet to this longer field name, so the field can be
     * renamed freely, but the string must match the key.
     */
    @SerializedName("snippet")
    private Snippet youtubeChannelVideoSnippetModel;

    public Id getId() {
        return id;
    }

    public Snippet getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    public static class Id {
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {
        private String title;
        @SerializedName("thumbnails")
        private Thumbnails youtubeChannelVideoThumbnailModel;

        public String getTitle() {
            return title;
        }

        public Thumbnails getYoutubeChannelVideoThumbnailModel() {
            return youtubeChannelVideoThumbnailModel;
        }
    }

    public static class Thumbnails {
        /**
         * Only the medium size is mapped, and Gson skips the other thumbnail sizes present in the
         * JSON.
         */
        @SerializedName("medium")
        private Thumbnail youtubeChannelVideoThumbnailMedium;

        public Thumbnail getYoutubeChannelVideoThumbnailMedium() {
            return youtubeChannelVideoThumbnailMedium;
        }
    }

    /**
     * Leaf of the chain, holding just the image URL string.
     */
    public static class Thumbnail {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
