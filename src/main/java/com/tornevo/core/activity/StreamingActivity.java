/*
 * Plays a media link with ExoPlayer and, when a distinct second link is given, lets the user
 * switch between the two links without losing the playback position. links holds one or two URLs,
 * selectedLink indexes it, and position carries the playback time from one player instance to the
 * next. A player exists only between onStart and onStop: play builds a new one each time, and
 * releasePlayer saves the position before freeing it. onSaveInstanceState keeps the index and the
 * position, so a recreated screen resumes the same link at the same point.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityExoBinding;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Streams a recorded class or an audio class ("url") in ExoPlayer under its title. A second link
 * ("url2") is offered as the low resolution unless "showQualities" is false; switching keeps the
 * playing position.
 */
public class StreamingActivity extends CustomAppCompatActivity {

    private ActivityExoBinding binding;
    private SimpleExoPlayer player;
    /**
     * Spinner index 0 maps to the high resolution "url" and index 1 to the low resolution "url2".
     */
    private final List<String> links = new ArrayList<>();
    private int selectedLink;
    /**
     * Playback time in milliseconds to start from; it is refreshed from the player on every
     * release and switch.
     */
    private long position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(getIntent().getStringExtra("title"));

        String url = getIntent().getStringExtra("url");
        String url2 = getIntent().getStringExtra("url2");
        // Without a main link there is nothing to play, so the screen closes before any player is
        // made.
        if (AppUtil.isNullOrEmpty(url)) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        links.add(url);
        // The second link is offered only when allowed, present and different from the first. For
        // example, a url2 equal to url hides the spinner and keeps a single link.
        if (getIntent().getBooleanExtra("showQualities", true) && !AppUtil.isNullOrEmpty(url2) && !url2.equals(url)) {
            links.add(url2);
            binding.resolutionTextView.setText(getString(R.string.select_resolution));
            binding.spinner.setItems(getString(R.string.high_resolution), getString(R.string.low_resolution));
            binding.spinner.setOnItemSelectedListener((view, index, id, item) -> {
                // Picking the item that is already playing does nothing, so playback does not
                // restart.
                if (index != selectedLink) {
                    selectedLink = index;
                    position = player == null ? 0 : player.getCurrentPosition();
                    play();
                }
            });
        } else {
            binding.resolutionTextView.setVisibility(View.GONE);
            binding.spinner.setVisibility(View.GONE);
        }
        if (savedInstanceState != null) {
            // The value is clamped to the last index, so a saved 1 with only one link becomes 0.
            selectedLink = Math.min(savedInstanceState.getInt("selectedLink"), links.size() - 1);
            position = savedInstanceState.getLong("position");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // play is called only when there is a link for it to index.
        if (!links.isEmpty()) play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees the player while the screen is hidden and records the position
        // for the next onStart.
        releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedLink", selectedLink);
        // A live player holds the newer position; after a release, the field already has it.
        outState.putLong("position", player == null ? position : player.getCurrentPosition());
    }

    /** Plays the selected link from the kept position. */
    private void play() {
        // The old player is freed first, which also stores its position, so the new player starts
        // where the old one stopped.
        releasePlayer();
        String link = links.get(selectedLink);
        Timber.e("play %s at %s", link, position);
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // The start position is set together with the media source, so playback begins there
        // instead of seeking after prepare.
        player.setMediaSource(AppUtil.buildMediaSource(this, Uri.parse(link)), position);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private void releasePlayer() {
        if (player != null) {
            position = player.getCurrentPosition();
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
