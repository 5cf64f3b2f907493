package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.utils.AppUtil;

/**
 * Plays one video, such as a test's solution video: the "model" extra holds its link and title.
 * A YouTube link plays in the YouTube player, any other in ExoPlayer.
 */
public class SimpleExoPlayerActivity extends CustomAppCompatActivity {

    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_exo_player);
        SimpleExoPlayerBundle model = (SimpleExoPlayerBundle) getIntent().getSerializableExtra("model");
        if (model == null || AppUtil.isNullOrEmpty(model.getUrl())) {
            Toast.makeText(this, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        PlayerView playerView = findViewById(R.id.player_view);
        // A YouTube link or a bare YouTube id; any other address or file keeps its slashes.
        String videoId = YoutubePlayerActivity.videoIdOf(model.getUrl());
        if (!videoId.contains("/")) {
            playerView.setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
            YoutubePlayerActivity.showVideo(this, R.id.youtube_container, videoId, null);
        } else {
            player = new SimpleExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            player.setMediaSource(AppUtil.buildMediaSource(this, Uri.parse(model.getUrl())));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
