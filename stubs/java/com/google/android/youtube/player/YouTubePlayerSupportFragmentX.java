// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (not in any
// registry): a plain player that plays nothing. It reports a successful initialisation, records
// the loaded video and shows its id, and reports playback to the PlaybackEventListener.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    private final Handler main = new Handler(Looper.getMainLooper());
    private StandInPlayer player;
    private TextView screen;

    public YouTubePlayerSupportFragmentX() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        showVideo();
        return screen;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screen = null;
    }

    /** Hands a new player to the listener on the main looper, as the real service answers later. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored and success is always reported, while the real fragment can
        // report a failure.
        StandInPlayer newPlayer = new StandInPlayer();
        player = newPlayer;
        main.post(() -> listener.onInitializationSuccess(this, newPlayer, false));
    }

    /** Releases the player; a later initialize makes a new one. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        player = null;
        showVideo();
    }

    private void showVideo() {
        if (screen != null) {
            String videoId = player == null ? null : player.videoId;
            screen.setText(videoId == null ? "YouTube player" : "YouTube video " + videoId);
        }
    }

    private final class StandInPlayer implements YouTubePlayer {
        String videoId;
        boolean playing;
        PlaybackEventListener listener;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
            showVideo();
            play();
        }

        @Override
        public void play() {
            // Only onPlaying is ever sent here; paused, stopped, buffering and seek events never
            // are.
            if (playing || videoId == null) {
                return;
            }
            playing = true;
            main.post(() -> {
                if (listener != null && playing) {
                    listener.onPlaying();
                }
            });
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }
    }
}
