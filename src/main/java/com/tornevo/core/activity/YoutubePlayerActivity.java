package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.R;
import com.tornevo.core.utils.YouTubePlayerConfig;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Plays one YouTube video, given as a video id ("videoId") or a link ("url"), under its title.
 * Opened from a notification ("is_notification"), going back leads to the home screen.
 */
public class YoutubePlayerActivity extends CustomAppCompatActivity {

    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/live/|/shorts/|/v/)([\\w-]{6,})");

    private boolean isNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        String title = getIntent().getStringExtra("title");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        setTitle(title);
        ((TextView) findViewById(R.id.video_title)).setText(title);

        String link = getIntent().getStringExtra("videoId");
        // FitAppFeaturedVideosAdapter sends the id under the literal key "model.getVideoId()"
        if (link == null || link.trim().isEmpty()) link = getIntent().getStringExtra("model.getVideoId()");
        if (link == null || link.trim().isEmpty()) link = getIntent().getStringExtra("url");
        String videoId = videoIdOf(link);
        Timber.e("YoutubePlayerActivity %s", videoId);
        if (videoId.isEmpty()) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showVideo(this, R.id.youtube_container, videoId, null);
    }

    @Override
    public void onBackPressed() {
        if (isNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The video id of a YouTube link (watch, short, embed, live or youtu.be form), or the text
     * itself when it is already a bare id; "" for no text.
     */
    public static String videoIdOf(@Nullable String link) {
        if (link == null) return "";
        String value = link.trim();
        Matcher matcher = VIDEO_ID.matcher(value);
        return matcher.find() ? matcher.group(1) : value;
    }

    /**
     * Puts a YouTube player in the container and plays the video in it; events, when given,
     * receive the player's playback changes.
     */
    static void showVideo(FragmentActivity activity, int containerId, String videoId,
                          @Nullable YouTubePlayer.PlaybackEventListener events) {
        YouTubePlayerSupportFragmentX fragment = new YouTubePlayerSupportFragmentX();
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
        fragment.initialize(YouTubePlayerConfig.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                if (events != null) player.setPlaybackEventListener(events);
                player.loadVideo(videoId);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                Timber.e("YouTube player failed: %s", result);
                Toast.makeText(activity, activity.getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
