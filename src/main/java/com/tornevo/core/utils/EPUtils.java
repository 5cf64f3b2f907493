/*
 * Small UI and video-link helpers: a short Snackbar, two ways to turn a YouTube link into its
 * maxresdefault thumbnail URL, and extraction of a numeric Vimeo id from a link.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EPUtils {

    /**
     * Has one %s for the video id; getThumb fills it with String.format, getYtThumbnail with
     * replace.
     */
    private static String ytThumbnail = "https://img.youtube.com/vi/%s/maxresdefault.jpg";

    public static void showSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    public static String getThumb(String videoUrl) {
        String videoId = null;
        String regex = "http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)";
        Pattern compiledPattern = Pattern.compile(regex,
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.find()) {
            videoId = matcher.group(1);
        }
        // A URL that does not match is returned unchanged rather than as null.
        if (videoId == null) {
            return videoUrl;
        }
        return String.format(ytThumbnail, videoId);
    }

    public static String getVimeoVideoId(final String url) {
        final Pattern pattern = Pattern.compile("https?:// (?:[\\w]+\\.)*vimeo\\.com(?:[/\\w]*/videos?)?/([0-9]+)[^\\s]*",
                Pattern.CASE_INSENSITIVE);

        final Matcher matcher = pattern.matcher(url);

        String match = null;
        if (matcher.find()) {
            match = matcher.group(1);
        }

        // Without a match, the text after the last "/" is used, e.g. "vimeo.com/12345" gives
        // "12345"; with no "/" at all, lastIndexOf gives -1 and the whole string is returned.
        return (match != null) ? match : url.substring(url.lastIndexOf("/") + 1);
    }

    public static String getYtThumbnail(String video_id) {
        String[] temp1 = new String[2];
        if (video_id.contains("v=")) {
            temp1 = video_id.split("v=");
        } else if (video_id.contains("/")) {
            int index = video_id.lastIndexOf("/");
            temp1[0] = video_id.substring(0, index);
            temp1[1] = video_id.substring(index + 1);
        } else {
            // Input with neither "v=" nor "/" comes back as it is, not as a thumbnail URL.
            return video_id;
        }
        String temp2 = temp1[1];
        int index_and = temp2.indexOf('&');
        if (index_and != -1) {
            temp2 = temp2.substring(0, index_and);
        }
        video_id = ytThumbnail.replace("%s", temp2);
        return video_id;
    }

}
