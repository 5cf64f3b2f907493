package com.tornevo.core.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View helpers of the list rows: image loading, YouTube thumbnails, dp sizes and chat times.
 */
public class Tools {

    /**
     * Captures the id after the usual YouTube link forms. An id is word characters or '-', at
     * least six long.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/live/|/shorts/|/v/)([\\w-]{6,})");

    private Tools() { }

    /** Loads the image at url into imageView at its original quality, cached on disk. */
    public static void displayImageOriginal(Context context, ImageView imageView, String url) {
        load(Glide.with(context), imageView, url);
    }

    public static void displayImageOriginal(View view, ImageView imageView, String url) {
        load(Glide.with(view), imageView, url);
    }

    /** Loads a drawable resource, as the home grid tiles give their icons. */
    public static void displayImageOriginal(Context context, ImageView imageView, @DrawableRes int drawable) {
        Glide.with(context).load(drawable).into(imageView);
    }

    private static void load(RequestManager glide, ImageView imageView, String url) {
        // DiskCacheStrategy.ALL caches both the downloaded source and the decoded result.
        glide.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * The high-quality thumbnail of a YouTube video, from its link or bare id. A null link
     * throws, as the callers expect.
     */
    public static String GetYoutubeThumbnail(String link) {
        String videoId = link.trim();
        Matcher matcher = YOUTUBE_ID.matcher(videoId);
        // Without a match, the trimmed input itself is taken as the id.
        if (matcher.find()) videoId = matcher.group(1);
        return AppUtil.youtubeHQDefaultThumbnail(videoId);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * The date and time of a chat message from its postedAt epoch value; values from before the
     * move to milliseconds are in seconds. Returns "" when postedAt is no number.
     */
    public static String migrationTimeCheck(String postedAt) {
        if (postedAt == null) return "";
        try {
            // Surrounding spaces are trimmed. Decimals or letters throw and give "".
            long time = Long.parseLong(postedAt.trim());
            // Values below 1e11 are read as seconds, so 1700000000 becomes 1700000000000 ms.
            if (time < 100_000_000_000L) time *= 1000;
            // A new SimpleDateFormat per call, since instances are not thread-safe. It uses the
            // default locale and time zone, and "hh a" gives 12-hour time.
            return new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
