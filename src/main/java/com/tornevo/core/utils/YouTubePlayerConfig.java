package com.tornevo.core.utils;

import com.tornevo.core.constant.Constants;

/**
 * Settings of the embedded YouTube player.
 */
public class YouTubePlayerConfig {

    /**
     * The class holds only static accessors, so it is never instantiated.
     */
    private YouTubePlayerConfig() { }

    /** The YouTube key currently in use (Constants.YOUTUBE_API_KEY). */
    public static String getApiKey() {
        return Constants.YOUTUBE_API_KEY;
    }
}
